/*
 * Pages through team salary detail rows for the view's uid and start date, keeping the current
 * page number in PagingPresenter. refresh restarts at page 1 and replaces the list; loadMore
 * requests the next page and appends to it. Both send the same parameters apart from page, and
 * both signal the end of paging when the returned page equals totalPage.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.SalaryReportDetailBean;
import com.xy0.app.user.view.SalaryReportDetailListView;

import java.util.Map;

/**
 * 团队工资
 */
public class SalaryReportDetailPresenter extends PagingPresenter<SalaryReportDetailListView> {
    public SalaryReportDetailPresenter(SalaryReportDetailListView iSalaryReportDetailView) {
        super(iSalaryReportDetailView);
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        // Reset before the request is built, so page 1 is always sent. On error there is nothing
        // to roll back.
        setCurrentPage(1);
        Map<String, Object> param = RequestParams.getCA("user", "user_info_tetail");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("uid", getV().getUID());
        param.put("page", getCurrentPage());
        param.put("startDate", getV().getStartDate());
        doGet(param, new ResponseCallBack<SalaryReportDetailBean>() {
            @Override
            public void onSuccess(SalaryReportDetailBean bean) {
                if (bean != null && bean.getData() != null) {
                    // Reaching totalPage ends paging, but the rows are still rendered; with
                    // totalPage 1, a refresh both renders and signals no more data.
                    if (bean.getData().getPage() == bean.getData().getTotalPage()) {
                        getV().onNoMoreData();
                    }
                    if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                        getV().onRefresh(bean.getData().getData());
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
     * 加载更多数据
     */
    public void loadMore() {
        // Incremented before the request so the new number is sent. With totalPage 3, two loadMore
        // calls after a refresh request pages 2 and 3, and the second signals no more data.
        setCurrentPage(getCurrentPage() + 1);
        Map<String, Object> param = RequestParams.getCA("user", "user_info_tetail");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("uid", getV().getUID());
        param.put("page", getCurrentPage());
        param.put("startDate", getV().getStartDate());
        doGet(param, new ResponseCallBack<SalaryReportDetailBean>() {
            @Override
            public void onSuccess(SalaryReportDetailBean bean) {
                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getPage() == bean.getData().getTotalPage()) {
                        getV().onNoMoreData();
                    }
                    if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                        getV().onLoadMore(bean.getData().getData());
                    } else {
                        // An empty or missing page stops paging instead of showing the empty
                        // state, so rows already on screen stay.
                        getV().onNoMoreData();
                    }
                } else {
                    getV().onNoMoreData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Rolls the page back so the next loadMore requests the failed page again instead
                // of skipping it.
                setCurrentPage(getCurrentPage() - 1);
                getV().showError(code, msg);
            }
        });
    }
}
