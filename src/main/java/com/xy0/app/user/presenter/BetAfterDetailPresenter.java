/*
 * Drives the chase-order detail screen: it loads one package's detail and issue list, totals the
 * winnings, and handles filtering, selection, chasing again and cancelling. getBetDetail fills the
 * shared state (dataBean, lotteryId, lottery_name, issue_detail) that goAfterNo, onLeftAction and
 * filterWin(false) read later. Selection lives in the adapter's beans and in pkids and
 * checkAllSize; filterCheck and filterCheckItem rebuild them, and confirmCancel sends and clears
 * them. List work runs inside RxJava Singles that are observed on the Android main thread, where
 * results reach the view. The bottom-right label set on each load decides whether onRightAction
 * chases or cancels.
 */
package com.xy0.app.user.presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.lottery.model.AfterNoPayBean;
import com.xy0.app.user.model.BetAfterDetailBean;
import com.xy0.app.user.view.BetAfterDetailView;
import com.app.util.DialogUtil;
import com.app.util.ARouterUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * @desc:追号详情：presenter
 */

public class BetAfterDetailPresenter extends BasePresenter<BetAfterDetailView> {

    /**
     * Parsed from the detail's lottery_id on each successful load. It stays 0 until a load
     * succeeds and is used by both navigation actions.
     */
    private int lotteryId;
    private String lottery_name;
    /**
     * Indices in the adapter list of the non-winning issues found by the last filterWin(true)
     * scan. The list is emptied before each such scan.
     */
    private List<Integer> positions = new ArrayList<>();
    /**
     * The non-winning issue beans found by that same scan; these exact objects are removed from
     * the adapter list.
     */
    private List<BetAfterDetailBean.IssueDetailBean> detailBeans = new ArrayList<>();
    /**
     * Last select-all state set by filterCheck. It is passed to onAfter whenever the issue list is
     * shown again.
     */
    private boolean isCheckAll;
    /**
     * Issue list from the last successful load, kept so that filterWin(false) can show the
     * unfiltered list again.
     */
    private List<BetAfterDetailBean.IssueDetailBean> issue_detail;

    /**
     * Package ids chosen for cancellation. confirmCancel sends them, and cancelBet refuses to go
     * on while this list is empty.
     */
    private List<String> pkids = new ArrayList<>();
    /**
     * Whole detail payload from the last successful load. goAfterNo builds its payment bean from
     * it and reports an error while it is null.
     */
    private BetAfterDetailBean.DataBean dataBean;
    /**
     * Ids of issues that are checked or have can_cancel == 0, rebuilt by filterCheckItem. Only its
     * size reaches the view, through checkAll.
     */
    private List<String> checkAllSize = new ArrayList<>();

    public BetAfterDetailPresenter(BetAfterDetailView iBetAfterDetailView) {
        super(iBetAfterDetailView);
    }

    /**
     * 详情
     */
    public void getBetDetail() {

        // The game/packageDetail action is sent with the user id plus the type and wrap id read
        // from the view at call time.
        Map<String, Object> action = RequestParams.getCA("game", "packageDetail");
        action.put("user_id", UserInfoManager.getInstance().getUserId());
        action.put("type", getV().getType());
        action.put("wrap_id", getV().getWrapId());

        doGet(action, new ResponseCallBack<BetAfterDetailBean>() {
            @Override
            public void onSuccess(BetAfterDetailBean betDetailBean) {
                if (betDetailBean != null && betDetailBean.getData() != null) {
                    dataBean = betDetailBean.getData();
                    // Integer.parseInt needs lottery_id to be a plain decimal string; any other
                    // value throws inside this callback.
                    lotteryId = Integer.parseInt(betDetailBean.getData().getLottery_id());
                    lottery_name = betDetailBean.getData().getLottery_name();

                    getV().onDetail(betDetailBean.getData());
                    // onAfter and the prize total run only when issue_detail is present. Otherwise
                    // the issue_detail field keeps the value from the previous load.
                    if (betDetailBean.getData().getIssue_detail() != null) {
                        issue_detail = betDetailBean.getData().getIssue_detail();
                        getV().onAfter(betDetailBean.getData().getIssue_detail(), isCheckAll);
                        calculate(betDetailBean.getData().getStatus(),betDetailBean.getData().getIssue_detail());
                    }

                    // The bottom button label is chosen on every successful load, even when there
                    // are no issues.
                    initBottomAction(betDetailBean.getData().isCanCheckAll());

                } else {
                    getV().showEmpty();
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });

    }

    /**
     * 计算中奖金额
     *
     * @param status
     * @param issue_detail
     */
    private void calculate( int status,final List<BetAfterDetailBean.IssueDetailBean> issue_detail) {

        // Sums the prize of each issue whose status is 1 on a new thread, then passes the
        // 3-decimal text to winPrize on the main thread. Example: prizes 1.5 and 2 with status 1
        // and 10 with status 0 give a sum of 3.5 before formatting.
        Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                double prize = 0d;
                for (int i = 0; i < issue_detail.size(); i++) {
                    BetAfterDetailBean.IssueDetailBean bean = issue_detail.get(i);
                    if (bean.getStatus() == 1) {
                        prize += NumberUtil.getNumber(bean.getPrize());
                    }
                }
                emitter.onSuccess(NumberUtil.get3Decimal(prize));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .as(bindLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String money) throws Exception {

                        getV().winPrize(status,money);
                    }
                });

    }

