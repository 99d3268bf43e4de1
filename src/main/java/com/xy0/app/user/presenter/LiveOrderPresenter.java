/*
 * Loads one page of live game orders for the view's game id, with optional date bounds, and hands
 * the list and totals to an OrderView. The page counter comes from PagingPresenter; refresh()
 * sends it unchanged and only moves it back after a failure.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.user.model.OrderBean;
import com.xy0.app.user.view.OrderView;

import java.util.HashMap;
import java.util.Map;

public class LiveOrderPresenter extends PagingPresenter<OrderView> {

    public LiveOrderPresenter(OrderView iogOrderView) {
        super(iogOrderView);
    }

    /**
     * Step by which the page counter is rolled back after a failed request; it stays at 1.
     */
    private int mPage = 1;

    public void refresh() {
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("partyGame", "gameRecord");
        Map<String, Object> param = new HashMap<>();
        param.put("current_page", getCurrentPage());
        param.put("game_id", getV().getGameId());

        // Each date bound is added only when non-empty.
        if (!StringUtil.isEmpty(getV().getStartDate())) {
            param.put("start_datetime", getV().getStartDate());
        }
        if (!StringUtil.isEmpty(getV().getEndDate())) {
            param.put("end_datetime", getV().getEndDate());
        }
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<OrderBean>() {
            @Override
            public void onSuccess(OrderBean betListBean) {
                // When data is present, an empty list shows the empty state only on page 1, and
                // totals still go to the view if sent.
                if (betListBean.getData() != null) {
                    if (betListBean.getData().getGameList() != null && betListBean.getData().getGameList().size() > 0) {
                        getV().onRefresh(betListBean.getData().getGameList());
                    } else if (getCurrentPage() == 1) getV().showEmpty();
                    if (betListBean.getData().getTotal() != null)
                        getV().initTotal(betListBean.getData().getCurrent(), betListBean.getData().getTotal());
                } else getV().showEmpty();
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
                // With mPage at 1, page 4 becomes 3.
                setCurrentPage(getCurrentPage() - mPage);
            }
        });
    }
}
