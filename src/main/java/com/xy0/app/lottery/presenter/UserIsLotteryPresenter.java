/*
 * Asks the server for the current user's win dialog data and shows it only when its list has at
 * least one entry. A failed request is reported through showError.
 */
package com.xy0.app.lottery.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.lottery.model.LotteryDialogBean;
import com.xy0.app.lottery.view.LotteryDialogView;

import java.util.Map;

public class UserIsLotteryPresenter extends BasePresenter<LotteryDialogView> {


    public UserIsLotteryPresenter(LotteryDialogView isLotteryView) {
        super(isLotteryView);
    }

    public void getUserLotteryDialog(){
        Map<String,Object> param = RequestParams.getCA("game","fetchWinDialog");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(param, new ResponseCallBack<LotteryDialogBean>() {
            @Override
            public void onSuccess(LotteryDialogBean bean) {
                // A null bean, null data or an empty list is ignored without telling the view, so
                // userLotteryDialog only ever receives a non-empty list.
                if (bean != null && bean.getData() != null && bean.getData().getList().size()>0){
                    getV().userLotteryDialog(bean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
