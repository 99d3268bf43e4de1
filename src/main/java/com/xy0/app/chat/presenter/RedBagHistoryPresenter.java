/*
 * Pages through the red envelopes the user has opened, 10 per request, using the
 * chatRedEnvelope/openHistory endpoint with "p" as the page number and "ps" as the page size.
 * refresh restarts at page 1 and gives the view the whole data object and the first list. loadMore
 * advances the page before it sends the request and rolls it back on error, so a retry asks for
 * the same page again.
 */
package com.xy0.app.chat.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.app.chat.bean.RedBagHistoryBean;
import com.xy0.app.chat.view.RedBagHistoryView;

import java.util.Map;

/**
 * 历史抢到的红包
 */
public class RedBagHistoryPresenter extends PagingPresenter<RedBagHistoryView> {

    public RedBagHistoryPresenter(RedBagHistoryView redBagHistoryView) {
        super(redBagHistoryView);
        // The page size is sent as "ps" on every request.
        setLimit(10);
    }

    public void refresh() {
        // A refresh always starts again from page 1.
        setCurrentPage(1);
        Map<String, Object> action = RequestParams.getCA("chatRedEnvelope", "openHistory");
        action.put("p", getCurrentPage());
        action.put("ps", getLimit());
        doGet(action, new ResponseCallBack<RedBagHistoryBean>() {
            @Override
            public void onSuccess(RedBagHistoryBean bean) {
                if (bean != null && bean.getData() != null) {
                    if (bean.getData() != null) {
                        // The data object reaches the view even when its list is empty, before
                        // showEmpty is called.
                        getV().getList(bean.getData());
                    }
                    if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        getV().onRefresh(bean.getData().getList());
                    } else {
                        // A missing or empty first page is shown as an empty state.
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
        // The counter is advanced first, so after a refresh this sends p = 2.
        setCurrentPage(getCurrentPage() + 1);
        Map<String, Object> action = RequestParams.getCA("chatRedEnvelope", "openHistory");
        action.put("p", getCurrentPage());
        action.put("ps", getLimit());
        doGet(action, new ResponseCallBack<RedBagHistoryBean>() {
            @Override
            public void onSuccess(RedBagHistoryBean bean) {
                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        getV().onLoadMore(bean.getData().getList());
                    } else {
                        // An empty page ends the list.
                        getV().onNoMoreData();
                    }
                } else {
                    getV().onNoMoreData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Rolling back means a failed p = 3 leaves the counter at 2, so the next loadMore
                // asks for 3 again.
                setCurrentPage(getCurrentPage() - 1);
                getV().showError(code, msg);
            }
        });
    }
}
