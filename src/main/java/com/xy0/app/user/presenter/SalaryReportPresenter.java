/*
 * Loads the salary table one page at a time for the current user and a user name taken from the
 * view, using the paging counter kept by PagingPresenter. refresh resets the counter to page 1 and
 * replaces the list, while loadMore moves the counter forward and appends to the list. Both send a
 * GET with the same fields and differ only in how they read the reply. The view is told when the
 * last page has been reached, so it can stop asking for more.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.SalaryReportBean;
import com.xy0.app.user.view.SalaryReportListView;

import java.util.Map;

public class SalaryReportPresenter extends PagingPresenter<SalaryReportListView> {

    public SalaryReportPresenter(SalaryReportListView iSalaryReportView) {
        super(iSalaryReportView);
    }

    /**
     * The page is set to 1 before the map is built, so the "page" field always asks for the first
     * page. No rollback is needed on error, because the counter is already at its starting value.
     */
    public void refresh() {
        setCurrentPage(1);
        Map<String, Object> map = RequestParams.getCA("user", "salary_table");
        map.put("user_id", UserInfoManager.getInstance().getUserId());
        map.put("username", getV().getUserName());
        map.put("page", getCurrentPage());
        doGet(map, new ResponseCallBack<SalaryReportBean>() {
            @Override
            public void onSuccess(SalaryReportBean salaryReportBean) {
                if (salaryReportBean != null && salaryReportBean.getData() != null) {
                    // The end-of-data check runs before the list is shown and is separate from it.
                    // A one-page result (page 1 of 1) therefore both marks no more data and, if
                    // rows exist, fills the list.
                    if (salaryReportBean.getData().getPage() == salaryReportBean.getData().getTotalPage()) {
                        getV().onNoMoreData();
                    }
                    if (salaryReportBean.getData().getData() != null && salaryReportBean.getData().getData().size() > 0) {
                        getV().onRefresh(salaryReportBean.getData().getData());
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

    public void loadMore() {
        // The counter moves forward before the request, so the "page" field carries the new value.
        // If the counter was 2, this asks for page 3.
        setCurrentPage(getCurrentPage() + 1);
        Map<String, Object> map = RequestParams.getCA("user", "salary_table");
        map.put("user_id", UserInfoManager.getInstance().getUserId());
        map.put("username", getV().getUserName());
        map.put("page", getCurrentPage());
        doGet(map, new ResponseCallBack<SalaryReportBean>() {
            @Override
            public void onSuccess(SalaryReportBean salaryReportBean) {
                if (salaryReportBean != null && salaryReportBean.getData() != null) {
                    // On the last page, or when there is only one page, any rows are appended and
                    // then loading more is switched off. On a middle page, an empty list also ends
                    // paging.
                    if (salaryReportBean.getData().getPage() == salaryReportBean.getData().getTotalPage() || salaryReportBean.getData().getTotalPage() == 1) {
                        if (salaryReportBean.getData().getData() != null && salaryReportBean.getData().getData().size() > 0) {
                            getV().onLoadMore(salaryReportBean.getData().getData());
                        }
                        getV().onNoMoreData();
                    } else {
                        if (salaryReportBean.getData().getData() != null && salaryReportBean.getData().getData().size() > 0) {
                            getV().onLoadMore(salaryReportBean.getData().getData());
                        } else {
                            getV().onNoMoreData();
                        }
                    }
                } else {
                    getV().onNoMoreData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The increment is undone so the same page is asked for again. If page 3 fails,
                // the counter returns to 2 and the next loadMore requests page 3 once more.
                setCurrentPage(getCurrentPage() - 1);
                getV().showError(code, msg);
            }
        });
    }
}
