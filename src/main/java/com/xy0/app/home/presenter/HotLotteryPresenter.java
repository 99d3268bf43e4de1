/*
 * Loads the hot-lottery listing with one GET request built from "default" and "hotShow" and passes
 * its data to HotLotteryView.onHotSuccess; a failed request goes to showError instead.
 */
package com.xy0.app.home.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.home.model.HotLotteryBean;
import com.xy0.app.home.view.HotLotteryView;

import java.util.Map;

public class HotLotteryPresenter extends BasePresenter<HotLotteryView> {


    public HotLotteryPresenter(HotLotteryView iHotLotteryView) {
        super(iHotLotteryView);
    }

    public void getHot() {
        Map<String, Object> param = RequestParams.getCA("default", "hotShow");
        doGet(param, new ResponseCallBack<HotLotteryBean>() {

            @Override
            public void onSuccess(HotLotteryBean hotLotteryBean) {
                // A null body or null data calls neither onHotSuccess nor showError, so the view
                // is left as it was.
                if (hotLotteryBean != null && hotLotteryBean.getData() != null) {
                    getV().onHotSuccess(hotLotteryBean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }


}
