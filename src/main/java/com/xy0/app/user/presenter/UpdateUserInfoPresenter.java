/*
 * Validates one user profile field named by the view, one of real_name, nick_name or mobile, saves
 * it on the server and then updates the local session copy. The view supplies both the field name,
 * which becomes the request key, and the new value. Checks run in order, and the first failure
 * shows a warning and returns; only after all of them pass is a POST sent to the "user"/"info"
 * action. On success the matching UserInfoManager value is set, an Apollo event asks the user info
 * screen to refresh, and the hosting activity is closed.
 */
package com.xy0.app.user.presenter;

import android.app.Activity;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.view.ParamValueView;
import com.app.util.MobileValidator;

import java.util.HashMap;
import java.util.Map;

public class UpdateUserInfoPresenter extends BasePresenter<ParamValueView> {

    public UpdateUserInfoPresenter(ParamValueView iUpdateUserInfoView) {
        super(iUpdateUserInfoView);
    }

    public void updateUserInfo() {
        if (StringUtil.isEmpty(getV().getParamValue())) {
            // For a field name other than the three known ones, the warning text stays empty.
            String tip = "";
            if (getV().getParamName().equals("real_name")) {
                tip = "请输入真实姓名";
            }
            if (getV().getParamName().equals("nick_name")) {
                tip = "请输入昵称";
            }
            if (getV().getParamName().equals("mobile")) {
                tip = "请输入手机号码";
            }
            getV().showWarning(tip);
            return;
        }
        // Real name checks run in this order: Chinese characters, then at least 2 characters, then
        // at most 16; a 17-character Chinese name passes the first two and stops at the third.
        if (getV().getParamName().equals("real_name")
                && !StringUtil.isChinese(getV().getParamValue())) {
            getV().showWarning("真实姓名必须是中文");
            return;
        }
        if (getV().getParamName().equals("real_name")
                && getV().getParamValue().length() < 2) {
            getV().showWarning("真实姓名必须是大于两个字符");
            return;
        }
        if (getV().getParamName().equals("real_name")
                && getV().getParamValue().length() > 16) {
            getV().showWarning("真实姓名不得大于十六个字符");
            return;
        }
        if (getV().getParamName().equals("mobile")
                && !MobileValidator.isMobile(getV().getParamValue())) {
            getV().showWarning("请输入正确手机号码");
            return;
        }
        // Loading is shown only once every check has passed.
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("user", "info");

        // Unlike the GET calls, the values go in a separate body map, and the action map is used
        // only to build the first argument through getAction.
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        // The field name itself is the key, e.g. user_id plus "nick_name" mapped to the new
        // nickname.
        param.put(getV().getParamName(), getV().getParamValue());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                getV().showSuccess(baseBean.getErrstr());
                if (getV().getParamName().equals("real_name")) {
                    UserInfoManager.getInstance().setRealName(getV().getParamValue());
                }
                if (getV().getParamName().equals("nick_name")) {
                    UserInfoManager.getInstance().setNickName(getV().getParamValue());
                    // The nickname is also stored with SPUtils under the key "nickname", besides
                    // the session copy.
                    SPUtils.putString(AppContext.getContext(), "nickname", getV().getParamValue());
                }
                if (getV().getParamName().equals("mobile")) {
                    UserInfoManager.getInstance().setMobile(getV().getParamValue());
                }
                // The event is emitted before the view's context is cast to Activity and finished,
                // which closes the editing screen.
                Apollo.emit("UserInfoActivity.refresh_user_info");
                ((Activity) getV().getContext()).finish();
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
