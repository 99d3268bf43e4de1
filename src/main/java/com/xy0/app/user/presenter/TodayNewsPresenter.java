/*
 * Pages the latest news list from the "help"/"latestNew" action, which the detail presenter calls
 * with an article id and this one calls with a page and limit. The page number is sent under
 * "curPage" rather than "page". refresh starts at page 1 with a loading indicator and hands
 * results to onTodayNews, while loadMore asks for the next page without one and hands results to
 * onLoadMoreTodayNews. There is no total-pages check, so the end of the list is detected only when
 * a page comes back empty.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.user.model.TodayNewsBean;
import com.xy0.app.user.view.TodayNewsView;

import java.util.Map;

public class TodayNewsPresenter extends PagingPresenter<TodayNewsView> {

    public TodayNewsPresenter(TodayNewsView iTodayNewsView) {
        super(iTodayNewsView);
    }

    public void refresh() {
        // Reset before building params, since "curPage" is read from the counter.
        setCurrentPage(1);
        getV().loading();
        Map<String, Object> param = RequestParams.getCA("help", "latestNew");
        param.put("curPage", getCurrentPage());
        param.put("limit", getLimit());
        doGet(param, new ResponseCallBack<TodayNewsBean>() {
            @Override
            public void onSuccess(TodayNewsBean receiveBoxListBean) {
                if (receiveBoxListBean != null
                        && receiveBoxListBean.getData() != null) {
                    // getData is the list itself here, not a wrapper with paging fields.
                    if (receiveBoxListBean.getData().size() > 0) {
                        getV().onTodayNews(receiveBoxListBean.getData());
                    } else {
                        // On refresh an empty list reports no more data and, like a missing data
                        // field, shows the empty state.
                        getV().onNoMoreData();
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
        // After refresh has loaded page 1, this asks for curPage 2.
        setCurrentPage(getCurrentPage() + 1);
        Map<String, Object> param = RequestParams.getCA("help", "latestNew");
        param.put("curPage", getCurrentPage());
        param.put("limit", getLimit());
        doGet(param, new ResponseCallBack<TodayNewsBean>() {
            @Override
            public void onSuccess(TodayNewsBean receiveBoxListBean) {
                if (receiveBoxListBean != null
                        && receiveBoxListBean.getData() != null) {
                    if (receiveBoxListBean.getData().size() > 0) {
                        getV().onLoadMoreTodayNews(receiveBoxListBean.getData());
                    } else {
                        // An empty page stops further loading.
                        getV().onNoMoreData();
                    }
                } else {
                    getV().onNoMoreData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Roll back so the counter still names the last page that loaded.
                setCurrentPage(getCurrentPage() - 1);
                getV().showError(code, msg);
            }
        });
    }
}
