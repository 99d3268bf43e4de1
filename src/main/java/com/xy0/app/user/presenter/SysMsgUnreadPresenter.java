/*
 * Fetches the number of unread messages and passes it to the view. Calls made less than a second
 * after the last request was sent are dropped, so repeated triggers cause at most one request per
 * second.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.user.model.SysMsgUnreadBean;
import com.xy0.app.user.view.UnreadCountView;

import java.util.HashMap;
import java.util.Map;

public class SysMsgUnreadPresenter extends BasePresenter<UnreadCountView> {
    /**
     * Zero means no request has been sent yet, so the first call is never throttled.
     */
    private long mMillis = 0;

    public SysMsgUnreadPresenter(UnreadCountView iSysMsgUnreadView) {
        super(iSysMsgUnreadView);
    }

    public void getUnreadCount() {
        if (mMillis != 0) {
            long firstMillis = System.currentTimeMillis();
            if (firstMillis - mMillis < 1000) {
                return;
            }
        }
        // The time is recorded before sending, so the one-second window starts at the request and
        // not at the reply. A call at 0 ms sends, one at 500 ms is dropped, and one at 1200 ms
        // sends again.
        mMillis = System.currentTimeMillis();
        Map<String, Object> map = RequestParams.getCA("user", "receiveBox");
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("op", "not_read");
        doPost(RequestParams.getAction(map), mapParam, new ResponseCallBack<SysMsgUnreadBean>() {
            @Override
            public void onSuccess(SysMsgUnreadBean sysMsgUnreadBean) {
                if (sysMsgUnreadBean != null && sysMsgUnreadBean.getData() != null) {
                    getV().onUnread(sysMsgUnreadBean.getData().getNot_read_num());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
