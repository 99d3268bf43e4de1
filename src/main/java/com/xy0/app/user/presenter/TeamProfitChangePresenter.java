/*
 * Pages through the team order list (fin/teamOrderList) for the view's date range, with the page
 * size taken from getLimit in the PagingPresenter base. refresh resets the page to 1 and replaces
 * the view's rows; loadMore advances the page and appends, stepping the page back when its request
 * fails.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.TeamProfitChangeBean;
import com.xy0.app.user.view.TeamProfitChangeView;

import java.util.Map;

public class TeamProfitChangePresenter extends PagingPresenter<TeamProfitChangeView> {

    public TeamProfitChangePresenter(TeamProfitChangeView iTeamProfitChangeView) {
        super(iTeamProfitChangeView);
    }

    /**
     * Reaching the last page, e.g. page 1 of 1, tells the view there is no more data and still
     * delivers the rows; a missing or empty list shows the empty state.
     */
    public void refresh() {
        setCurrentPage(1);
        Map<String, Object> map = RequestParams.getCA("fin", "teamOrderList");
        map.put("user_id", UserInfoManager.getInstance().getUserId());
        map.put("page", getCurrentPage());
        map.put("limit", getLimit());
        map.put("start_date", getV().getStartDate());
        map.put("end_date", getV().getEndDate());
        doGet(map, new ResponseCallBack<TeamProfitChangeBean>() {

            @Override
            public void onSuccess(TeamProfitChangeBean response) {
                if (response != null && response.getData() != null) {
                    if (response.getData().getPage() == response.getData().getTotalPage()) {
                        getV().onNoMoreData();
                    }
                    if (response.getData().getShowDatas() != null && response.getData().getShowDatas().size() > 0) {
                        getV().onRefresh(response.getData().getShowDatas());
                    } else {
                        getV().showEmpty();
                    }
                } else {
                    getV().showEmpty();
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }

        });
    }

    /**
     * Same request for the next page; a missing or empty reply ends paging rather than showing the
     * empty state.
     */
    public void loadMore() {
        setCurrentPage(getCurrentPage() + 1);
        Map<String, Object> map = RequestParams.getCA("fin", "teamOrderList");
        map.put("user_id", UserInfoManager.getInstance().getUserId());
        map.put("page", getCurrentPage());
        map.put("limit", getLimit());
        map.put("start_date", getV().getStartDate());
        map.put("end_date", getV().getEndDate());
        doGet(map, new ResponseCallBack<TeamProfitChangeBean>() {

            @Override
            public void onSuccess(TeamProfitChangeBean response) {
                if (response != null && response.getData() != null) {
                    if (response.getData().getPage() == response.getData().getTotalPage()) {
                        getV().onNoMoreData();
                    }
                    if (response.getData().getShowDatas() != null && response.getData().getShowDatas().size() > 0) {
                        getV().onLoadMore(response.getData().getShowDatas());
                    } else {
                        getV().onNoMoreData();
                    }
                } else {
                    getV().onNoMoreData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Rolls back the increment: if page 4 fails, the counter returns to 3, so the next
                // loadMore asks for page 4 again.
                setCurrentPage(getCurrentPage() - 1);
                getV().showError(code, msg);
            }
        });
    }
}
