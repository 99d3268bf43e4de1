/*
 * Turns the user's bet-sharing setting on or off through the chatShare/userSettings action. A
 * loading state is shown first, and it is dismissed on both success and error.
 */
package com.xy0.app.chat.presenter;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.chat.view.ShareView;

import java.util.HashMap;
import java.util.Map;

public class ShareBetPresenter extends BasePresenter<ShareView> {
    public ShareBetPresenter(ShareView shareBetView) {
        super(shareBetView);
    }

    public void setShare(boolean isShare) {
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("chatShare", "userSettings");
        Map<String, Object> param = new HashMap<>();
        // The flag is sent inverted: isShare true sends share_enable 0, and false sends 1.
        param.put("share_enable", isShare ? 0 : 1);
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The view only learns the requested state after the server accepts it. On error
                // the view is dismissed and shows the error without being told of any change.
                getV().setShareSuccess(isShare);
                getV().dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                getV().dismiss();
                getV().showError(code, msg);
            }
        });
    }
}
