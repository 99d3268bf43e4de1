/*
 * Requests an app token. getToken sends the key from CryptoUtil.getKeyPassword, and the overridden
 * doPost turns any parameter map into JSON, encrypts it and posts it as form data. A returned
 * token goes to TokenView.onToken, and request errors go to showError.
 */
package com.xy0.app.home.presenter;

import com.google.gson.Gson;
import com.xy.libcommon.base.model.TokenBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.RequestManager;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.CryptoUtil;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.home.view.TokenView;

import java.util.HashMap;
import java.util.Map;

public class SplashPresenter extends BasePresenter<TokenView> {

    public SplashPresenter(TokenView iSplashView) {
        super(iSplashView);
    }

    public void getToken() {
        Map<String, Object> param = RequestParams.getCA("default", "getAppToken");
        Map<String, Object> pamam = new HashMap<>();
        pamam.put("key", CryptoUtil.getKeyPassword());
        // RequestParams.getAction turns the default/getAppToken map into the action string; the
        // key map travels separately as the encrypted body.
        doPost(RequestParams.getAction(param), pamam, new ResponseCallBack<TokenBean>() {
            @Override
            public void onSuccess(TokenBean tokenBean) {
                // A null body or null data reaches neither onToken nor showError, so the view gets
                // no signal at all.
                if (tokenBean != null && tokenBean.getData() != null) {
                    getV().onToken(tokenBean.getData().getToken());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    // 参数转为JSON后用公钥加密，再以表单提交
    @Override
    protected <T> void doPost(String action, Map<String, Object> parameters, ResponseCallBack<T> callback) {
        String json = new Gson().toJson(parameters);
        String rsaJson = CryptoUtil.encryptByPublic(json);
        // This replaces the base post, so every doPost from this presenter sends the encrypted
        // form and passes the presenter's lifecycle owner to setAs.
        RequestManager.getInstance().create().setAs(getLifecycleOwner()).postFormData(action, RequestParams.getPostDatas(rsaJson), callback);
    }
}
