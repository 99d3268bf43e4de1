/*
 * Pages through the brokerage detail list. refresh() starts again at page 1 and replaces the
 * view's list, and loadMore() requests the next page and appends. Both compare the server's
 * max_page with the current page to tell the view when paging is done.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.user.model.BrokerageListBean;
import com.xy0.app.user.view.BrokerageListView;

import java.util.Map;

public class MyBrokeragePresenter extends PagingPresenter<BrokerageListView> {
    public MyBrokeragePresenter(BrokerageListView iMyBrokerageView) {
        super(iMyBrokerageView);
    }

    public void refresh() {
        // Reset first so refresh always requests page 1.
        setCurrentPage(1);
        Map<String, Object> param = RequestParams.getCA("brokerage", "detailList");
        param.put("page", getCurrentPage());
        doGet(param, new ResponseCallBack<BrokerageListBean>() {
            @Override
            public void onSuccess(BrokerageListBean baseBean) {
                if (baseBean != null && baseBean.getData() != null) {
                    // When page 1 is also the last, e.g. max_page 1, the end of paging is
                    // signalled before the list is delivered; the list is still shown.
                    if (baseBean.getData().getMax_page() == getCurrentPage())
                        getV().onNoMoreData();
                    if (baseBean.getData().getList() != null && baseBean.getData().getList().size() > 0) {
                        getV().onRefresh(baseBean.getData().getList());
                    } else {
                        // The empty state is shown even when onNoMoreData was already called
                        // above.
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
        // E.g. page 2 becomes 3 before the request is sent.
        setCurrentPage(getCurrentPage() + 1);
        Map<String, Object> param = RequestParams.getCA("brokerage", "detailList");
        param.put("page", getCurrentPage());
        doGet(param, new ResponseCallBack<BrokerageListBean>() {
            @Override
            public void onSuccess(BrokerageListBean baseBean) {
                if (baseBean != null && baseBean.getData() != null) {
                    // Example: with max_page 3, loading page 3 calls onNoMoreData and then still
                    // appends that page's items.
                    if (baseBean.getData().getMax_page() == getCurrentPage())
                        getV().onNoMoreData();
                    if (baseBean.getData().getList() != null && baseBean.getData().getList().size() > 0) {
                        getV().onLoadMore(baseBean.getData().getList());
                    } else {
                        getV().onNoMoreData();
                    }
                } else {

                    // Missing data here shows the empty state rather than ending the paging.
                    getV().showEmpty();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Rolls back the advance so a retry asks for the same page.
                setCurrentPage(getCurrentPage() - 1);

                getV().showError(code, msg);
            }
        });
    }

}
