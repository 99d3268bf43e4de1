/*
 * Loads the paged list of one red envelope's records through the chatRedEnvelope/info action.
 * refresh resets to page 1, passes the envelope-level data to the view and replaces the list.
 * loadMore advances the page and appends to the list. Both use the current page kept by
 * PagingPresenter and the page size from getLimit. "No more" is shown when the server's total_page
 * equals the current page, or when data or records are missing or empty.
 */
package com.xy0.app.chat.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.app.chat.bean.WatchRedBagInfoBean;
import com.xy0.app.chat.view.WatchRedBagInfoView;

import java.util.HashMap;
import java.util.Map;

public class WatchRedBagInfoPresenter extends PagingPresenter<WatchRedBagInfoView> {
    public WatchRedBagInfoPresenter(WatchRedBagInfoView watchRedBagInfoView) {
        super(watchRedBagInfoView);
    }

    public void refresh() {
        getV().loading();
        // The page is reset before the params are built, so refresh always requests p = 1.
        setCurrentPage(1);
        Map<String, Object> action = RequestParams.getCA("chatRedEnvelope", "info");
        Map<String, Object> param = new HashMap<>();
        param.put("red_envelope_id", getV().getRed_envelope_id());
        param.put("p", getCurrentPage());
        param.put("ps", getLimit());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<WatchRedBagInfoBean>() {
            @Override
            public void onSuccess(WatchRedBagInfoBean bean) {
                // The response bean itself is assumed non-null; only its data is checked.
                if (bean.getData() != null) {
                    getV().getWatchRedBagInfoSuccess(bean.getData());
                    if (bean.getData().getRecord() != null && bean.getData().getRecord().size() > 0) {
                        getV().refreshData(bean.getData().getRecord());
                        // The check is equality. For example, with total_page 3, loading page 3
                        // shows "no more". Page 2 does not, so a further loadMore is allowed.
                        if (bean.getData().getTotal_page() == getCurrentPage()) {
                            getV().showNoMore();
                        }
                    } else {
                        getV().showNoMore();
                    }
                } else {
                    getV().showNoMore();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed refresh leaves the page at 1 and does not touch the list.
                getV().showError(code, msg);
            }
        });
    }

    public void loadMore() {
        // The page is incremented before the request and rolled back on error. After a
        // failure, the next call asks for the failed page again.
        setCurrentPage(getCurrentPage() + 1);
        Map<String, Object> action = RequestParams.getCA("chatRedEnvelope", "info");
        Map<String, Object> param = new HashMap<>();
        param.put("red_envelope_id", getV().getRed_envelope_id());
        param.put("p", getCurrentPage());
        param.put("ps", getLimit());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<WatchRedBagInfoBean>() {
            @Override
            public void onSuccess(WatchRedBagInfoBean bean) {
                // Unlike refresh, this does not call getWatchRedBagInfoSuccess. Only the records
                // are appended.
                if (bean.getData() != null) {
                    if (bean.getData().getRecord() != null && bean.getData().getRecord().size() > 0) {
                        getV().loadMore(bean.getData().getRecord());
                        if (bean.getData().getTotal_page() == getCurrentPage()) {
                            getV().showNoMore();
                        }
                    } else {
                        getV().showNoMore();
                    }
                } else {
                    getV().showNoMore();
                }
            }

            @Override
            public void onError(int code, String msg) {
                setCurrentPage(getCurrentPage() - 1);
                getV().showError(code, msg);
            }
        });
    }
}
