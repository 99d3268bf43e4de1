/*
 * Shows one bet order's detail, fetched through BetDetailPresenter, while PageManager switches the
 * llStatus area between loading, content, error and empty states. Retry from error or empty shows
 * loading again and re-requests. The presenter reads the request parameters through getType() and
 * getWrapId(). onDetail stores the result, fills the header fields and rebuilds the table with one
 * row per order detail entry. The presenter shows, hides and labels the two bottom actions through
 * the view callbacks. Clicks on them are forwarded together with the stored order.
 */
package com.xy0.app.user.activity;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.holder.LotteryOrderHeaderHolder;
import com.xy0.app.user.model.BetDetailBean;
import com.xy0.app.user.presenter.BetDetailPresenter;
import com.xy0.app.user.view.BetDetailView;
import com.app.util.LotteryIconUtil;
import com.app.util.PageManager;
import com.app.util.PageRetryListener;
import com.app.util.SqlUtil;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * 注单详情
 */
@Route(path = "/child/LotteryOrderDetailActivity")
public class LotteryOrderDetailActivity extends CommonActivity implements BetDetailView, RecyclerAdapter.AdapterTemplate {


    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tvActionLeft)
    TextView tvActionLeft;
    @BindView(R.id.tvActionRight)
    TextView tvActionRight;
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

    @BindView(R.id.llStatus)
    LinearLayout llStatus;

    /**
     * Injected from the "type" extra and sent to the presenter as a string by getType().
     */
    @Autowired(name = "type")
    int type;
    @Autowired(name = "id")
    String wrapID;

    private BetDetailPresenter betDetailPresenter;

    private PageManager myPageManager;
    /**
     * Stays null until the first onDetail call, and onViewClicked ignores clicks until then.
     */
    private BetDetailBean.DataBean data;
    @BindView(R.id.iv_show_winning_img)
    ImageView iv_show_winning_img;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery_order_detail;
    }

    @Override
    protected void initData() {
        // Hidden until data arrives. bindViewHolder then decides whether it shows.
        iv_show_winning_img.setVisibility(View.GONE);

        betDetailPresenter = new BetDetailPresenter(this);

        // The retry callback reads the myPageManager field. That works because a retry can only
        // fire after init has returned and the field has been assigned.
        myPageManager = PageManager.init(llStatus, new PageRetryListener() {
            @Override
            protected void onReallyRetry() {
                myPageManager.showLoading();
                betDetailPresenter.getBetDetail();
            }
        });

        // The presenter and page manager both exist before this first request, so any callback it
        // triggers can use them.
        myPageManager.showLoading();
        betDetailPresenter.getBetDetail();
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Can run more than once, for example after a retry, so it first resets the table and then
     * overwrites every field.
     */
    private void bindViewHolder(BetDetailBean.DataBean data) {

        // Keeps only the first child and drops earlier detail rows, so rows are not duplicated.
        // With a first child plus 3 rows, 3 views are removed starting at index 1.
        if (tableParent.getChildCount() > 1) {
            tableParent.removeViews(1, tableParent.getChildCount() - 1);
        }
        tvOrderNum.setText(getContext().getString(R.string.strOrderNum, data.getWrap_id()));
        tvState.setText(data.getShow_status());

        // The winning image shows only when the status text equals this exact literal. Any other
        // text hides it.
        if (data.getShow_status().equals("已中奖")) {
            iv_show_winning_img.setVisibility(View.VISIBLE);

        } else {
            iv_show_winning_img.setVisibility(View.GONE);

        }

        // Status 1 uses the primary color. Every other status uses the dark text color.
        tvState.setTextColor(data.getStatus() == 1 ? ContextCompat.getColor(getContext(), R.color.colorPrimary)
                : ContextCompat.getColor(getContext(), R.color.text_303030));
        // Loads the stored icon when the lookup returns a non-empty value. Otherwise it falls back
        // to a local drawable chosen by lottery id.
        SqlUtil.getLotteryIcon(data.getLottery_id(), new SqlUtil.LotteryIconListener() {
            @Override
            public void onLotteryIconFindListener(String icon) {
                if (!TextUtils.isEmpty(icon)) {
                    ImageUtil.loadImage(ivLotteryIcon, icon);
                } else {
                    ivLotteryIcon.setImageResource(LotteryIconUtil.getLotteryIcon(data.getLottery_id()));
                }
            }
        });
        // Adds a second line with one of two markers, picked by whether is_xgame equals 1.
        tvLotteryName.setText(String.format("%s%s", data.getLottery_name(), (data.getIs_xgame() == 1)?"\n（信）":"\n（官）"));
        tvBetPeriods.setText(getContext().getString(R.string.strPeriods, data.getAward_period()));
        tvCreateTime.setText(data.getCreate_time());
        tvOpenCode.setText(getContext().getString(R.string.strOpenCode, data.getWinning_nums()));
        tvSingleNote.setText(getContext().getString(R.string.strSingleNote, data.getSingle_number()));

        tvTimesNote.setText(getContext().getString(R.string.strTimesNote, data.getBetting_factor()));
        tvBetModel.setText(getContext().getString(R.string.strBetModel, data.getBetting_mode()));
        // Shows yes only when is_trace is exactly 1. Any other value shows no.
        tvIsTrace.setText(getContext().getString(R.string.strIsTrace, data.getIs_trace() == 1 ? "是" : "否"));

        // The parsed amount is formatted by get3Decimal and wrapped in the currency string. That
        // piece is then passed, together with the full label and the primary color, to
        // renderTextView.
        String renderTotal = getContext().getString(R.string.strRMB, NumberUtil.get3Decimal(NumberUtil.getNumber(data.getTotal_amount())));
        String total = getContext().getString(R.string.strTotalBalance, renderTotal);
        tvTotalMoney.setText(CardNumberUtil.renderTextView(total, renderTotal, ContextCompat.getColor(getContext(), R.color.colorPrimary), 12));

        String renderWin = getContext().getString(R.string.strRMB, NumberUtil.get3Decimal(NumberUtil.getNumber(data.getWinning_amount())));
        String win = getContext().getString(R.string.strRenderWin, renderWin);
        tvWinMoney.setText(CardNumberUtil.renderTextView(win, renderWin, ContextCompat.getColor(getContext(), R.color.colorPrimary), 12));

        // Unlike total, win and profit, the rebate goes through Double.toString, so 0.5 renders as
        // "0.5" rather than through get3Decimal.
        String renderRebate = getContext().getString(R.string.strRMB, Double.toString(NumberUtil.getNumber(data.getRebate())));
        String rebate = getContext().getString(R.string.strRenderRebate, renderRebate);


        tvRebate.setText(CardNumberUtil.renderTextView(rebate, renderRebate, ContextCompat.getColor(getContext(), R.color.colorPrimary), 12));
        // INVISIBLE keeps the view's space in the layout. Nothing in this class makes the view
        // visible again.
        if (UserInfoManager.getInstance().getRebate_mode().equals("fixation")) {
            tvRebate.setVisibility(View.INVISIBLE);
        }
        // Status 0 shows a not-yet-drawn label in the accent color instead of a profit amount.
        if (data.getStatus() == 0) {
            String renderProfit = "未开奖";

            String profit = getContext().getString(R.string.strRenderProfit, renderProfit);
            tvProfit.setText(CardNumberUtil.renderTextView(profit, renderProfit, ContextCompat.getColor(getContext(), R.color.colorAccent), 12));
        } else {
            String renderProfit = getContext().getString(R.string.strRMB, NumberUtil.get3Decimal(NumberUtil.getNumber(data.getProfit_loss())));
            String profit = getContext().getString(R.string.strRenderProfit, renderProfit);
            tvProfit.setText(CardNumberUtil.renderTextView(profit, renderProfit, ContextCompat.getColor(getContext(), R.color.colorPrimary), 12));
        }

        // 表格数据 bet_detail_table_layout_bg_white

        if (data.getOreder_detail() != null && data.getOreder_detail().size() > 0) {

            // Each detail entry becomes one appended row, handled on the main thread in list order
            // because the callback adds views to tableParent.
            Observable.fromIterable(data.getOreder_detail())
                    .observeOn(AndroidSchedulers.mainThread())
                    .forEach(new Consumer<BetDetailBean.OrderDetailBean>() {
                        @Override
                        public void accept(BetDetailBean.OrderDetailBean detailBean) throws Exception {
                            // Inflated with no parent, so the row's root layout attributes are
                            // ignored and addView gives it the table's default params.
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.bet_detail_table_layout_bg_white, null);
                            TextView tvRow0 = view.findViewById(R.id.tvRow0);
                            TextView tvRow1 = view.findViewById(R.id.tvRow1);
                            TextView tvRow2 = view.findViewById(R.id.tvRow2);
                            TextView tvRow3 = view.findViewById(R.id.tvRow3);
                            TextView tvRow4 = view.findViewById(R.id.tvRow4);
                            tvRow0.setText(detailBean.getMg_name());
                            tvRow1.setText(detailBean.getGame_name());
                            StringBuilder code = new StringBuilder("");
                            if (detailBean.getComment() != null && detailBean.getComment().size() > 0) {

                                int i = 0;
                                for (BetDetailBean.CommentBean bean : detailBean.getComment()) {
                                    // Puts ",\n" after every code except the last, so codes A, B
                                    // and C become "A,\nB,\nC".
                                    if (i < detailBean.getComment().size() - 1) {
                                        // 如果不是最后一个元素
                                        code.append(bean.getCode());
                                        code.append(",");
                                        code.append("\n");
                                    } else {
                                        code.append(bean.getCode());
                                    }
                                    // The first operand is always true because a non-empty literal
                                    // never equals "", so only i > 100 decides the cutoff. With
                                    // 150 codes, indices 0 to 101 (102 codes) are appended, then
                                    // "......".
                                    if (!"".equals("xy09") && i > 100) {
                                        code.append("......");
                                        break;
                                    }
                                    i++;
                                }
                                tvRow2.setText(code.toString());
                            }
                            // tvRow2 is set only when there are comment entries. Otherwise it
                            // keeps the inflated layout's text.
                            tvRow3.setText(detailBean.getNum());
                            tvRow4.setText(getContext().getString(R.string.strRMB, NumberUtil.get3Decimal(NumberUtil.getNumber(detailBean.getAmount()))));
                            tableParent.addView(view);
                        }
                    });
        }
    }

    /**
     * Maps the model class to its layout id. getViewHolder is keyed by that same id, so the two
     * maps must change together.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(BetDetailBean.DataBean.class, R.layout.item_bet_detail_header);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_bet_detail_header, LotteryOrderHeaderHolder.class);
        return array;
    }

    /**
     * Stores the order before binding so the action buttons can use it, then replaces the loading
     * state with the content.
     */
    @Override
    public void onDetail(BetDetailBean.DataBean data) {
        this.data = data;
        bindViewHolder(data);
        myPageManager.showContent();
    }

    @Override
    public String getType() {
        return type + "";
    }

    @Override
    public String getWrapId() {
        return wrapID;
    }

    /**
     * Both bottom views route here. Before the first onDetail, data is null and clicks do nothing.
     */
    @OnClick({R.id.tvActionLeft, R.id.tvActionRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvActionLeft:
                if (data != null)
                    betDetailPresenter.onLeftAction(data);
                break;
            case R.id.tvActionRight:
                if (data != null)
                    betDetailPresenter.onRightAction(data);
                break;
        }
    }

    @Override
    public void hideBottomAction() {
        // GONE frees the space of both actions. showBottomAction restores them together.
        tvActionLeft.setVisibility(View.GONE);
        tvActionRight.setVisibility(View.GONE);
    }

    @Override
    public void setBottomLeftAction(String name) {
        tvActionLeft.setText(name);
    }

    @Override
    public void setBottomRightAction(String name) {
        tvActionRight.setText(name);
    }

    @Override
    public void showBottomAction() {
        tvActionLeft.setVisibility(View.VISIBLE);
        tvActionRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int code, String msg) {
        // Runs the base class error handling, then shows the message in the status area, where
        // retry refetches the detail.
        super.showError(code, msg);
        myPageManager.showError(msg);
    }

    @Override
    public void showEmpty() {
        // Shows a fixed empty message. Its retry goes through the same listener as the error
        // state.
        myPageManager.showEmpty("未加载到数据，点击下面按钮刷新重试~~");
    }
}
