/*
 * Fetches the legs of one parlay transaction by its id and hands them to the view as a list. The
 * reply is adjusted before it is shown: the first entry has its status, stake and win amount
 * replaced by values the view already holds. Although it extends PagingPresenter, getData sends no
 * page number.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.user.model.SportDetailsBean;
import com.xy0.app.user.view.SportDetailsView;

import java.util.HashMap;
import java.util.Map;

public class SportDetailsPresenter extends PagingPresenter<SportDetailsView> {
    public SportDetailsPresenter(SportDetailsView iSportDetailsView) {
        super(iSportDetailsView);
    }

    public void getData() {
        Map<String, Object> map = RequestParams.getCA("sportGame", "tssParlayTransaction");
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("transaction_id", getV().transactionID());
        doPost(RequestParams.getAction(map), mapParams, new ResponseCallBack<SportDetailsBean>() {
            @Override
            public void onSuccess(SportDetailsBean betListBean) {
                if (betListBean != null && betListBean.getData() != null) {
                    if (betListBean.getData().getParlayTransactions() != null && betListBean.getData().getParlayTransactions().size() > 0) {
                        // Only index 0 is changed. The other legs keep the values from the server.
                        // If the list is empty or missing, nothing reaches the view and no empty
                        // state is shown.
                        betListBean.getData().getParlayTransactions().get(0).setStatus(getV().status());
                        betListBean.getData().getParlayTransactions().get(0).setWagerStake(getV().wagerStake());
                        betListBean.getData().getParlayTransactions().get(0).setWinAmt(getV().winAmt());
                        getV().onRefresh(betListBean.getData().getParlayTransactions());
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
