/*
 * Moves an amount for the current user from the view's game type to its chosen transfer type with
 * a tranMoney POST that carries the fund password. Input is checked first and stops at the first
 * failing rule with a warning. On a non-null response it shows the server message and finishes the
 * host activity. A failed request only shows the error.
 */
package com.xy0.app.lottery.presenter;

import android.app.Activity;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.lottery.view.TransferParams;

import java.util.HashMap;
import java.util.Map;

public class TransferAmountActionPresenter extends BasePresenter<TransferParams> {

    public TransferAmountActionPresenter(TransferParams iTransferAmountActionView) {
        super(iTransferAmountActionView);
    }

    public void transferAmount() {
        // Checks run in order (amount empty, password empty, amount not an int), and each returns
        // before loading is shown or any request is made.
        if (StringUtil.isEmpty(getV().getTranAmount())){

            getV().showWarning("请输入金额");
            return;
        }
        if (StringUtil.isEmpty(getV().getTranPass())){
            getV().showWarning("请输入资金密码");
            return;
        }
        int tranAmount;
        try {
            // parseInt rejects decimals such as "10.5", signs aside from a leading one, and values
            // beyond int range; all of these reuse the enter-amount warning.
            tranAmount = Integer.parseInt(getV().getTranAmount());
        } catch (NumberFormatException e) {
            getV().showWarning("请输入金额");
            return;
        }

        getV().loading();
        Map<String, Object> action = RequestParams.getCA("partyGame", "tranMoney");
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("tranFrom", getV().getGameType());
        param.put("op", "tran");
        param.put("tranTo", getV().getTranType());
        // The parsed int is sent, not the raw text, so input "007" goes out as 7.
        param.put("tranAmount", tranAmount);
        param.put("tranPass", getV().getTranPass());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null) {
                    // A null bean does nothing; otherwise the view's context must be an Activity,
                    // or the cast below throws.
                    getV().showSuccess(bean.getErrstr());
                    ((Activity) getV().getContext()).finish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
