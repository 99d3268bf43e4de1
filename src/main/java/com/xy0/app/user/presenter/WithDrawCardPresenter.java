/*
 * Requests the withdrawal card with a GET on the "fin"/"withdraw" pair plus the user id and
 * is_new_ios 4, then routes on the result. getWithDrawCard opens WithdrawActivity with the
 * returned data, and getBalanceCard goes to the balance screen. Both show loading first and call
 * dismiss at the end of every callback path. With no data, or on error 7009, showBindCard reads
 * the cached user info and either warns about a frozen account or offers a sheet to bind one.
 */
package com.xy0.app.user.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.xy.libcommon.widget.dialog.base.onOpenItemClickListener;
import com.app.main.model.WithDrawCardModel;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.UserInfoBean;
import com.xy0.app.user.view.EmptyMarkerView;
import com.app.util.ARouterUtil;
import com.app.util.DialogUtil;

import java.util.Map;

public class WithDrawCardPresenter extends BasePresenter<EmptyMarkerView> {

    public WithDrawCardPresenter(EmptyMarkerView iWithDrawCardView) {
        super(iWithDrawCardView);
    }

    public void getWithDrawCard() {
        getV().loading();
        Map<String, Object> hashMap = RequestParams.getCA("fin", "withdraw");
        hashMap.put("user_id", UserInfoManager.getInstance().getUserId());
        hashMap.put("is_new_ios", 4);
        doGet(hashMap, new ResponseCallBack<WithDrawCardModel>() {
            @Override
            public void onSuccess(WithDrawCardModel baseBean) {
                // Both the model and its data must be non-null before navigating; a null body or
                // null data falls through to showBindCard.
                if (baseBean != null && baseBean.getData() != null) {
                    // The data goes to the route as a Serializable extra under the key "data", so
                    // its type must stay Serializable.
                    ARouter.getInstance().build("/child/WithdrawActivity").withSerializable("data", baseBean.getData()).navigation();
                } else {
                    showBindCard();
                }
                getV().dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                // Codes are matched exactly: 7010 looks only at is_card, 7009 takes the same path
                // as a success with no data, and any other code goes to showError unchanged.
                if (code == 7010) {
                    UserInfoBean.UserInfoData userInfoData = UserInfoManager.getInstance().getUserInfoBean();
                    // This reads the cached user info, not the response. is_card 1 gives the
                    // frozen-card warning, and any other value gives a one-button tip whose click
                    // opens BindBankActivity.
                    if (userInfoData.getIs_card() == 1) {
                        getV().showWarning("您绑定的银行卡号已被冻结，如需提现请联系客服！");
                    } else {
                        DialogUtil.showNormalTip(getV().getContext(), "您尚未绑定任何银行卡，请先绑定银行卡", "确定", new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                ARouter.getInstance().build("/child/BindBankActivity").navigation();
                            }
                        });
                    }
                } else if (code == 7009) {
                    showBindCard();
                } else {
                    getV().showError(code, msg);
                }
                getV().dismiss();
            }
        });
    }

    /**
     * Branch order matters, because the combined check must run first. For example, alipay_status
     * "1", ali_status 1 and is_card 1 give the combined warning. Values "1", 1, 0 give the account
     * warning, "0", 1, 1 give the card warning, and "0", 0, 0 open the bind sheet.
     */
    private void showBindCard() {
        UserInfoBean.UserInfoData userInfoData = UserInfoManager.getInstance().getUserInfoBean();
        // alipay_status is compared as the String "1", while ali_status and is_card are ints.
        if (userInfoData.getAlipay_status().equals("1") && userInfoData.getAli_status() == 1 && userInfoData.getIs_card() == 1) {
            getV().showWarning("您绑定的银行卡号或支付宝被冻结，如需提现请联系客服！");
        } else if (userInfoData.getAlipay_status().equals("1") && userInfoData.getAli_status() == 1) {
            getV().showWarning("您绑定的支付宝号已被冻结，如需提现请联系客服！");
        } else if (userInfoData.getIs_card() == 1) {
            getV().showWarning("您绑定的银行卡号已被冻结，如需提现请联系客服！");
        } else {
            DialogUtil.showBottom(getV().getContext(), "您尚未绑定任何银行卡或支付宝", new onOpenItemClickListener() {
                @Override
                public void onOpenItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the first label passed after the listener. Every other
                    // position opens BindZFBActivity, so an extra label would route there too.
                    if (position == 0) {
                        ARouter.getInstance().build("/child/BindBankActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/child/BindZFBActivity").navigation();
                    }
                }
            }, "银行卡", "支付宝");
        }
    }

    /**
     * 查询提现卡，已绑定时跳转余额页
     */
    public void getBalanceCard() {
        // This sends the same request as getWithDrawCard, and its error handling is identical, so
        // a change to one should be mirrored in the other.
        getV().loading();
        Map<String, Object> hashMap = RequestParams.getCA("fin", "withdraw");
        hashMap.put("user_id", UserInfoManager.getInstance().getUserId());
        hashMap.put("is_new_ios", 4);
        doGet(hashMap, new ResponseCallBack<WithDrawCardModel>() {
            @Override
            public void onSuccess(WithDrawCardModel baseBean) {
                if (baseBean != null && baseBean.getData() != null) {
                    // The returned data is only checked for presence and is not passed on.
                    ARouterUtil.gotoBalance();
                } else {
                    showBindCard();
                }
                getV().dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                if (code == 7010) {
                    UserInfoBean.UserInfoData userInfoData = UserInfoManager.getInstance().getUserInfoBean();
                    if (userInfoData.getIs_card() == 1) {
                        getV().showWarning("您绑定的银行卡号已被冻结，如需提现请联系客服！");
                    } else {
                        DialogUtil.showNormalTip(getV().getContext(), "您尚未绑定任何银行卡，请先绑定银行卡", "确定", new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                ARouter.getInstance().build("/child/BindBankActivity").navigation();
                            }
                        });
                    }
                } else if (code == 7009) {
                    showBindCard();
                } else {
                    getV().showError(code, msg);
                }
                getV().dismiss();
            }
        });

    }

}
