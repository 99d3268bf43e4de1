/*
 * Fetches the logged-in user's balance with a GET to balance/pay and shows the amount on the view.
 * An empty reply or a failed request becomes a showError call.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.BalanceBean;
import com.xy0.app.user.view.ShowBalanceView;

import java.util.Map;

/**
 * @desc: 查询余额 ： presenter
 */

public class BalanceTreasurePresenter extends BasePresenter<ShowBalanceView> {

    public BalanceTreasurePresenter(ShowBalanceView iBalanceTreasureView) {
        super(iBalanceTreasureView);
    }

    public void fetchBalance() {
        Map<String, Object> action = RequestParams.getCA("balance", "pay");
        // For this GET the user id goes into the same map that getCA returned, next to the
        // controller and action entries, not into a separate parameter map.
        action.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(action, new ResponseCallBack<BalanceBean>() {
            @Override
            public void onSuccess(BalanceBean balanceBean) {
                // A null bean or null data is reported as code 7001 with a login prompt, not as a
                // zero balance.
                if (balanceBean == null || balanceBean.getData() == null) {
                    getV().showError(7001, "请选登录");
                } else {
                    getV().showBalance(balanceBean.getData().getShow_data().getAmount());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
