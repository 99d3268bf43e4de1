/*
 * Loads a user's child list page by page for a TeamUserView: refresh resets to page 1 and replaces
 * the list, while loadMore advances the page and appends to it. Both build the same
 * "user"/"childList" query from the view's team user id, the page counter and limit kept by
 * PagingPresenter, and the search text. The search is read again on every call, so a changed
 * search only takes effect on the next request. loadMore steps the counter back on error, so a
 * retry asks for the same page again.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.user.model.TeamUserBean;
import com.xy0.app.user.view.TeamUserView;

import java.util.Map;

/**
 * Pages the child list of the user from the view's getTeamUserId, filtered by the view's search
 * text.
 */
public class TeamUserPresenter extends PagingPresenter<TeamUserView> {

    public TeamUserPresenter(TeamUserView iTeamUserView) {
        super(iTeamUserView);
    }

    public void refresh() {
        // The counter is reset before the params are built because "page" is read from it.
        setCurrentPage(1);
        Map<String, Object> param = RequestParams.getCA("user", "childList");
        param.put("user_id", getV().getTeamUserId());
        param.put("page", getCurrentPage());
        param.put("limit", getLimit());
        param.put("u_name", getV().getSearch());
        doGet(param, new ResponseCallBack<TeamUserBean>() {
            @Override
            public void onSuccess(TeamUserBean bean) {
                if (bean != null
                        && bean.getData() != null) {
                    // The last-page check runs before the list is delivered, so on page 3 of 3 the
                    // view gets onNoMoreData and then onRefresh.
                    if (bean.getData().getPage() == bean.getData().getTotalPages()) {
                        getV().onNoMoreData();
                    }
                    if (bean.getData().getShow_datas() != null
                            && bean.getData().getShow_datas().size() > 0) {
                        getV().onRefresh(bean.getData().getShow_datas());
                    } else {
                        // An empty first page shows the empty state rather than an empty list.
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

    public void loadMore() {
        // The counter is advanced before sending, so after a refresh at page 1 this request asks
        // for page 2.
        setCurrentPage(getCurrentPage() + 1);
        Map<String, Object> param = RequestParams.getCA("user", "childList");
        param.put("user_id", getV().getTeamUserId());
        param.put("page", getCurrentPage());
        param.put("limit", getLimit());
        param.put("u_name", getV().getSearch());
        doGet(param, new ResponseCallBack<TeamUserBean>() {
            @Override
            public void onSuccess(TeamUserBean bean) {
                if (bean != null
                        && bean.getData() != null) {
                    if (bean.getData().getPage() == bean.getData().getTotalPages()) {
                        getV().onNoMoreData();
                    }
                    if (bean.getData().getShow_datas() != null
                            && bean.getData().getShow_datas().size() > 0) {
                        getV().onLoadMore(bean.getData().getShow_datas());
                    } else {
                        // During load more, an empty page means the end of the list, not an empty
                        // screen.
                        getV().onNoMoreData();
                    }
                } else {
                    getV().onNoMoreData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Undoes the increment from loadMore so the counter matches the last page actually
                // loaded; a failed page 4 leaves it at 3.
                setCurrentPage(getCurrentPage() - 1);
                getV().showError(code, msg);
            }
        });
    }
}