    /**
     * 展示按钮 （撤单或者追号）
     *
     * @param canCheckAll
     */
    private void initBottomAction(boolean canCheckAll) {
        // onRightAction later compares against the label set here, so the chase literal in both
        // places must stay identical.
        if (canCheckAll) {
            getV().setBottomRightAction("撤单");
        } else {
            getV().setBottomRightAction("追号");
        }
    }


    /**
     * 筛选中奖 || 过滤中奖
     *
     * @param check
     */
    public void filterWin(boolean check) {
        // With true, non-winning issues are removed from what the adapter shows. With false, the
        // last loaded issue list is handed to onAfter again.
        if (check) {
            positions.clear();
            detailBeans.clear();
            // The scan runs on a new thread and only collects beans. The removal from the adapter
            // data and the full refresh happen afterwards in the main-thread consumer.
            Single.create(new SingleOnSubscribe<Integer>() {
                @Override
                public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                    List<Object> objects = getV().getAdapter().getDatas();
                    for (int i = 0; i < objects.size(); i++) {
                        if (objects.get(i) instanceof BetAfterDetailBean.IssueDetailBean) {
                            BetAfterDetailBean.IssueDetailBean bean = (BetAfterDetailBean.IssueDetailBean) objects.get(i);
                            // Any status other than 1 counts as not winning, the same test
                            // calculate uses for summing prizes.
                            if (bean.getStatus() != 1) {
                                positions.add(i);
                                detailBeans.add(bean);
                            }
                        }
                    }
                    emitter.onSuccess(0);
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .as(bindLifecycle())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer s) throws Exception {
                            //移除未中奖元素 ,并且刷新列表
                            getV().getAdapter().getDatas().removeAll(detailBeans);
                            getV().getAdapter().notifyDataSetChanged();
                        }
                    });
        } else {
            // Re-shows the list kept from the last load, together with the current select-all
            // state.
            getV().onAfter(issue_detail, isCheckAll);
        }
    }

    /**
     * 过滤选择
     *
     * @param check
     */
    public void filterCheck(final boolean check) {
        // Every issue bean in the adapter gets the same check flag. pkids is rebuilt to hold all
        // their package ids when checking, or left empty when unchecking. checkAllSize is not
        // changed here.
        isCheckAll = check;
        Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                List<Object> objects = getV().getAdapter().getDatas();
                pkids.clear();
                for (int i = 0; i < objects.size(); i++) {
                    if (objects.get(i) instanceof BetAfterDetailBean.IssueDetailBean) {
                        BetAfterDetailBean.IssueDetailBean bean = (BetAfterDetailBean.IssueDetailBean) objects.get(i);
                        bean.setCheck(check);
                        if (check) {
                            pkids.add(bean.getPackage_id());
                        }
                    }
                }
                emitter.onSuccess(0);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .as(bindLifecycle())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer s) throws Exception {
                        getV().getAdapter().notifyDataChanged();
                    }
                });

    }

    /**
     * 追号：跳回去再来
     */
    public void onLeftAction() {
        // Goes back to betting on the same lottery; before any successful load lotteryId is still
        // 0.
        ARouterUtil.goToBet(lotteryId, false);
    }


    /**
     * 右侧按钮：追号或撤单
     */
    public void onRightAction(String actionName) {

        // Any label other than the chase text, including the cancel label, leads to cancelBet.
        if (actionName.equals("追号")) {
            goAfterNo();
        } else {
            cancelBet();
        }

    }

    /**
     * 追号投注
     */
    public void goAfterNo() {

        if (dataBean == null) {
            getV().showError(0, "数据解析错误，无法追号");
            return;
        }

        Single.create(new SingleOnSubscribe<AfterNoPayBean>() {
            @Override
            public void subscribe(SingleEmitter<AfterNoPayBean> emitter) throws Exception {

                // The HashSet keeps each method id once, so the joined methodId order is not tied
                // to the order of the orders.
                HashSet<String> methodIds = new HashSet<>();
                List<String> codes = new ArrayList<>();

                // Orders that are null or have no comments are skipped. For the rest, only the
                // first comment's code is used.
                for (BetAfterDetailBean.OrderDetailBean detailBean : dataBean.getOreder_detail()) {
                    if (detailBean != null && detailBean.getComment() != null
                            && detailBean.getComment().size() > 0) {

                        BetAfterDetailBean.CommentBean commentBean = detailBean.getComment().get(0);

                        // Example: mids 5, 5 and 7 whose first codes are a, b and c give the codes
                        // 5:a#5:b#7:c after joining, and methodId holds 5 and 7 once each.
                        String code = detailBean.getMid() + ":" + commentBean.getCode();
                        codes.add(code);
                        methodIds.add(detailBean.getMid());
                    }
                }

                AfterNoPayBean payBean = new AfterNoPayBean();
                payBean.setCodes(TextUtils.join("#", codes));
                payBean.setModes(dataBean.getCurrMode());
                payBean.setModelName(dataBean.getBetting_mode());
                payBean.setCurRebate(dataBean.getRebate());
                payBean.setMethodId(TextUtils.join(",", methodIds));
                payBean.setCount(String.valueOf(dataBean.getSingle_number()));
                payBean.setMultiple(dataBean.getBetting_factor());
                emitter.onSuccess(payBean);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .as(bindLifecycle())
                .subscribe(new Consumer<AfterNoPayBean>() {
                    @Override
                    public void accept(AfterNoPayBean bean) throws Exception {

                        // The lottery id, name and award period come from the last successful
                        // load, and the built bean travels as a Parcelable.
                        ARouter.getInstance().build("/child/BuyLotteryAfterNoActivity")
                                .withInt("lotteryId", lotteryId)
                                .withString("name", lottery_name)
                                .withString("issue", dataBean.getAward_period())
                                .withBoolean("isFromDetail", true)
                                .withParcelable("data", bean)
                                .navigation();

                    }
                });
    }

    /**
     * 撤单
     */
    private void cancelBet() {
        // When nothing is selected the user gets a message and no confirmation dialog is shown.
        if (pkids.size() == 0) {
            getV().showError(0, "请选择要撤销的单号");
            return;
        }
        // The request is sent only from this click callback, after the user confirms.
        DialogUtil.showNormalTip(getV().getContext(), "您确定撤销此订单？",
                "取消", "确定", new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        confirmCancel();
                    }
                });
    }


    /**
     * 选取单号后 撤单
     */
    private void confirmCancel() {
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("game", "cancelTrace");
        Map<String, Object> param = new HashMap<>();
        param.put("wrap_id", getV().getWrapId());
        // The ids are sent as an array copy of pkids taken when the request is built.
        param.put("pkids",pkids.toArray());

        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // Reloads the detail, then clears the selection and the counted ids so that
                // checkAll receives 0.
                getBetDetail();
                pkids.clear();
                checkAllSize.clear();
                getV().checkAll( checkAllSize.size());
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    /**
     * 过滤 选择、取消、撤销
     */
    public void filterCheckItem(final int position) {
        // Results go into local lists on the single scheduler. The shared fields are replaced from
        // them only in the main-thread consumer.
        final List<String> checkedIds = new ArrayList<>();
        final List<String> countedIds = new ArrayList<>();
        Single.create( new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                List<Object> objects = getV().getAdapter().getDatas();
                for (int i = 0; i < objects.size(); i++) {
                    if (objects.get(i) instanceof BetAfterDetailBean.IssueDetailBean) {
                        BetAfterDetailBean.IssueDetailBean bean = (BetAfterDetailBean.IssueDetailBean) objects.get(i);

                        if (bean.isCheck()) {
                            checkedIds.add(bean.getPackage_id());
                        }

                        // An issue counts toward checkAllSize if it is checked or its can_cancel
                        // is 0. Example: A checked, B unchecked with can_cancel 0, and C unchecked
                        // with can_cancel 1 give pkids [A] and a count of 2.
                        if (bean.isCheck() || bean.getCan_cancel() == 0){
                            countedIds.add(bean.getPackage_id());
                        }
                    }
                }
                emitter.onSuccess(0);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.single())
                .as(bindLifecycle())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer s) throws Exception {
                        pkids.clear();
                        pkids.addAll(checkedIds);
                        checkAllSize.clear();
                        checkAllSize.addAll(countedIds);
                        // Only the row at position is redrawn; the other rows keep their current
                        // display.
                        getV().getAdapter().notifyItemRangeChanged(position,1);
                        getV().checkAll(checkAllSize.size());
                    }
                });
    }
}
