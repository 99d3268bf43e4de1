/*
 * Pages the current user's withdrawal records between the view's start and end dates, with refresh
 * starting at page 1 and loadMore appending the next page. The user id comes from UserInfoManager
 * rather than the view, and no limit is sent, so page size is left to the server. Each response
 * may also carry an overall count, which both refresh and loadMore pass to renderTotal. A failed
 * loadMore steps the page counter back.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.TeamWithDrawBean;
import com.xy0.app.user.view.TeamWithDrawView;

import java.util.Map;

public class TeamWithDrawPresenter extends PagingPresenter<TeamWithDrawView> {

    public TeamWithDrawPresenter(TeamWithDrawView iTeamWithDrawView) {
        super(iTeamWithDrawView);
    }

    public void refresh() {
        // Reset first, because the "page" param is read from the counter.
        setCurrentPage(1);
        Map<String, Object> param = RequestParams.getCA("fin", "withdrawList");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("page", getCurrentPage());
        param.put("start_date", getV().getStartDate());
        param.put("end_date", getV().getEndDate());
        doGet(param, new ResponseCallBack<TeamWithDrawBean>() {
            @Override
            public void onSuccess(TeamWithDrawBean bean) {
                if (bean != null
                        && bean.getData() != null) {
                    // renderTotal is called only when all_count is present, so a response without
                    // it makes no renderTotal call.
                    if (bean.getData().getAll_count() != null) {
                        getV().renderTotal(bean.getData().getAll_count());
                    }
                    if (bean.getData().getShowDatas() != null
                            && bean.getData().getShowDatas().size() > 0) {
                        getV().onRefresh(bean.getData().getShowDatas());
                    } else {
                        getV().showEmpty();
                    }
                    // Here the last-page check runs after the list is handled, so on a single-page
                    // result the view gets onRefresh or showEmpty, then onNoMoreData.
                    if (bean.getData().getPage() == bean.getData().getTotalPages()) {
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

    public void loadMore() {
        // Advance before building params; after page 2 has loaded, this asks for page 3.
        setCurrentPage(getCurrentPage() + 1);
        Map<String, Object> param = RequestParams.getCA("fin", "withdrawList");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("page", getCurrentPage());
        param.put("start_date", getV().getStartDate());
        param.put("end_date", getV().getEndDate());
        doGet(param, new ResponseCallBack<TeamWithDrawBean>() {
            @Override
            public void onSuccess(TeamWithDrawBean bean) {
                if (bean != null
                        && bean.getData() != null) {
                    if (bean.getData().getAll_count() != null) {
                        getV().renderTotal(bean.getData().getAll_count());
                    }
                    if (bean.getData().getShowDatas() != null
                            && bean.getData().getShowDatas().size() > 0) {
                        getV().onLoadMore(bean.getData().getShowDatas());
                    } else {
                        // An empty page ends paging; if it is also the last page, onNoMoreData is
                        // called twice, here and in the check below.
                        getV().onNoMoreData();
                    }
                    if (bean.getData().getPage() == bean.getData().getTotalPages()) {
                        getV().onNoMoreData();
                    }
                } else {
                    getV().onNoMoreData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Roll back the increment so a retry requests the same page.
                setCurrentPage(getCurrentPage() - 1);
                getV().showError(code, msg);
            }
        });
    }
}
