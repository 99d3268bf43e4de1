/*
 * Sends the logout request and, on any successful response, tells the LogoutView to log out;
 * failures go to showError.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.user.view.LogoutView;

import java.util.Map;

public class LoginOutPresenter extends BasePresenter<LogoutView> {

    public LoginOutPresenter(LogoutView iLoginOutView) {
        super(iLoginOutView);
    }

    public void loginOut( ) {
        getV().loading();
        Map<String, Object> parameters = RequestParams.getCA("user", "loginout");
        doGet(parameters, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The response body is not inspected: reaching onSuccess is enough to call
                // logout().
                getV().logout();
            }


            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
