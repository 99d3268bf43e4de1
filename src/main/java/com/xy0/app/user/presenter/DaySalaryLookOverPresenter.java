/*
 * Fetches one user's day-salary contract details through the self_user_info action with type 2 and
 * passes the nested data to the view. A response missing any level of nesting leads to no view
 * call.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.DaySalaryLookOverBean;
import com.xy0.app.user.view.DaySalaryView;

import java.util.Map;

public class DaySalaryLookOverPresenter extends BasePresenter<DaySalaryView> {

    public DaySalaryLookOverPresenter(DaySalaryView iDaySalaryLookOverView) {
        super(iDaySalaryLookOverView);
    }

    public void getData() {
        Map<String,Object> param= RequestParams.getCA("user","self_user_info");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        // uid is the user being viewed, while user_id is the logged-in user from the session.
        param.put("uid", getV().getUId());
        param.put("type", "2");

        doGet(param, new ResponseCallBack<DaySalaryLookOverBean>() {
            @Override
            public void onSuccess(DaySalaryLookOverBean bean) {
                if(bean!=null&&bean.getData()!=null&&bean.getData().getData()!=null){
                    getV().onRefresh(bean.getData().getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }
}
