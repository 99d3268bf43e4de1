/*
 * Sends a message-box operation named by the caller, together with the single and multiple message
 * ids held by the view, as one POST to the user receiveBox action. Only failures are reported back
 * to the view.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.user.view.MtIdView;

import java.util.HashMap;
import java.util.Map;

public class SysMsgActionPresenter extends BasePresenter<MtIdView> {
    public SysMsgActionPresenter(MtIdView iSysMsgActionView) {
        super(iSysMsgActionView);
    }

    public void doAction(String ac) {
        getV().loading();
        Map<String, Object> map = RequestParams.getCA("user", "receiveBox");
        Map<String, Object> mapParam = new HashMap<>();
        // The operation name is passed through as given. Both id fields are always sent, whichever
        // one the operation uses.
        mapParam.put("op", ac);
        mapParam.put("mt_ids", getV().getMtIds());
        mapParam.put("mt_id", getV().getMtId());
        doPost(RequestParams.getAction(map), mapParam, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
