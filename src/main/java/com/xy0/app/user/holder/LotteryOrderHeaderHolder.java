/*
 * Binds one bet-order detail record into the header item of a recycler list. Summary fields are
 * formatted into text views, and the lottery icon is looked up through a callback. The order's
 * per-bet detail rows are built off the main thread and appended one by one to a table on the main
 * thread. Money values are parsed by NumberUtil, cut to three decimals and wrapped in the strRMB
 * format, and CardNumberUtil colours that piece inside its full label. Each bind first disposes
 * the previous row chain and trims the table back to its first child, so a recycled holder starts
 * from the same state.
 */
package com.xy0.app.user.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lottery.app.R;
import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.LoadingDialogManager;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.BetDetailBean;
import com.app.util.LotteryIconUtil;
import com.app.util.SqlUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Field order and ids here must match the ButterKnife binding class, which assigns each field by
 * id.
 */
public class LotteryOrderHeaderHolder extends RecyclerAdapter.BaseViewHolder<BetDetailBean.DataBean> {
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


    /**
     * Created anew only on binds that have detail rows. It is dismissed once the table holds one
     * row per detail beyond its first child.
     */
    private LoadingDialogManager mLoadingMaker;
    /**
     * Subscription of the most recent row-building chain, kept so the next bind can dispose it
     * before the table is cleared.
     */
    private Disposable rowsDisposable;


