/*
 * Checks and submits two password changes for the current user: the fund password (saveOrUpdate)
 * and the login password (alterLoginPassword). Each method reads the fields from the view, stops
 * at the first failed check with an error code of -1, and only then shows loading and posts the
 * old and new values. A successful fund change notifies other screens through Apollo events and
 * closes the current screen. A successful login change logs out, clears the remembered password,
 * and sends the user to the login screen once they confirm the dialog.
 */
package com.xy0.app.user.presenter;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.ActivityStackManager;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.App;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.view.SecurityPasswordView;
import com.app.util.DialogUtil;

import java.util.HashMap;
import java.util.Map;

public class SecurityPasdPresenter extends BasePresenter<SecurityPasswordView> {
    public SecurityPasdPresenter(SecurityPasswordView iSecurityPasswordView) {
        super(iSecurityPasswordView);
    }

    public void saveOrUpdate() {
        // The old fund password is required only when the view reports that one is already set. A
        // first-time setup can leave it empty.
        if (getV().isSetSecurity()) {
            if (StringUtil.isEmpty(getV().getOldSecPassword())) {
                getV().showError(-1, "请输入旧的资金密码");
                return;
            }
        }
        if (StringUtil.isEmpty(getV().getSecPassword())) {
            getV().showError(-1, "请输入新的资金密码");
            return;
        }
        if (StringUtil.isEmpty(getV().getCheckPassword())) {
            getV().showError(-1, "请输入确认新的密码");
            return;
        }
        if (!StringUtil.equals(getV().getSecPassword(), getV().getCheckPassword())) {
            getV().showError(-1, "新密码与确认密码不一至，请重新输入");
            return;
        }
        // When no old password exists, this compare runs against an empty old value, so any
        // non-empty new password passes it.
        if (StringUtil.equals(getV().getSecPassword(), getV().getOldSecPassword())) {
            getV().showError(-1, "新密码不能与旧密码一致，请重新输入");
            return;
        }
        getV().loading();
        Map<String, Object> map = RequestParams.getCA("user", "editSecPwd");
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("user_id", UserInfoManager.getInstance().getUserId());
        mapParam.put("secpassword", getV().getSecPassword());
        mapParam.put("old_secpwd", getV().getOldSecPassword());
        // The action path comes from the controller/action map, and the fields go in a separate
        // body map.
        doPost(RequestParams.getAction(map), mapParam, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    getV().showInfo(baseBean.getErrstr());
                    Apollo.emit("MineFragment.refresh_user_info");
                    Apollo.emit("UserInfoActivity.set_password");
                    ((Activity) getV().getContext()).finish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    /**
     * 修改登录密码
     */
    public void alterLoginPassword() {
        // Unlike the fund password, the old login password is always required.
        if (StringUtil.isEmpty(getV().getOldSecPassword())) {
            getV().showError(-1, "请输入旧的登录密码");
            return;
        }
        if (StringUtil.isEmpty(getV().getSecPassword())) {
            getV().showError(-1, "请输入新的登录密码");
            return;
        }
        if (StringUtil.isEmpty(getV().getCheckPassword())) {
            getV().showError(-1, "请输入确认登录密码");
            return;
        }
        if (!StringUtil.equals(getV().getSecPassword(), getV().getCheckPassword())) {
            getV().showError(-1, "新密码与确认密码不一至，请重新输入");
            return;
        }
        if (StringUtil.equals(getV().getSecPassword(), getV().getOldSecPassword())) {
            getV().showError(-1, "新密码与旧密码不得一致，请重新输入");
            return;
        }
        getV().loading();
        Map<String, Object> map = RequestParams.getCA("user", "resetPwd");
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("user_id", UserInfoManager.getInstance().getUserId());
        mapParam.put("password", getV().getSecPassword());
        mapParam.put("old_pwd", getV().getOldSecPassword());
        doPost(RequestParams.getAction(map), mapParam, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    getV().showInfo(baseBean.getErrstr());
                    //清除当前登录信息
                    App.instance.logout();
                    SPUtils.putBoolean(AppContext.getContext(), "RememberPsd", false);
                    SPUtils.putString(AppContext.getContext(), "Password", "");
                    DialogUtil.showSingleBtnTip(getV().getContext(), "修改登录密码成功，点击确认后重新登陆。", false, () -> {
                        // Navigation happens only from the dialog's confirm callback, so the
                        // message stays readable until the user acts on it.
                        goToLogin(baseBean);
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    /**
     * 到登录界面
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void goToLogin(final BaseBean baseBean) {
        // 关闭界面
        ActivityStackManager.getInstance().finishAllNotActivities();
        // The screens above the bottom one (MainActivity) are closed first, so login opens over it alone.
        ARouter.getInstance().build("/child/LoginActivity").navigation();
    }
}
