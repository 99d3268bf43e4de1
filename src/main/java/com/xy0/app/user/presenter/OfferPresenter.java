/*
 * Fetches the activity list for the user id held by UserInfoManager and passes its data to the
 * OfferView; failures go to showError.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.OfferBean;
import com.xy0.app.user.view.OfferView;

import java.util.Map;

public class OfferPresenter extends BasePresenter<OfferView> {
    public OfferPresenter(OfferView iOfferView) {
        super(iOfferView);
    }

    public void getOffer() {
        Map<String, Object> param = RequestParams.getCA("default", "activityNewList");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(param, new ResponseCallBack<OfferBean>() {
            @Override
            public void onSuccess(OfferBean bean) {
                if (bean != null && bean.getData() != null) {
                    getV().onSuccess(bean.getData());
                } else {
                    // A null response or missing data is still reported as success with null, so
                    // the view's onSuccess has to accept null.
                    getV().onSuccess(null);
                }
            }


            @Override
            public void onError(int code, String msg) {

                getV().showError(code, msg);
            }
        });
    }
}
