/*
 * Shows the header card of one chase-bet order: order number, state, lottery icon and name,
 * periods, settings, money totals and a table with one row per game detail. bindViewHolder first
 * cancels any unfinished row pipeline from an earlier bind and strips the old table rows, then
 * fills the text views, then starts an RxJava chain. That chain inflates the detail rows on new
 * threads and appends them to tableParent on the main thread. rowsDisposable is the only state
 * carried between binds. The two check boxes report their changes on the Apollo bus under the keys
 * "cbHasWin" and "cbCheckAll".
 */
package com.xy0.app.user.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.BetAfterDetailBean;
import com.app.util.LotteryIconUtil;
import com.app.util.SqlUtil;
import com.lottery.app.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LotteryAfterOrderHeaderHolder extends RecyclerAdapter.BaseViewHolder<BetAfterDetailBean.DataBean> {

    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.ivLotteryIcon)
    ImageView ivLotteryIcon;
    @BindView(R.id.tvLotteryName)
    TextView tvLotteryName;
    @BindView(R.id.tvBetPeriods)
    TextView tvBetPeriods;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvOpenCode)
    TextView tvOpenCode;
    @BindView(R.id.tvSNote)
    TextView tvSNote;
    @BindView(R.id.tvSingleNote)
    TextView tvSingleNote;
    @BindView(R.id.tvBetModel)
    TextView tvBetModel;
    @BindView(R.id.tvTimesNote)
    TextView tvTimesNote;
    @BindView(R.id.tvIsTrace)
    TextView tvIsTrace;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvWinMoney)
    TextView tvWinMoney;
    @BindView(R.id.tvRebate)
    TextView tvRebate;
    @BindView(R.id.tvProfit)
    TextView tvProfit;
    @BindView(R.id.tableParent)
    TableLayout tableParent;
    @BindView(R.id.cbCheckAll)
    CheckBox cbCheckAll;
    @BindView(R.id.tvAfterTitle)
    TextView tvAfterTitle;
    @BindView(R.id.cbHasWin)
    CheckBox cbHasWin;

    /**
     * Subscription of the row-building chain from the latest bind; it stays null when that bind
     * had no detail rows.
     */
    private Disposable rowsDisposable;


    public LotteryAfterOrderHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(final BetAfterDetailBean.DataBean data, int position) {
        // Cancelling first keeps rows of the previously bound record from arriving after the table
        // has been cleared for the new record.
        if (rowsDisposable != null) {
            rowsDisposable.dispose();
            rowsDisposable = null;
        }
        // keep the table's header row, drop the detail rows of a previous bind
        if (tableParent.getChildCount() > 1) {
            // Walks from the last child down to index 1, so each removeViewAt leaves the lower
            // indices in place; with 4 children it removes 3, then 2, then 1.
            for (int i = tableParent.getChildCount() - 1; i >= 1; i--) {
                tableParent.removeViewAt(i);
            }
        }
        cbCheckAll.setChecked(data.getCh1eckAll());
        tvOrderNum.setText(getContext().getString(R.string.strOrderNum, data.getWrap_id()));

        tvState.setText(data.getShow_status());
        // Only status 1 gets colorPrimary; every other status uses text_303030.
        tvState.setTextColor(data.getStatus() == 1 ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : ContextCompat.getColor(getContext(), R.color.text_303030));

        // Integer.parseInt throws NumberFormatException if lottery_id is not a whole number. The
        // callback loads the icon from the returned string when it is non-empty, otherwise it uses
        // a bundled drawable for the same id.
        SqlUtil.getLotteryIcon(Integer.parseInt(data.getLottery_id()), new SqlUtil.LotteryIconListener() {
            @Override
            public void onLotteryIconFindListener(String lotteryIcon) {
                if (!TextUtils.isEmpty(lotteryIcon)) {
                    ImageUtil.loadImage(ivLotteryIcon, lotteryIcon);
                } else {
                    ivLotteryIcon.setImageResource(LotteryIconUtil.getLotteryIcon(Integer.parseInt(data.getLottery_id())));
                }
            }
        });
        tvLotteryName.setText(data.getLottery_name());
        tvBetPeriods.setText(getContext().getString(R.string.strPeriods, data.getAward_period()));
        tvCreateTime.setText(data.getCreate_time());
        tvOpenCode.setText(getContext().getString(R.string.strTotalChaseNumber, data.getTotal_chase_number()));
        tvSNote.setText(getContext().getString(R.string.strSingleNote, data.getSingle_number()));
        tvSingleNote.setText(getContext().getString(R.string.strPlanNumber, data.getPlan_number()));
        tvTimesNote.setText(getContext().getString(R.string.strRealNum, data.getRealNum()));
        tvBetModel.setText(getContext().getString(R.string.strBetModel, data.getBetting_mode()));
        // The first fixed word is shown only when is_stop_on_win is 1; any other value shows the
        // second word.
        tvIsTrace.setText(getContext().getString(R.string.strIsStopOnWin, data.getIs_stop_on_win() == 1 ? "是" : "否"));

        // The RMB-formatted amount is built once and passed both inside the full label and on its
        // own, so the same substring is handed to renderTextView with colorPrimary. Total_amount
        // is used as received, while the amounts below go through getNumber and get3Decimal first.
        String renderTotal = getContext().getString(R.string.strRMB, data.getTotal_amount());
        String total = getContext().getString(R.string.strTotalBalance, renderTotal);
        tvTotalMoney.setText(CardNumberUtil.renderTextView(total, renderTotal, ContextCompat.getColor(getContext(), R.color.colorPrimary)));

        String renderWin = getContext().getString(R.string.strRMB, NumberUtil.get3Decimal(NumberUtil.getNumber(data.getWinning_amount())));
        String win = getContext().getString(R.string.strRenderWin, renderWin);
        tvWinMoney.setText(CardNumberUtil.renderTextView(win, renderWin, ContextCompat.getColor(getContext(), R.color.colorPrimary)));

        String renderRebate = getContext().getString(R.string.strRMB, NumberUtil.get3Decimal(NumberUtil.getNumber(data.getRebate())));
        String rebate = getContext().getString(R.string.strRenderRebate, renderRebate);
        tvRebate.setText(CardNumberUtil.renderTextView(rebate, renderRebate, ContextCompat.getColor(getContext(), R.color.colorPrimary)));

        // Status 8 replaces the profit/loss amount with a fixed text in colorAccent. Every other
        // status shows the formatted profit_loss in colorPrimary.
        if (data.getStatus() == 8) {
            String renderProfit = "未开始";
            String profit = getContext().getString(R.string.strRenderProfit, renderProfit);
            tvProfit.setText(CardNumberUtil.renderTextView(profit, renderProfit, ContextCompat.getColor(getContext(), R.color.colorAccent)));

        } else {
            String renderProfit = getContext().getString(R.string.strRMB, NumberUtil.get3Decimal(NumberUtil.getNumber(data.getProfit_loss())));
            String profit = getContext().getString(R.string.strRenderProfit, renderProfit);
            tvProfit.setText(CardNumberUtil.renderTextView(profit, renderProfit, ContextCompat.getColor(getContext(), R.color.colorPrimary)));
        }


        // With a null or empty detail list no pipeline starts, rowsDisposable stays null and the
        // table keeps only its header row.
        if (data.getOreder_detail() != null && data.getOreder_detail().size() > 0) {
            // just emits the whole list once, and subscribeOn runs the map below on a new thread.
            rowsDisposable = Observable.just(data.getOreder_detail()).subscribeOn(Schedulers.newThread())
                    .map(new Function<List<BetAfterDetailBean.OrderDetailBean>, ArrayList<View>>() {
                        @Override
                        public ArrayList<View> apply(List<BetAfterDetailBean.OrderDetailBean> orederDetailBeans) throws Exception {
                            // For each detail, the row layout is inflated without a parent and its
                            // four cells get the game name, the comment codes, the num value and
                            // the amount formatted as RMB.
                            ArrayList<View> views = new ArrayList<View>();
                            for (BetAfterDetailBean.OrderDetailBean gameBean : orederDetailBeans) {
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.bet_detail_table_layout_bg_white,null);
                                TextView row1 = view.findViewById(R.id.tvRow1);
                                TextView row2 = view.findViewById(R.id.tvRow2);
                                TextView row3 = view.findViewById(R.id.tvRow3);
                                TextView row4 = view.findViewById(R.id.tvRow4);
                                row1.setText(gameBean.getGame_name());
                                StringBuilder stringBuilder = new StringBuilder("");
                                // The codes are joined with no separator, so codes "1", "2" and
                                // "3" give "123". With no comments, row2 keeps the layout's own
                                // text.
                                if (gameBean.getComment() != null && gameBean.getComment().size() > 0) {
                                    for (BetAfterDetailBean.CommentBean comments : gameBean.getComment()) {
                                        stringBuilder.append(comments.getCode());
                                    }
                                    row2.setText(stringBuilder.toString());
                                }
                                row3.setText(gameBean.getNum());
                                row4.setText(getContext().getString(R.string.strRMB, NumberUtil.get3Decimal(NumberUtil.getNumber(gameBean.getAmount()))));
                                views.add(view);
                            }

                            return views;
                        }
                    }).flatMap(new Function<ArrayList<View>, ObservableSource<View>>() {
                @Override
                public ObservableSource<View> apply(ArrayList<View> views) throws Exception {
                    return createObservable(views);
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            tableParent.addView(view);
                        }
                    });
        }
        // Set again on each bind; it forwards the new checked state with false as the second
        // argument.
        cbHasWin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Apollo.emit("cbHasWin",isChecked, false);
            }
        });
        // cbCheckAll is clickable only when the record allows checking all issues.
        cbCheckAll.setClickable(data.isCanCheckAll());
        cbCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read again at click time. When it is false, the event carries false
                // instead of the box's state, and a toast message is shown.
                if (data.isCanCheckAll()){
                    Apollo.emit("cbCheckAll",cbCheckAll.isChecked(), false);
                }else {
                    Apollo.emit("cbCheckAll",false, false);
                    ToastUtil.showInfo("抱歉，没有可撤销的期号");
                }
            }
        });

    }

    /**
     * Wraps the views in an observable that emits each view in list order and then completes. It
     * is subscribed on its own new thread.
     */
    private ObservableSource<View> createObservable(final ArrayList<View> views) {
        return Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<View> subscriber) throws Exception {
                for (View item : views) {
                    subscriber.onNext(item);
                }
                subscriber.onComplete();

            }
        }).subscribeOn(Schedulers.newThread());
    }
}
