/*
 * Pages through the history of red envelopes the user has given out, 10 per request, using the
 * chatRedEnvelope/grantHistory endpoint with "p" as the page number and "ps" as the page size.
 * refresh starts again at page 1 and hands the view both the whole data object and the first list.
 * loadMore moves the page counter forward before it sends the request and moves it back on error,
 * so a retry asks for the same page again.
 */
package com.xy0.app.chat.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.app.chat.bean.GrantHistoryBean;
import com.xy0.app.chat.view.GrantHistoryView;

import java.util.Map;

/**
 *发放历史
 */
public class GrantHistoryPresenter extends PagingPresenter<GrantHistoryView> {

    public GrantHistoryPresenter(GrantHistoryView grantHistoryView) {
        super(grantHistoryView);
        // The page size is sent as "ps" on every request.
        setLimit(10);
    }

    public void refresh(){
        // Resetting to 1 makes a refresh always restart the list from the first page.
        setCurrentPage(1);
        Map<String,Object> action = RequestParams.getCA("chatRedEnvelope","grantHistory");
        action.put("p",getCurrentPage());
        action.put("ps",getLimit());
        doGet(action, new ResponseCallBack<GrantHistoryBean>() {
            @Override
            public void onSuccess(GrantHistoryBean bean) {
                if (bean != null && bean.getData() != null){
                    if (bean.getData() != null){
                        // The summary data reaches the view even when the list is empty, before
                        // showEmpty is called.
                        getV().getDataInfo(bean.getData());
                    }
                    if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        getV().onSendRefresh(bean.getData().getList());
                    } else {
                        // A missing or empty first page is shown as an empty state rather than an
                        // error.
                        getV().showEmpty();
                    }
                } else {
                    getV().showEmpty();
                }
            }
            @Override
            public void onError(int code, String msg) {
                // A refresh error leaves the page counter at 1.
                getV().showError(code,msg);
            }
        });
    }

    public void loadMore() {
        // The counter is advanced before the request, so after a refresh this sends p = 2.
        setCurrentPage(getCurrentPage()+1);
        Map<String,Object> action = RequestParams.getCA("chatRedEnvelope","grantHistory");
        action.put("p",getCurrentPage());
        action.put("ps",getLimit());
        doGet(action, new ResponseCallBack<GrantHistoryBean>() {
            @Override
            public void onSuccess(GrantHistoryBean bean) {
                if (bean != null && bean.getData() != null){
                    if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        getV().onSendLoadMore(bean.getData().getList());
                    } else {
                        // An empty page is taken as the end of the history.
                        getV().onNoMoreData();
                    }
                } else {
                    getV().onNoMoreData();
                }
            }
            @Override
            public void onError(int code, String msg) {
                // Rolling back keeps the counter on the last loaded page: if p = 3 fails, the
                // counter returns to 2 and the next loadMore asks for 3 again.
                setCurrentPage(getCurrentPage() - 1);
                getV().showError(code,msg);
            }
        });
    }

}
