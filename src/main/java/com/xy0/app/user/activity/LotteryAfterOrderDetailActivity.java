/*
 * Shows one order's detail and works with BetAfterDetailPresenter through the BetAfterDetailView
 * callbacks. initData starts the load, and onDetail fills the header texts and a table of bet rows
 * built off the main thread. onAfter and addAfter feed the issue list in the RecyclerAdapter,
 * while checkAll and setBottomRightAction mirror the presenter's selection and action label. The
 * two checkboxes, the @Receive handlers and the bottom actions all forward to the presenter's
 * filter and action methods, and PageManager switches llStatus between loading, content, error and
 * empty.
 */
package com.xy0.app.user.activity;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.AutoDisposeUtil;
import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.LotteryAfterOrderIssueHolder;
import com.xy0.app.user.model.BetAfterDetailBean;
import com.xy0.app.user.presenter.BetAfterDetailPresenter;
import com.xy0.app.user.view.BetAfterDetailView;
import com.app.util.SqlUtil;
import com.app.util.LotteryIconUtil;
import com.app.util.PageRetryListener;
import com.app.util.PageManager;
import com.app.util.ViewObservables;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/LotteryAfterOrderDetailActivity")
public class LotteryAfterOrderDetailActivity extends CommonActivity implements
    BetAfterDetailView, RecyclerAdapter.AdapterTemplate {

  public static final String CBHASWIN = "cbHasWin";
  public static final String CBCHECKALL = "cbCheckAll";
  public static final String CHECK_ITEM = "check_item";

  /**
   * Set from the "type" intent extra by the router injector; stays 0 when absent and is exposed as
   * a string by getType.
   */
  @Autowired(name = "type")
  int type;

  /**
   * Order id from the "id" extra; null when absent, exposed through getWrapId.
   */
  @Autowired(name = "id")
  String wrapID;

  @BindView(R.id.cbCheckAll)
  CheckBox cbCheckAll;
  @BindView(R.id.cbHasWin)
  CheckBox cbHasWin;
  @BindView(R.id.tableParent)
  TableLayout tableParent;
  @BindView(R.id.tvProfit)
  TextView tvProfit;
  @BindView(R.id.tvRebate)
  TextView tvRebate;
  @BindView(R.id.tvWinMoney)
  TextView tvWinMoney;
  @BindView(R.id.tvTotalMoney)
  TextView tvTotalMoney;
  @BindView(R.id.tvIsTrace)
  TextView tvIsTrace;
  @BindView(R.id.tvBetModel)
  TextView tvBetModel;
  @BindView(R.id.tvTimesNote)
  TextView tvTimesNote;
  @BindView(R.id.tvSingleNote)
  TextView tvSingleNote;
  @BindView(R.id.tvSNote)
  TextView tvSNote;
  @BindView(R.id.tvOpenCode)
  TextView tvOpenCode;
  @BindView(R.id.tvOrderNum)
  TextView tvOrderNum;
  @BindView(R.id.tvCreateTime)
  TextView tvCreateTime;
  @BindView(R.id.tvLotteryName)
  TextView tvLotteryName;
  @BindView(R.id.ivLotteryIcon)
  ImageView ivLotteryIcon;
  @BindView(R.id.tvBetPeriods)
  TextView tvBetPeriods;
  @BindView(R.id.tvState)
  TextView tvState;

  @BindView(R.id.tvActionLeft)
  TextView tvActionLeft;
  @BindView(R.id.tvActionRight)
  TextView tvActionRight;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.normalTitle)
  NormalTitle normalTitle;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.llStatus)
  LinearLayout llStatus;
  @BindView(R.id.tvAfterTitle)
  TextView tvAfterTitle;
  private RecyclerAdapter adapter;
  private BetAfterDetailPresenter betDetailPresenter;
  private PageManager myPageManager;

  @Override
  protected void initData() {
    // Pull gestures are off; the only reload path is the status page's retry.
    this.smartRefreshLayout.setEnableRefresh(false);
    this.smartRefreshLayout.setEnableLoadMore(false);

    adapter = new RecyclerAdapter(this.getContext(), this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
    recyclerView.setAdapter(adapter);

    betDetailPresenter = new BetAfterDetailPresenter(this);
    // The retry callback shows loading again before re-requesting, the same two steps as the first
    // load below.
    myPageManager = PageManager.init(llStatus, new PageRetryListener() {
      @Override
      protected void onReallyRetry() {
        myPageManager.showLoading();
        betDetailPresenter.getBetDetail();
      }
    });

    // Loading is shown before the request so that onDetail's showContent or showError replaces it.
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

  @Override
  protected int getLayoutId() {
    return R.layout.activity_lottery_after_order_detail;
  }

  @Override
  public Map<Class<?>, Integer> getItemViewType() {
    // getViewHolder keys the holder class by this same layout id, so the two maps must change
    // together.
    Map<Class<?>, Integer> map = new HashMap<>();
    map.put(BetAfterDetailBean.IssueDetailBean.class, R.layout.item_bet_after_detail_issue);
    return map;
  }

  @Override
  public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
    SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray();
    array.put(R.layout.item_bet_after_detail_issue, LotteryAfterOrderIssueHolder.class);
    return array;
  }

  @Override
  public void onDetail(final BetAfterDetailBean.DataBean data) {
    this.bindViewData(data);
    myPageManager.showContent();
  }

  private void bindViewData(final BetAfterDetailBean.DataBean data) {
    // Keeps the first table child and drops rows from an earlier bind so a rebind does not
    // duplicate them; with 6 children, 5 are removed.
    if (tableParent.getChildCount() > 1) {
      tableParent.removeViews(1, tableParent.getChildCount() - 1);
    }
    this.tvOrderNum.setText(getContext()
        .getString(R.string.strOrderNum, data.getTrace_no()));
    this.tvState.setText(data.getShow_status());
    // Status 1 gets the primary color; every other status gets the dark text color.
    this.tvState.setTextColor(data.getStatus() == 1
        ? ContextCompat.getColor(getContext(), R.color.colorPrimary)
        : ContextCompat.getColor(getContext(), R.color.text_303030));

    // lottery_id must parse as an int or parseInt throws here. An empty url from the lookup falls
    // back to the local icon for the same id.
    SqlUtil.getLotteryIcon(Integer.parseInt(data.getLottery_id()), new SqlUtil.LotteryIconListener() {
      @Override
      public void onLotteryIconFindListener(String iconUrl) {
        if (!TextUtils.isEmpty(iconUrl)) {
          ImageUtil.loadImage(ivLotteryIcon, iconUrl);
        } else {
          ivLotteryIcon.setImageResource(
              LotteryIconUtil.getLotteryIcon(Integer.parseInt(data.getLottery_id())));
        }
      }
    });

    // Appends, after a line break, one of two bracketed labels chosen by is_xgame == 1.
    this.tvLotteryName.setText(String.format("%s%s", data.getLottery_name(), (data.getIs_xgame() == 1) ? "\n（信）" : "\n（官）"));
    this.tvBetPeriods.setText(getContext().getString(R.string.strPeriods, data.getAward_period()));
    this.tvCreateTime.setText(data.getCreate_time());
    this.tvOpenCode.setText(getContext().getString(R.string.strTotalChaseNumber, data.getTotal_chase_number()));
    this.tvSNote.setText(getContext().getString(R.string.strSingleNote, data.getSingle_number()));
    this.tvSingleNote.setText(getContext().getString(R.string.strPlanNumber, data.getPlan_number()));
    this.tvTimesNote.setText(getContext().getString(R.string.strRealNum, data.getRealNum()));
    this.tvBetModel.setText(getContext().getString(R.string.strBetModel, data.getBetting_mode()));
    // The stop-on-win flag is shown as one of two literal words, the first only when it equals 1.
    this.tvIsTrace.setText(getContext().getString(R.string.strIsStopOnWin, data.getIs_stop_on_win() == 1 ? "是" : "否"));

    // Each money line builds the amount text and the full sentence containing it, so
    // renderTextView can color just the amount inside the sentence.
    String renderTotal = getContext().getString(R.string.strRMB, data.getPlan_total_amount());
    String total = getContext().getString(R.string.strPlanTotalBalance, renderTotal);
    this.tvTotalMoney.setText(CardNumberUtil.renderTextView(total, renderTotal,
        ContextCompat.getColor(getContext(), R.color.colorPrimary), 12));
    // Keeps the raw plan total on the view for code that reads the tag later.
    this.tvTotalMoney.setTag(data.getPlan_total_amount());

    // Winnings are parsed and shown to three decimals, while the rebate below uses Double.toString
    // without rounding.
    String renderWin = getContext().getString(R.string.strRMB, NumberUtil.
        get3Decimal(NumberUtil.getNumber(data.getWinning_amount())));
    String win = getContext().getString(R.string.strRenderWin, renderWin);
    this.tvWinMoney.setText(CardNumberUtil.renderTextView(win, renderWin,
        ContextCompat.getColor(getContext(), R.color.colorPrimary), 12));

    String renderRebate = getContext().getString(R.string.strRMB,
        Double.toString(NumberUtil.getNumber(data.getRebate())));
    String rebate = getContext().getString(R.string.strRenderRebate, renderRebate);
    this.tvRebate.setText(CardNumberUtil.renderTextView(rebate, renderRebate,
        ContextCompat.getColor(getContext(), R.color.colorPrimary), 12));

    // Status 8 shows a fixed text in the accent color instead of an amount; other statuses show
    // total profit or loss to three decimals.
    if (data.getStatus() == 8) {
      String renderProfit = "未开始";
      String profit = getContext().getString(R.string.strRenderProfit, renderProfit);
      this.tvProfit.setText(CardNumberUtil.renderTextView(profit, renderProfit,
          ContextCompat.getColor(getContext(), R.color.colorAccent), 12));
    } else {
      String renderProfit = getContext().getString(R.string.strRMB,
          NumberUtil.get3Decimal(NumberUtil.getNumber(data.getTotal_profit_loss())));
      String profit = getContext().getString(R.string.strRenderProfit, renderProfit);
      this.tvProfit.setText(CardNumberUtil.renderTextView(profit, renderProfit,
          ContextCompat.getColor(getContext(), R.color.colorPrimary), 12));
    }

    // Skipped when there are no order details, leaving the table with only its first child.
    if (data.getOreder_detail() != null && data.getOreder_detail().size() > 0) {
      // The map step inflates one row per order detail, and ViewObservables.createObservable emits
      // those views to the subscriber. Because of subscribeOn, the whole chain runs on a new
      // thread. Results are added on the main thread, and the subscription is tied to this
      // activity's lifecycle through AutoDisposeUtil.
      Observable.just(data.getOreder_detail()).map(
              orederDetailBeans -> {
                ArrayList<View> views = new ArrayList<>();

                for (final BetAfterDetailBean.OrderDetailBean detailBean : orederDetailBeans) {
                  // Inflated with a null parent, so the row's XML layout params are not applied
                  // until the table adds it.
                  View view = LayoutInflater.from(getContext())
                      .inflate(R.layout.bet_detail_table_layout_bg_white, null);
                  TextView tvRow0 = view.findViewById(R.id.tvRow0);
                  TextView tvRow1 = view.findViewById(R.id.tvRow1);
                  TextView tvRow2 = view.findViewById(R.id.tvRow2);
                  TextView tvRow3 = view.findViewById(R.id.tvRow3);
                  TextView tvRow4 = view.findViewById(R.id.tvRow4);

                  tvRow0.setText(detailBean.getMg_name());
                  tvRow1.setText(detailBean.getGame_name());

                  StringBuilder code = new StringBuilder();
                  // i counts appended codes and marks the last one, which gets no separator; codes
                  // a, b, c give "a,\nb,\nc".
                  int i = 0;
                  if (detailBean.getComment() != null && detailBean.getComment().size() > 0) {
                    for (BetAfterDetailBean.CommentBean bean : detailBean.getComment()) {
                      if (i < detailBean.getComment().size() - 1) {
                        code.append(bean.getCode());
                        code.append(",");
                        code.append("\n");
                      } else {
                        code.append(bean.getCode());
                      }

                      // Truncate very long code lists
                      if (i <= 100) {
                        i++;
                      } else {
                        // Reached on the 102nd code, when i is 101, after that code and its
                        // separator were appended; a list of 150 shows 102 codes followed by the
                        // ellipsis.
                        code.append("......");
                        break;
                      }
                    }
                    // With no codes, the cell keeps the text from the inflated layout.
                    tvRow2.setText(code.toString());
                  }
                  tvRow3.setText(detailBean.getNum());
                  tvRow4.setText(getContext().getString(R.string.strRMB,
                      NumberUtil.get3Decimal(NumberUtil.getNumber(detailBean.getAmount()))));

                  views.add(view);
                }

                return views;
              }
          )
          .flatMap(ViewObservables::createObservable)
          .subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .as(AutoDisposeUtil.bindLifecycle(this))
          .subscribe(view -> {
            // Runs on the main thread once per emitted row.
            tableParent.addView(view);
          });
    }

    // Set again on every bind, replacing earlier listeners. Checking win-only unchecks check-all,
    // but setChecked does not fire that box's click listener, so only filterWin reaches the
    // presenter.
    cbHasWin.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked && cbCheckAll.isChecked()) {
        cbCheckAll.setChecked(false);
      }
      betDetailPresenter.filterWin(isChecked);
    });

    // A click listener, so setChecked calls from onAfter and checkAll do not loop back into the
    // presenter. Unchecking cbHasWin here fires its listener, sending filterWin(false) before
    // filterCheck.
    cbCheckAll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (cbHasWin.isChecked()) {
          cbHasWin.setChecked(false);
        }

        // When the order allows no check-all, the presenter gets false, the box is unchecked again
        // and an info toast is shown.
        if (data.isCanCheckAll()) {
          betDetailPresenter.filterCheck(cbCheckAll.isChecked());
        } else {
          betDetailPresenter.filterCheck(false);
          cbCheckAll.setChecked(false);
          ToastUtil.showInfo("抱歉，没有可撤销的期号");
        }
      }
    });
  }

  @Override
  public void onAfter(final List<BetAfterDetailBean.IssueDetailBean> list, final boolean isCheckAll) {
    // Replaces the list and mirrors the presenter's check-all flag without firing the click
    // listener.
    this.adapter.refresh(list);
    this.cbCheckAll.setChecked(isCheckAll);
  }

  @Override
  public void addAfter(int position, BetAfterDetailBean.IssueDetailBean bean) {
    // Inserts one issue at the presenter-given position.
    this.adapter.addData(bean, position);
  }

  @Override
  public RecyclerAdapter getAdapter() {
    return adapter;
  }

  @Override
  public void setBottomRightAction(String action) {
    // This label is what onViewClicked sends back to onRightAction.
    tvActionRight.setText(action);
  }

  @Override
  public void checkAll(int check) {
    // Checked only when the count equals the item count: 5 of 5 checks it, 4 of 5 does not, and 0
    // with an empty list also checks it.
    cbCheckAll.setChecked(check == adapter.getItemCount());
  }

  @Override
  public void winPrize(int prize, String trace_no) {
  }

  @Override
  public String getType() {
    // Type 2 becomes "2"; a missing extra gives "0".
    return "" + type;
  }

  @Override
  public String getWrapId() {
    return wrapID;
  }

  /**
   * Event handler for CBHASWIN; unlike the checkbox listener, it leaves cbCheckAll untouched.
   */
  @Receive(CBHASWIN)
  public void onWinCheck(boolean check) {
    betDetailPresenter.filterWin(check);
  }

  @Receive(CBCHECKALL)
  public void onCheckAll(boolean check) {
    betDetailPresenter.filterCheck(check);
  }

  /**
   * Forwards one item's key from a CHECK_ITEM event to the presenter.
   */
  @Receive(CHECK_ITEM)
  public void onItemCheck(int uniqueKey) {
    betDetailPresenter.filterCheckItem(uniqueKey);
  }

  @OnClick({R.id.tvActionLeft, R.id.tvActionRight})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tvActionLeft:
        betDetailPresenter.onLeftAction();
        break;
      case R.id.tvActionRight:
        // Sends the current label, so the presenter receives whatever setBottomRightAction last
        // set.
        betDetailPresenter.onRightAction(tvActionRight.getText().toString());
        break;
    }
  }

  @Override
  public void showError(int isNet, String message) {
    // The base class handles the error first; then the status page shows the message, and its
    // retry reloads the detail.
    super.showError(isNet, message);
    this.myPageManager.showError(message);
  }

  @Override
  public void showEmpty() {
    this.myPageManager.showEmpty("未加载到数据，点击下面按钮刷新重试~~");
  }
}
