/*
 * Shows the current user's team deposit records in pages on a TeamRechargeDetailView, filtered by
 * the view's start date, end date and status. refresh starts over at page 1 and replaces the rows;
 * loadMore moves the shared page counter forward and appends. Each reply updates the total from
 * all_count when it is present. Paging ends when the reply's page equals its totalPages.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.TeamRechargeBean;
import com.xy0.app.user.view.TeamRechargeDetailView;

import java.util.Map;

public class TeamRechargePresenter extends PagingPresenter<TeamRechargeDetailView> {

    public TeamRechargePresenter(TeamRechargeDetailView iTeamRechargeView) {
        super(iTeamRechargeView);
    }

    @Override
    public void refresh() {
        setCurrentPage(1);
        Map<String, Object> param = RequestParams.getCA("fin", "depositList_new");
        // The user id comes from UserInfoManager, not from the view, so only the current user's
        // team is queried.
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("page", getCurrentPage());
        param.put("start_date", getV().getStartDate());
        param.put("end_date", getV().getEndDate());
        param.put("status", getV().getStates());
        doGet(param, new ResponseCallBack<TeamRechargeBean>() {
            @Override
            public void onSuccess(TeamRechargeBean bean) {
                if (bean != null && bean.getData() != null) {
                    // A null all_count leaves renderTotal uncalled for this reply.
                    if (bean.getData().getAll_count() != null) {
                        getV().renderTotal(bean.getData().getAll_count());
                    }
                    // On refresh, null or empty rows show the empty state instead of calling
                    // onRefresh.
                    if (bean.getData().getShowDatas() != null && !bean.getData().getShowDatas().equals("") && bean.getData().getShowDatas().size() > 0) {
                        getV().onRefresh(bean.getData().getShowDatas());
                    } else {
                        getV().showEmpty();
                    }
                    // For example, page 2 of 2 tells the view there is no more data.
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
        // The counter moves before the request so the page parameter names the next page; a
        // failure moves it back.
        setCurrentPage(getCurrentPage() + 1);
        Map<String, Object> param = RequestParams.getCA("fin", "depositList_new");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("page", getCurrentPage());
        param.put("start_date", getV().getStartDate());
        param.put("end_date", getV().getEndDate());
        param.put("status", getV().getStates());
        doGet(param, new ResponseCallBack<TeamRechargeBean>() {
            @Override
            public void onSuccess(TeamRechargeBean bean) {
                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getAll_count() != null) {
                        getV().renderTotal(bean.getData().getAll_count());
                    }
                    if (bean.getData().getShowDatas() != null && bean.getData().getShowDatas().size() > 0) {
                        getV().onLoadMore(bean.getData().getShowDatas());
                    } else {
                        // An empty page while loading more is read as the end of the list.
                        getV().onNoMoreData();
                    }
                    if (bean.getData().getPage() == bean.getData().getTotalPages()) {
                        getV().onNoMoreData();
                    }
                } else {
                    // A missing bean or data object on load-more ends the list instead of showing
                    // the empty state.
                    getV().onNoMoreData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Reverting, for example from 4 back to 3 after page 4 fails, makes the next
                // loadMore retry page 4.
                setCurrentPage(getCurrentPage() - 1);
                getV().showError(code, msg);
            }
        });
    }
}
