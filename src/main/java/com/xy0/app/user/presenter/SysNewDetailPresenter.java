/*
 * Loads one message's detail for display and marks it as read, each behind its own one-second
 * guard. Unlike the unread counter, both guards are stamped when the reply or error arrives, so
 * the window starts at the end of the last request. After a read attempt, three Apollo events tell
 * the message list, the mine screen and the home screen to refresh, whether or not the server call
 * succeeded.
 */
package com.xy0.app.user.presenter;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.SysNewDetailBean;
import com.xy0.app.user.view.SysNewDetailView;

import java.util.HashMap;
import java.util.Map;

public class SysNewDetailPresenter extends BasePresenter<SysNewDetailView> {
    /**
     * Holds the time of the last mark-read reply. Zero means none has arrived yet.
     */
    private long setReadMillis = 0;
    /**
     * Holds the time of the last detail reply. Zero lets the first load through.
     */
    private long mMillis;

    public SysNewDetailPresenter(SysNewDetailView iSysNewsView) {
        super(iSysNewsView);
        mMillis = 0;
    }

    public void getDetail() {
        // Calls arriving while a request is still in flight are not throttled, because this stamp
        // is only set in the callbacks.
        if (mMillis != 0) {
            long firstMillis = System.currentTimeMillis();
            if (firstMillis - mMillis < 1000) {
                return;
            }
        }
        Map<String, Object> map = RequestParams.getCA("user", "receiveBox");
        Map<String, Object> mapParain = new HashMap<>();
        mapParain.put("msg_id", getV().getMsgId());
        mapParain.put("op", "msgInfo");
        doPost(RequestParams.getAction(map), mapParain, new ResponseCallBack<SysNewDetailBean>() {
            @Override
            public void onSuccess(SysNewDetailBean bean) {
                mMillis = System.currentTimeMillis();
                if (bean != null && bean.getData() != null) {
                    getV().renderView(bean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                mMillis = System.currentTimeMillis();
                getV().showError(code, msg);
            }
        });
    }

    public void setRead() {
        // A repeat within one second of the last reply closes the view instead of sending another
        // mark-read request.
        if (setReadMillis != 0) {
            long firstMillis = System.currentTimeMillis();
            if (firstMillis - setReadMillis < 1000) {
                getV().dismiss();
                return;
            }
        }
        Map<String, Object> map = RequestParams.getCA("user", "receiveBox");
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("msg_id", getV().getMsgId());
        mapParam.put("user_id", UserInfoManager.getInstance().getUserId());
        mapParam.put("op", "readed");
        doPost(RequestParams.getAction(map), mapParam, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                setReadMillis = System.currentTimeMillis();
                Apollo.emit("SysNewsActivity.refreshOG");
                Apollo.emit("MineFragment.refresh_user_info");
                Apollo.emit("HomeOldFragment.refrsh_unread");
            }

            @Override
            public void onError(int code, String msg) {
                // Failure stamps the time and sends the same refresh events as success, so the
                // other screens re-read their state either way.
                setReadMillis = System.currentTimeMillis();
                Apollo.emit("SysNewsActivity.refreshOG");
                Apollo.emit("MineFragment.refresh_user_info");
                Apollo.emit("HomeOldFragment.refrsh_unread");
            }
        });
    }
}
