/*
 * Loads one bet package's detail for the logged-in user, shows it in the view and picks the two
 * bottom-button labels from the package status. The button handlers then do one of three things:
 * reopen the betting screen for the same lottery, ask to cancel the package, or rebuild the
 * package's orders into an AfterNoPayBean and open the follow-up ordering screen with it.
 * Cancelling shows a confirm dialog and posts the cancel request. On success it reloads the detail
 * through getBetDetail, so the view's getType and getWrapId must stay valid for the whole flow.
 */
package com.xy0.app.user.presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.xy0.app.lottery.model.AfterNoPayBean;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.BetDetailBean;
import com.xy0.app.user.view.BetDetailView;
import com.app.util.ARouterUtil;
import com.app.util.DialogUtil;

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

public class BetDetailPresenter extends BasePresenter<BetDetailView> {

    public BetDetailPresenter(BetDetailView betDetailView) {
        super(betDetailView);
    }

    /**
     * Sends the packageDetail action by GET with the session user id and the view's type and wrap
     * id. A null bean or null data shows the empty state and sets no buttons.
     */
    public void getBetDetail() {
        Map<String, Object> param = RequestParams.getCA("game", "packageDetail");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("type", getV().getType());
        param.put("wrap_id", getV().getWrapId());
        doGet(param, new ResponseCallBack<BetDetailBean>() {
            @Override
            public void onSuccess(BetDetailBean betDetailBean) {
                if (betDetailBean != null && betDetailBean.getData() != null) {
                    getV().onDetail(betDetailBean.getData());
                    // Buttons are set only after the detail reaches the view, so each reload,
                    // including the one after a cancel, relabels them from the fresh status.
                    initBottomAction(betDetailBean.getData());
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
     * Maps status to labels. Statuses 0, 8 and 9 get continue-order on the left and, by
     * can_cancel, cancel or re-order on the right. Status 2 gets re-order on the left and, by
     * is_trace, follow-up or continue-order on the right. Any other status gets re-order and
     * continue-order. For example, status 2 with is_trace 1 shows re-order and follow-up.
     */
    private void initBottomAction(final BetDetailBean.DataBean data) {
        switch (data.getStatus()) {
            case 0:
            case 8:
            case 9:
                getV().setBottomLeftAction("继续下单");
                if(data.getCan_cancel()==1){
                    getV().setBottomRightAction("撤单");
                }else{
                    getV().setBottomRightAction("重新下单");
                }
                break;
            case 2:
                getV().setBottomLeftAction("重新下单");
                if (data.getIs_trace()==1){
                    getV().setBottomRightAction("追号");
                }else{
                    getV().setBottomRightAction("继续下单");
                }
                break;
            default:
                getV().setBottomLeftAction("重新下单");
                getV().setBottomRightAction("继续下单");
                break;
        }
    }

    /**
     * Opens the betting screen for the package's lottery, passing false through to
     * ARouterUtil.goToBet.
     */
    public void onLeftAction(BetDetailBean.DataBean data) {
        ARouterUtil.goToBet(data.getLottery_id(), false);
    }

    /**
     * Chooses by the flags, not by the status: can_cancel 1 opens the cancel dialog, otherwise
     * is_trace 1 opens the follow-up screen, otherwise the betting screen for the same lottery
     * opens.
     */
    public void onRightAction(BetDetailBean.DataBean data) {
        if (data.getCan_cancel()==1) {
            cancelBet();
        } else if (data.getIs_trace()==1) {
            goAfterNo(data);
        }else{
            ARouterUtil.goToBet(data.getLottery_id(), false);
        }
    }

    /**
     * 跳转到追号界面
     */
    public void goAfterNo(final BetDetailBean.DataBean dataBean) {
        // A null package shows the parse-error message and nothing is built or opened.
        if (dataBean == null) {
            getV().showError(0, "数据解析错误，无法追号");
            return;
        }

        // Builds the payload on a new thread and delivers it on the main thread, with
        // bindLifecycle tying the subscription to the view's lifecycle. Any exception thrown while
        // building, for example from a null order list, reaches the error consumer and shows the
        // same parse-error message.
        Single.create(new SingleOnSubscribe<AfterNoPayBean>() {
            @Override
            public void subscribe(SingleEmitter<AfterNoPayBean> emitter) throws Exception {

                HashSet<String> methodIds = new HashSet<String>();//methodId

                List<String> codes = new ArrayList<>();

                for (BetDetailBean.OrderDetailBean detailBean : dataBean.getOreder_detail()) {
                    // Only orders with at least one comment are used, and only the first comment's
                    // code is taken; mid 12 with code abc gives the entry 12:abc.
                    if (detailBean != null && detailBean.getComment() != null && detailBean.getComment().size() > 0) {
                        BetDetailBean.CommentBean commentBean = detailBean.getComment().get(0);
                        String code = detailBean.getMid() + ":" + commentBean.getCode();

                        codes.add(code);
                        // Method ids go into a HashSet, so a repeated mid appears once and the
                        // set's order need not follow the order list, unlike the codes list.
                        methodIds.add(String.valueOf(detailBean.getMid()));
                    }
                }

                // Codes are joined with # and method ids with commas, so two orders with mid 12
                // and codes a and b give codes 12:a#12:b and method id 12. The remaining fields
                // copy the package's mode, rebate, bet count, multiplier and mode name.
                AfterNoPayBean payBean = new AfterNoPayBean();
                //codes
                payBean.setCodes(TextUtils.join("#", codes));
                //modes
                payBean.setModes(dataBean.getCurrMode());
                //rebates
                payBean.setCurRebate(dataBean.getRebate());
                //methodsIDs
                payBean.setMethodId(TextUtils.join(",", methodIds));
                //count
                payBean.setCount(String.valueOf(dataBean.getSingle_number()));
                //multiple 倍数
                payBean.setMultiple(dataBean.getBetting_factor());
                payBean.setModelName(dataBean.getBetting_mode());

                emitter.onSuccess(payBean);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .as(bindLifecycle())
                .subscribe(new Consumer<AfterNoPayBean>() {
                    @Override
                    public void accept(AfterNoPayBean t) throws Exception {

                        // Passes the package's lottery id, name and issue, the built bean's mode
                        // name as playName, the bean itself as a Parcelable, and isFromDetail
                        // true.
                        ARouter.getInstance()
                                .build("/child/BuyLotteryAfterNoActivity")
                                .withInt("lotteryId", dataBean.getLottery_id())
                                .withString("name", dataBean.getLottery_name())
                                .withString("issue", dataBean.getAward_period())
                                .withString("playName", t.getModelName())
                                .withParcelable("data", t)
                                .withBoolean("isFromDetail", true)
                                .navigation();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getV().showError(0, "数据解析错误，无法追号");
                    }
                });
    }

    /**
     * Only shows the confirm dialog; the cancel request is sent from the confirm button's
     * callback.
     */
    private void cancelBet() {
        DialogUtil.showNormalTip(getV().getContext(), "您确定撤销此订单？", "取消", "确定", new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                confirmCancel();
            }
        });
    }

    /**
     * Posts cancelPackage with only the wrap id in the body. On success it reloads the detail so
     * the status and buttons reflect the cancellation; on error it only shows the message.
     */
    private void confirmCancel() {
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("game", "cancelPackage");

        Map<String, Object> param = new HashMap<>();
        param.put("wrap_id", getV().getWrapId());

        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                getBetDetail();
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
