/*
 * Requests the current user's backwater figures with a POST to user/getBackwater, then hands the
 * parsed BackwaterBean to the view's BackwaterInfo. Request errors go to the view's showError.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.BackwaterBean;
import com.xy0.app.user.view.BackwaterView;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc: 反水  ：presenter
 */

public class BackwaterPresenter extends BasePresenter<BackwaterView> {

    public BackwaterPresenter(BackwaterView iBackwaterView) {
        super(iBackwaterView);
    }

    public void getUserBackwater(){
        Map<String, Object> action = RequestParams.getCA("user", "getBackwater");
        Map<String, Object> param = new HashMap<>();
        // The user id is read from UserInfoManager each time the method runs, so every call
        // reports on whoever is logged in at that moment.
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BackwaterBean>() {
            @Override
            public void onSuccess(BackwaterBean data) {
                // A null body is dropped without telling the view.
                if (data != null) {
                    getV().BackwaterInfo(data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }

}
