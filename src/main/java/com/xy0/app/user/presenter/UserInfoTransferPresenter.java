/*
 * Drives the balance-transfer screen through BalanceTransferView. getInfoTransfer validates the
 * form fields read from the view, posts a Transfer/loopAmount request, and on success shows the
 * server message and closes the screen. getBalanceInfo separately fetches the transferable-amount
 * info for the current user and passes it to the view.
 */
package com.xy0.app.user.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.BalanceInfoBean;
import com.xy0.app.user.view.BalanceTransferView;

import java.util.HashMap;
import java.util.Map;

public class UserInfoTransferPresenter extends BasePresenter<BalanceTransferView> {


    public UserInfoTransferPresenter(BalanceTransferView iUpdateUserInfoView) {
        super(iUpdateUserInfoView);
    }

    public void getInfoTransfer() {
        String typeStr = "";
        // The three checks run in sequence and each overwrites typeStr, so only the last failing
        // field is reported; with all three empty the warning concerns the target username.
        if (TextUtils.isEmpty(getV().getUser_id_pwd())) {
            typeStr = "请输入资金密码";
        }
        if (TextUtils.isEmpty(getV().getAmount())) {
            typeStr = "请输入金额";
        }
        if (TextUtils.isEmpty(getV().getTo_username())) {
            typeStr = "请输入目标用户名";
        }
        // Comparing against "" means any failed check stops the request before loading is shown.
        if (!"".equals(typeStr)) {
            getV().showWarning(typeStr);
            return;
        }
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("Transfer", "loopAmount");
        Map<String, Object> param = new HashMap<>();
        // The sender id comes from the view here, whereas getBalanceInfo takes it from
        // UserInfoManager.
        param.put("user_id", getV().getUser_id());
        param.put("to_username", getV().getTo_username());
        param.put("amount", getV().getAmount());
        param.put("user_id_PWD", getV().getUser_id_pwd());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The server's errstr is shown as the success text. The screen is then closed by
                // casting the view's context to Activity, so the view must be hosted directly in
                // an Activity context or the cast throws ClassCastException.
                getV().showSuccess(baseBean.getErrstr());
                ((Activity)getV().getContext()).finish();
            }
            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    /**用户余额信息
     */
    public void getBalanceInfo() {
        // Fetched with a GET carrying the current user's id; nothing reaches the view when the
        // bean or its data is null.
        Map<String, Object> param = RequestParams.getCA("Transfer", "getAmountMax");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(param, new ResponseCallBack<BalanceInfoBean>() {
            @Override
            public void onSuccess(BalanceInfoBean bean) {
                if (bean != null && bean.getData() != null) {
                    getV().getBalanceInfo(bean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
