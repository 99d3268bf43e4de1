/*
 * Validates the bank-card form held by the view and, when every check passes, posts the fin
 * bindCard request with the card number, bank id, location, branch, holder name, secondary
 * password and session user id. On success it shows the server's message, emits an Apollo refresh
 * event and finishes the hosting activity.
 */
package com.xy0.app.user.presenter;

import android.app.Activity;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.BindBankCardBean;
import com.xy0.app.user.view.BindBankCardView;

import java.util.HashMap;
import java.util.Map;

public class BindBankCardPresenter extends BasePresenter<BindBankCardView> {

    public BindBankCardPresenter(BindBankCardView iBindBankCardView) {
        super(iBindBankCardView);
    }

    public void bindCard() {
        // Checks run in a fixed order and stop at the first failure; each shows its message with
        // code -1, and nothing is sent.
        if (StringUtil.isEmpty(getV().getBindCardNum())) {
            getV().showError(-1, "请输入银行卡号");
            return;
        }

        // Only the length is checked, 15 to 22 characters inclusive, so 16 passes while 14 or 23
        // fail; the characters themselves are not checked here.
        if (getV().getBindCardNum().length() < 15 || getV().getBindCardNum().length() > 22) {
            getV().showError(-1, "请输入正确的银行卡号");
            return;
        }

        // A bank id of 0 means no issuing bank was picked.
        if (getV().getBindBankId() == 0) {
            getV().showError(-1, "请选择银行发卡方");
            return;
        }

        // Only the province is required; the city is sent as the view returns it.
        if (StringUtil.isEmpty(getV().getProvince())) {
            getV().showError(-1, "请选择开户城市");
            return;
        }

        // The branch name is optional, but when given it must pass StringUtil.isChinese.
        if (!StringUtil.isEmpty(getV().getBranchName()) && !StringUtil.isChinese(getV().getBranchName())) {
            getV().showError(-1, "支行名称必须是中文!");
            return;
        }

        if (StringUtil.isEmpty(getV().getBindBankUserName())) {
            getV().showError(-1, "请输入持卡人姓名");
            return;
        }

        getV().loading();
        Map<String, Object> action = RequestParams.getCA("fin", "bindCard");

        Map<String, Object> param = new HashMap<>();
        param.put("bind_bank_id", getV().getBindBankId());
        param.put("bind_bank_username", getV().getBindBankUserName());
        param.put("bind_card_num", getV().getBindCardNum());
        // The secondary password is sent as the view returns it, with no check in this method.
        param.put("secpwd", getV().getSecPwd());
        param.put("province", getV().getProvince());
        param.put("city", getV().getCity());
        param.put("branch_name", getV().getBranchName());
        param.put("user_id", UserInfoManager.getInstance().getUserId());

        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BindBankCardBean>() {
            @Override
            public void onSuccess(BindBankCardBean bindBankCard) {
                getV().showSuccess(bindBankCard.getErrstr());
                // Emits the MineFragment.refresh_user_info event before finishing, so its
                // subscribers can reload user info.
                Apollo.emit("MineFragment.refresh_user_info");
                // Casts the view's context to Activity, so the view must be hosted by an Activity
                // or the cast throws.
                Activity activity = (Activity) getV().getContext();
                activity.finish();
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
