/*
 * Validates a company recharge form held by the view and, if it passes, posts it to the
 * "pay"/"offlinePay" action. Each check shows an error and calls downClick on failure. Once the
 * request is sent, both callbacks also end with downClick, so every path through recharge calls it
 * once. A successful reply stores the order number and then either opens the returned URL in an
 * outside browser or shows a tip dialog.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.request.retrofitimpl.ResponseObserver;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.user.model.RechargeOnlineBean;
import com.xy0.app.user.view.WithdrawView2;
import com.app.util.ARouterUtil;
import com.app.util.DialogUtil;

import java.util.HashMap;
import java.util.Map;

public class RechargeCompanyPresenter extends BasePresenter<WithdrawView2> {



    public RechargeCompanyPresenter(WithdrawView2 iRechargeCompanyView) {
        super(iRechargeCompanyView);
    }


    public void recharge() {

        // A non-positive parsed amount, such as "0" or "-5", stops here before any request is
        // made.
        if (NumberUtil.getNumber(getV().getMoney()) <= 0) {
            getV().showError(-1, "充值金额必须大于0");
            getV().downClick();
            return;
        }

        // The name must be non-empty and must also pass StringUtil.isChinese; either failure gives
        // the same message.
        if (StringUtil.isEmpty(getV().getRealName()) || !StringUtil.isChinese(getV().getRealName())) {
            getV().showError(-1, "请输入真实姓名");
            getV().downClick();
            return;
        }

        // The account id is only required when the view reports that field as shown.
        if (getV().isPayAccountNameShow() && StringUtil.isEmpty(getV().getPayAccountId())) {
            getV().showError(-1, "请输入支付的账号");
            getV().downClick();
            return;
        }

        getV().loading();
        Map<String, Object> action = RequestParams.getCA("pay", "offlinePay");
        Map<String, Object> param = new HashMap<>();
        param.put("money", getV().getMoney());
        // A long plus a String concatenates, so a time of 123 and a token "abc" give "123abc".
        param.put("token", System.currentTimeMillis() + AppContext.getToken());
        param.put("card_id", getV().getCardId());
        param.put("bank_id", getV().getBankId());
        param.put("real_name", getV().getRealName());
        param.put("pay_account_id", getV().getPayAccountId());


        doPost(RequestParams.getAction(action), param,new ResponseCallBack<RechargeOnlineBean>() {
            @Override
            public void onSuccess(RechargeOnlineBean bean) {
                if (bean != null && bean.getData() != null) {

                    // The order number is stored whether or not the reply also carries a URL.
                    if(!StringUtil.isEmpty(bean.getData().getLocal_order_num()))
                        getV().setOrderNum(bean.getData().getLocal_order_num());

                    if (!StringUtil.isEmpty(bean.getData().getUrl())) {
                        ARouterUtil.goOutBrowser(getV().getContext(),bean.getData().getUrl());
                    }else
                        DialogUtil.showSingleBtnTip(getV().getContext(), "已生成充值订单,\n请及时使用网银充值,\n或前往线下银行充值！");

                }
                getV().downClick();
            }

            @Override
            public void onError(int code, String msg) {
                // ResponseObserver.SERVICE_ERROR reaches the view as 404; every other code passes
                // through unchanged.
                code = code == ResponseObserver.SERVICE_ERROR ? 404 : code;
                getV().showError(code, msg);
                getV().downClick();
            }
        });

    }
}
