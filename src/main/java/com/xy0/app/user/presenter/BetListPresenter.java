/*
 * Loads the user's bet package list for the view's type and date range at the presenter's current
 * page. It hands the rows to the view, tells it when the last page is reached, and shows today's
 * and all-time summary totals from the same response.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.BetListBean;
import com.xy0.app.user.view.BetListView;

import java.util.Map;

public class BetListPresenter extends PagingPresenter<BetListView> {

    public BetListPresenter(BetListView betListView) {
        super(betListView);
    }

    @Override
    public void refresh() {
        getV().loading();;
        // All filters go as GET parameters: the page comes from PagingPresenter's counter, the
        // user id from the session and the dates from the view.
        Map<String, Object> param = RequestParams.getCA("game", "packageList");
        param.put("page", getCurrentPage());
        param.put("type", getV().getType());
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("start_date",getV().getStartDate());
        param.put("end_date",getV().getEndDate());

        doGet(param, new ResponseCallBack<BetListBean>() {
            @Override
            public void onSuccess(BetListBean listBean) {
                if (listBean != null && listBean.getData() != null) {
                    BetListBean.PageToolBean pageTool = listBean.getData().getPageTool();
                    // The last page is detected when page equals totalPages, so page 3 of 3 tells
                    // the view there is no more data. This check runs even when the row list
                    // itself is empty.
                    if (pageTool != null && pageTool.getPage() == pageTool.getTotalPages()) {
                        getV().onNoMoreData();
                    }

                    if (listBean.getData().getShow_datas() != null &&
                            listBean.getData().getShow_datas().size() > 0) {
                        getV().onRefresh(listBean.getData().getShow_datas());

                        // Totals are passed only when rows exist and both summaries are present;
                        // otherwise initTotal is not called.
                        if (listBean.getData().getSelfWinReport()!=null){
                            BetListBean.TodaySummaryBean today = listBean.getData().getSelfWinReport().getToday();
                            BetListBean.TotalSummaryBean all = listBean.getData().getSelfWinReport().getAll();

                            if (today != null && all != null) {
                                getV().initTotal(today, all);
                            }
                        }
                    } else {
                        // An empty or missing row list shows the empty state on every page number,
                        // not only the first.
                        getV().showEmpty();
                    }
                }else{
                    getV().showEmpty();
                }
            }

            @Override
            public void onError(int code, String msg) {
                    getV().showError(code, msg);
            }
        });
    }

}
