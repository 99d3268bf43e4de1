/*
 * Requests the details of one system message by its id. Unlike the POST presenters next to it, it
 * sends the operation and id as GET query fields merged into the controller/action map. Only
 * failures are reported back to the view.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.user.model.SysMsgDetailBean;
import com.xy0.app.user.view.MsgIdView;

import java.util.Map;

public class SysMsgPresenter extends BasePresenter<MsgIdView> {
    public SysMsgPresenter(MsgIdView iSysMsgView) {
        super(iSysMsgView);
    }

    public void getDetail(){
        getV().loading();
        Map<String, Object> map = RequestParams.getCA("user", "receiveBox");
        map.put("op", "msgInfo");
        map.put("msg_id", getV().getMsgId());
        doGet(map, new ResponseCallBack<SysMsgDetailBean>() {
            @Override
            public void onSuccess(SysMsgDetailBean baseBean) {
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }
}
