/*
 * Loads a paged team profit report for the current user between the view's start and end dates and
 * shows the rows on a TeamProfitView. refresh resets the page counter held by PagingPresenter to 1
 * and replaces the list, while loadMore moves the counter forward and appends. Both send the same
 * query apart from the page number. Both tell the view there is no more data once the reply's page
 * equals its total pages.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.TeamProfitBean;
import com.xy0.app.user.view.TeamProfitView;

import java.util.Map;

public class TeamProfitPresenter extends PagingPresenter<TeamProfitView> {

    public TeamProfitPresenter(TeamProfitView iTeamProfitView) {
        super(iTeamProfitView);
    }

    @Override
    public void refresh() {
        // Page 1 is set before the map is built, because the page parameter reads the counter
        // back.
        setCurrentPage(1);
        Map<String, Object> param = RequestParams.getCA("user", "teamWinReport");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("page", getCurrentPage());
        param.put("start_date", getV().getStartDate());
        param.put("end_date", getV().getEndDate());
        param.put("is_new", 1);
        doGet(param, new ResponseCallBack<TeamProfitBean>() {
            @Override
            public void onSuccess(TeamProfitBean bean) {
                if (null != bean && null != bean.getData()) {
                    // The total is rendered whenever data is present, even when the row list is
                    // empty.
                    getV().renderTotal(bean.getData().getTotal_count());
                    if (null != bean.getData().getInfo() && bean.getData().getInfo().size() > 0) {
                        getV().onRefresh(bean.getData().getInfo());
                    } else {
                        getV().showEmpty();
                    }
                    // On the last page, for example page 3 of 3, the view is told there is no more
                    // data; a one-page result gets this straight after refresh.
                    if (bean.getData().getPageTool().getPage() == bean.getData().getPageTool().getTotalPages()) {
                        getV().onNoMoreData();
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

    @Override
    public void loadMore() {
        // The counter is advanced before the request so the page parameter names the next page;
        // onError steps it back if the request fails.
        setCurrentPage(getCurrentPage() + 1);
        Map<String, Object> param = RequestParams.getCA("user", "teamWinReport");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("page", getCurrentPage());
        param.put("start_date", getV().getStartDate());
        param.put("end_date", getV().getEndDate());
        param.put("is_new", 1);
        doGet(param, new ResponseCallBack<TeamProfitBean>() {
            @Override
            public void onSuccess(TeamProfitBean bean) {
                if (null != bean && null != bean.getData()) {
                    getV().renderTotal(bean.getData().getTotal_count());
                    if (null != bean.getData().getInfo() && bean.getData().getInfo().size() > 0) {
                        getV().onLoadMore(bean.getData().getInfo());
                    } else {
                        // An empty page during load-more is read as the end of the list, not as an
                        // empty screen.
                        getV().onNoMoreData();
                    }
                    if (bean.getData().getPageTool().getPage() == bean.getData().getPageTool().getTotalPages()) {
                        getV().onNoMoreData();
                    }
                } else {
                    getV().onNoMoreData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Undoing the increment keeps the counter on the last page actually loaded, so
                // after a failure on page 3 the next loadMore asks for page 3 again.
                setCurrentPage(getCurrentPage() - 1);
                getV().showError(code, msg);
            }
        });
    }
}
