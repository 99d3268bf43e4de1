/*
 * Requests newly opened lottery results with one GET built from "default" and "newOpen" and passes
 * the data to NewRunView.onNewRun; request errors go to showError.
 */
package com.xy0.app.home.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.home.model.NewRunLotteryBean;
import com.xy0.app.home.view.NewRunView;

import java.util.Map;

public class NewRunLotteryPresenter extends BasePresenter<NewRunView> {


    public NewRunLotteryPresenter(NewRunView iNewRunLotteryView) {
        super(iNewRunLotteryView);

    }

    public void getNewRun() {
        Map<String, Object> param = RequestParams.getCA("default", "newOpen");
        doGet(param, new ResponseCallBack<NewRunLotteryBean>() {
            @Override
            public void onSuccess(NewRunLotteryBean newRunLotteryBean) {
                // When the body or its data is null, the view gets nothing, neither a result nor
                // an error.
                if (newRunLotteryBean != null && newRunLotteryBean.getData() != null) {
                    getV().onNewRun(newRunLotteryBean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }


}
