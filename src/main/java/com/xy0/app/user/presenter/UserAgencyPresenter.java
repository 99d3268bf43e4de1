/*
 * Decides which commission-related sections the view shows. getDayOff asks the "user"/"day_off"
 * action whether the day salary entry applies to the current user and level. getConfig reads a
 * locally stored "brokerage" flag and shows or hides the generalize section without any request.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.SPUtils;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.UserAgencyBean;
import com.xy0.app.user.view.CommissionDisplayView;

import java.util.Map;

public class UserAgencyPresenter extends BasePresenter<CommissionDisplayView> {

    public UserAgencyPresenter(CommissionDisplayView iUserAgencyView) {
        super(iUserAgencyView);
    }

    public void getDayOff() {
        Map<String, Object> param = RequestParams.getCA("user", "day_off");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("level", UserInfoManager.getInstance().getLevel());
        param.put("remind", 0);
        doGet(param, new ResponseCallBack<UserAgencyBean>() {
            @Override
            public void onSuccess(UserAgencyBean bean) {
                if (bean != null
                        && bean.getData() != null) {
                    // Only exactly 1 shows the day salary entry and any other value hides it; a
                    // null response or data leaves the view untouched.
                    if (bean.getData().getData() == 1) {
                        getV().showDaySalary();
                    } else {
                        getV().hideDaySalary();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    public void getConfig() {
        boolean isEnabled = SPUtils.getBoolean(getV().getContext(), "brokerage");
        if (isEnabled) {
            getV().showGeneralize();
        } else {
            getV().hideGeneralize();
        }
    }
}
