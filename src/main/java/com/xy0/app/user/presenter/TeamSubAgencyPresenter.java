/*
 * Supports creating a sub-account under the current user. getRebate fetches the rebate options the
 * view offers, and summit checks the form and posts the new account. Both use the
 * "user"/"regChild" action, read with GET for the options and written with POST for the account.
 * The view supplies the form values and receives the loading, error and success signals.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.SubAgencyRebateBean;
import com.xy0.app.user.view.AgencyRebateView;

import java.util.HashMap;
import java.util.Map;

public class TeamSubAgencyPresenter extends BasePresenter<AgencyRebateView> {
    public TeamSubAgencyPresenter(AgencyRebateView iTeamSubAgencyView) {
        super(iTeamSubAgencyView);
    }

    public void getRebate() {
        getV().loading();
        Map<String, Object> param = RequestParams.getCA("user", "regChild");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(param, new ResponseCallBack<SubAgencyRebateBean>() {
            @Override
            public void onSuccess(SubAgencyRebateBean bean) {
                // Only a non-empty option list is passed on; a null bean, null data or empty list
                // makes no view call at all.
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    getV().onAgencyRebate(bean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    /**
     * The checks stop at the first failure, in this order: user name, rebate, password,
     * confirmation, then equality. Each shows code -1 and returns before any request is sent.
     */
    public void summit() {
        if (StringUtil.isEmpty(getV().getUserName())) {
            getV().showError(-1, "请输入用户名");
            return;
        }
        if (StringUtil.isEmpty(getV().getPrizeMode())) {
            getV().showError(-1, "请选择返点");
            return;
        }
        if (StringUtil.isEmpty(getV().getPassword())) {
            getV().showError(-1, "请输入密码");
            return;
        }
        if (StringUtil.isEmpty(getV().getCheckPassword())) {
            getV().showError(-1, "请输入确认密码");
            return;
        }
        // Equality is checked only after both password fields are known to be non-empty.
        if (!StringUtil.equals(getV().getPassword(), getV().getCheckPassword())) {
            getV().showError(-1, "两次密码输入不一至，请重新输入");
            return;
        }
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("user", "regChild");
        // getAction turns the getCA map into the request target, and the form fields go to doPost
        // in this separate map.
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("username", getV().getUserName());
        param.put("password", getV().getPassword());
        param.put("prize_mode", getV().getPrizeMode());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                getV().showSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