    public LotteryOrderHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(final BetDetailBean.DataBean data, int position) {
        tvOrderNum.setText(getContext().getString(R.string.strOrderNum, data.getWrap_id()));
        tvState.setText(data.getShow_status());
        // Status 1 gets the primary colour; every other status gets the dark text colour.
        tvState.setTextColor(
                data.getStatus() == 1 ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : ContextCompat.getColor(getContext(),
                        R.color.text_303030)
        );

        // A non-empty icon string from the lookup is loaded as an image. A null or empty one falls
        // back to a bundled resource chosen by the same lottery id.
        SqlUtil.getLotteryIcon(data.getLottery_id(), new SqlUtil.LotteryIconListener() {
            @Override
            public void onLotteryIconFindListener(String lotteryIcon) {
                if (!TextUtils.isEmpty(lotteryIcon)) {
                    ImageUtil.loadImage(ivLotteryIcon, lotteryIcon);
                } else {
                    ivLotteryIcon.setImageResource(LotteryIconUtil.getLotteryIcon(data.getLottery_id()));
                }
            }
        });


        tvLotteryName.setText(data.getLottery_name());
        tvBetPeriods.setText(getContext().getString(R.string.strPeriods, data.getAward_period()));
        tvCreateTime.setText(data.getCreate_time());
        tvOpenCode.setText(getContext().getString(R.string.strOpenCode, data.getWinning_nums()));
        tvSingleNote.setText(getContext().getString(R.string.strSingleNote, data.getSingle_number()));
        tvTimesNote.setText(getContext().getString(R.string.strTimesNote, data.getBetting_factor()));
        tvBetModel.setText(getContext().getString(R.string.strBetModel, data.getBetting_mode()));
        // An is_trace value of 1 picks the first label; any other value, including 0, picks the
        // second.
        tvIsTrace.setText(getContext().getString(R.string.strIsTrace, data.getIs_trace() == 1 ? "是" : "否"));

        // The formatted amount is built first and kept separately, because renderTextView is given
        // both the full strTotalBalance label and this piece to colour, with the size argument 12.
        String renderTotal = getContext().getString(R.string.strRMB, NumberUtil.get3Decimal(NumberUtil.getNumber(data.getTotal_amount())));
        String total = getContext().getString(R.string.strTotalBalance, renderTotal);
        tvTotalMoney.setText(CardNumberUtil.renderTextView(total, renderTotal, ContextCompat.getColor(getContext(), R.color
                .colorPrimary), 12));
        String renderWin = getContext().getString(R.string.strRMB, NumberUtil.get3Decimal(NumberUtil.getNumber(data
                .getWinning_amount())));

        String win = getContext().getString(R.string.strRenderWin, renderWin);
        tvWinMoney.setText(CardNumberUtil.renderTextView(win, renderWin, ContextCompat.getColor(getContext(), R.color
                .colorPrimary), 12));


        String renderRebate = getContext().getString(R.string.strRMB, NumberUtil.get3Decimal(NumberUtil.getNumber(data
                .getRebate())));

        String rebate = getContext().getString(R.string.strRenderRebate, renderRebate);
        tvRebate.setText(CardNumberUtil.renderTextView(rebate, renderRebate, ContextCompat.getColor(getContext(), R.color
                .colorPrimary), 12));

        String renderProfit;
        // Status 0 shows a fixed text in the accent colour instead of an amount. The text is the
        // same one LotteryOrderItemHolder.getState returns for status 0; other statuses format
        // profit_loss like the other amounts.
        if (data.getStatus() == 0) {
            renderProfit = "未开奖";
            String profit = getContext().getString(R.string.strRenderProfit, renderProfit);


            tvProfit.setText(CardNumberUtil.renderTextView(profit, renderProfit, ContextCompat.getColor(getContext(), R.color
                    .colorAccent), 12));
        } else {
            renderProfit = getContext().getString(R.string.strRMB, NumberUtil.get3Decimal(NumberUtil.getNumber(data
                    .getProfit_loss())));
            String profit = getContext().getString(R.string.strRenderProfit, renderProfit);
            tvProfit.setText(CardNumberUtil.renderTextView(profit, renderProfit, ContextCompat.getColor(getContext(), R.color
                    .colorPrimary), 12));
        }


        // Disposing first stops views from the previous record's chain from arriving after the
        // table has been cleared for this one.
        if (rowsDisposable != null) {
            rowsDisposable.dispose();
        }
        // Child 0 is always kept; only the rows after it that earlier binds added are removed.
        if (tableParent.getChildCount() > 1) {
            tableParent.removeViews(1, tableParent.getChildCount() - 1);
        }
        // A null or empty detail list skips the chain entirely, leaving the table with just its
        // first child and creating no loading manager.
        if (data.getOreder_detail() != null && data.getOreder_detail().size() > 0) {
            // Captured for the completion check in the subscriber, which compares it against the
            // rows added after child 0.
            final int count = data.getOreder_detail().size();
            mLoadingMaker = new LoadingDialogManager();
            // 在新线程中生成注单行视图,再在主线程逐个加入表格
            rowsDisposable = Observable.just(data.getOreder_detail())
                    .subscribeOn(Schedulers.newThread())
                    .map(new Function<List<BetDetailBean.OrderDetailBean>, ArrayList<View>>() {
                        @Override
                        public ArrayList<View> apply(List<BetDetailBean.OrderDetailBean> oredersDetail) throws Exception {
                            // One inflated row per detail, in list order; the inflated rows are
                            // not attached to any parent yet.
                            ArrayList<View> views = new ArrayList<>();
                            for (BetDetailBean.OrderDetailBean detail : oredersDetail) {
                                View view = LayoutInflater.from(getContext()).inflate(R.layout
                                        .bet_detail_table_layout_bg_white, null);
                                TextView tvRow1 = view.findViewById(R.id.tvRow1);
                                TextView tvRow2 = view.findViewById(R.id.tvRow2);
                                TextView tvRow3 = view.findViewById(R.id.tvRow3);
                                TextView tvRow4 = view.findViewById(R.id.tvRow4);

                                tvRow1.setText(detail.getGame_name());
                                // Each comment code is followed by a comma and a newline, e.g.
                                // codes "01" and "05" give "01,\n05,\n". With a null or empty
                                // comment list, tvRow2 keeps the layout's own text.
                                StringBuilder code = new StringBuilder("");
                                if (detail.getComment() != null && detail.getComment().size() > 0) {
                                    for (BetDetailBean.CommentBean item : detail.getComment()) {
                                        code.append(item.getCode()).append(",").append("\n");
                                    }
                                    tvRow2.setText(code.toString());
                                }
                                tvRow3.setText(detail.getNum());
                                tvRow4.setText(getContext().getString(R.string.strRMB, NumberUtil.get3Decimal(NumberUtil
                                        .getNumber(detail.getAmount()))));
                                views.add(view);
                            }
                            return views;
                        }
                    })
                    .flatMap(new Function<ArrayList<View>, ObservableSource<View>>() {
                        @Override
                        public ObservableSource<View> apply(final ArrayList<View> views) throws Exception {
                            // Splits the built list into one emission per view, so rows are added
                            // one at a time rather than in a single batch.
                            return createObservable(views);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // observeOn before subscribe makes this addView run on the main
                            // thread.
                            tableParent.addView(view);
                            // With count 3 the table reaches 4 children after the third add, and 4
                            // - 1 == 3 triggers the dismiss.
                            if (tableParent.getChildCount() - 1 == count) {
                                mLoadingMaker.dismissProgressDialog();
                            }
                        }
                    });


        }

    }


    /**
     * 在新线程中逐个发出注单视图
     */
    private ObservableSource<View> createObservable(final ArrayList<View> views) {
        // Emits every view in list order and then completes. Subscription happens on a fresh
        // thread, so emission starts off the caller's thread.
        return Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<View> e) throws Exception {
                for (View view : views) {
                    e.onNext(view);
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.newThread());

    }
}
