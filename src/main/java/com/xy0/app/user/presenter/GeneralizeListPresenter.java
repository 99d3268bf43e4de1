/*
 * Pages through the user module's member list. refresh() restarts at page 1 and replaces the
 * view's list, and loadMore() advances one page and appends. getIsCode() reuses the same endpoint
 * but reads only the response type. All three share PagingPresenter's page counter; the list calls
 * take the view's search text as the username filter and send empty date bounds.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.SPUtils;
import com.xy0.app.user.model.GeneralizeListBean;
import com.xy0.app.user.model.XIsCodeBean;
import com.xy0.app.user.view.GeneralizeListView;

import java.util.Map;

public class GeneralizeListPresenter extends PagingPresenter<GeneralizeListView> {

    public GeneralizeListPresenter(GeneralizeListView iGeneralizeListView) {
        super(iGeneralizeListView);
    }

    /**
     * Resets to page 1 before building the request, so each new search starts from the first page.
     */
    public void refresh() {
        setCurrentPage(1);
        Map<String, Object> param = RequestParams.getCA("user", "memberList");
        param.put("username", getV().getSearch());
        param.put("curPage", getCurrentPage());
        // Both dates go out as empty strings, so the keys are present but carry no value.
        param.put("startDate", "");
        param.put("endDate", "");

        doGet(param, new ResponseCallBack<GeneralizeListBean>() {
            @Override
            public void onSuccess(GeneralizeListBean bean) {
                if (bean != null && bean.getData() != null) {
                    // The total is shown first, whether or not the list turns out empty.
                    if (bean.getData().getTotal() != null)
                        getV().onTotal(bean.getData().getTotal());
                    // An empty or missing list on this first page shows the empty state.
                    if (bean.getData().getData() != null && bean.getData().getData().size() > 0)
                        getV().onRefresh(bean.getData().getData());
                    else getV().showEmpty();
                } else getV().showEmpty();
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    public void loadMore() {
        // Advances the counter before the request, e.g. from 2 to 3, so the request asks for the
        // next page.
        setCurrentPage(getCurrentPage() + 1);
        Map<String, Object> param = RequestParams.getCA("user", "memberList");
        param.put("username", getV().getSearch());
        param.put("curPage", getCurrentPage());
        param.put("startDate", "");
        param.put("endDate", "");
        doGet(param, new ResponseCallBack<GeneralizeListBean>() {
            @Override
            public void onSuccess(GeneralizeListBean bean) {
                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                        getV().onLoadMore(bean.getData().getData());
                    } else getV().onNoMoreData();
                } else getV().onNoMoreData();
            }

            @Override
            public void onError(int code, String msg) {
                // Undoes the advance, e.g. 3 back to 2, so the next loadMore asks for page 3
                // again.
                setCurrentPage(getCurrentPage() - 1);
                getV().showError(code, msg);
            }
        });
    }


    /**
     * Sends the user id stored with SPUtils under "UserId", or "" when absent, together with the
     * current page number, which it leaves unchanged.
     */
    public void getIsCode() {
        getV().loading();
        Map<String, Object> param = RequestParams.getCA("user", "memberList");
        param.put("user_id", SPUtils.getString(AppContext.getContext(), "UserId", ""));
        param.put("curPage", getCurrentPage());
        doGet(param, new ResponseCallBack<XIsCodeBean>() {
            @Override
            public void onSuccess(XIsCodeBean bean) {
                // Only getType() is read from the response; a null response reaches no view
                // callback.
                if (bean != null) {
                    getV().onIsCode(bean.getType());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }


}
