/*
 * Lists deposit detail records in pages for a user id and status that the view supplies, and shows
 * them on a TeamRechargeDataView. refresh restarts at page 1 and replaces the rows; loadMore
 * requests the next page and appends. The reply's page and totalPages are read straight from its
 * data object, and paging ends when the two are equal.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.user.model.TeamRechargeDataBean;
import com.xy0.app.user.view.TeamRechargeDataView;

import java.util.Map;

public class TeamRechargeDetailsPresenter extends PagingPresenter<TeamRechargeDataView> {

    public TeamRechargeDetailsPresenter(TeamRechargeDataView iTeamRechargeView) {
        super(iTeamRechargeView);
    }

    @Override
    public void refresh() {
        setCurrentPage(1);
        Map<String, Object> param = RequestParams.getCA("fin", "depositList_detail");
        // The user id is taken from the view here, not from UserInfoManager.
        param.put("user_id", getV().getUserId());
        param.put("page", getCurrentPage());
        param.put("status", getV().getStates());
        doGet(param, new ResponseCallBack<TeamRechargeDataBean>() {
            @Override
            public void onSuccess(TeamRechargeDataBean bean) {
                if (bean != null && bean.getData() != null) {
                    // renderTotal2 is called only when all_count is present; a missing count makes
                    // no total call at all.
                    if (bean.getData().getAll_count() != null) {
                        getV().renderTotal2(bean.getData().getAll_count());
                    }
                    if (bean.getData().getShowDatas() != null && bean.getData().getShowDatas().size() > 0) {
                        getV().onRefresh(bean.getData().getShowDatas());
                    } else {
                        getV().showEmpty();
                    }
                    // When page equals totalPages, for example 1 of 1, the view is told there is
                    // no more data right after the first rows.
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

    @Override
    public void loadMore() {
        // Advancing before the request makes the page parameter name the next page; onError undoes
        // this on failure.
        setCurrentPage(getCurrentPage() + 1);
        Map<String, Object> param = RequestParams.getCA("fin", "depositList_detail");
        param.put("user_id", getV().getUserId());
        param.put("page", getCurrentPage());
        param.put("status", getV().getStates());
        doGet(param, new ResponseCallBack<TeamRechargeDataBean>() {
            @Override
            public void onSuccess(TeamRechargeDataBean bean) {
                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getAll_count() != null) {
                        getV().renderTotal2(bean.getData().getAll_count());
                    }
                    if (bean.getData().getShowDatas() != null && bean.getData().getShowDatas().size() > 0) {
                        getV().onLoadMore(bean.getData().getShowDatas());
                    } else {
                        // An empty page while loading more is treated as the end of the list.
                        getV().onNoMoreData();
                    }
                    if (bean.getData().getPage() == bean.getData().getTotalPages()) {
                        getV().onNoMoreData();
                    }
                } else {
                    // A missing bean or data object on load-more also ends the list instead of
                    // showing the empty state.
                    getV().onNoMoreData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Stepping back, for example from 4 to 3 after page 4 fails, makes the next
                // loadMore request page 4 again.
                setCurrentPage(getCurrentPage() - 1);
                getV().showError(code, msg);
            }
        });
    }
}
