/*
 * Drives a team summary screen with two data sets. getTotalDatas loads a totals report. The
 * subordinate list is fetched in full, page by page, and then paged locally. getSubDatas chains
 * fetchSubDatas calls through a PagingCallback up to the last page and collects the rows in
 * mSubLists; forceRefresh clears that cache and starts the chain. The plain refresh and loadMore
 * make no requests and only slice mSubLists by getLimit. A generation counter lets forceRefresh
 * ignore replies from a chain it replaced, and the error field keeps the last failure for the next
 * plain refresh.
 */
package com.xy0.app.user.presenter;

import android.app.Activity;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.TeamSummaryBean;
import com.xy0.app.user.model.TeamSummarySubordinateBean;
import com.xy0.app.user.view.TeamSummaryView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeamSummaryPresenter extends PagingPresenter<TeamSummaryView> {

    /**
     * Holds every subordinate row fetched since the last forceRefresh; all local paging reads from
     * it.
     */
    private List<TeamSummarySubordinateBean.Data.Member> mSubLists = new ArrayList<>();

    public TeamSummaryPresenter(TeamSummaryView iTeamSummaryView) {
        super(iTeamSummaryView);
    }

    public void getTotalDatas() {
        getV().loading();
        Map<String, Object> param = RequestParams.getCA("user", "childReport");
        param.put("username", getV().getUserName());
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        // An empty date from the view is replaced by DateUtils2.getNearbyDate(0), for the start
        // and end dates alike.
        param.put("start_date", getV().getStartDate().equals("") ? DateUtils2.getNearbyDate(0) : getV().getStartDate());
        param.put("end_date", getV().getEndDate().equals("") ? DateUtils2.getNearbyDate(0) : getV().getEndDate());
        doGet(param, new ResponseCallBack<TeamSummaryBean>() {
            @Override
            public void onSuccess(final TeamSummaryBean bean) {
                // Data is only set when usable data arrives, but the loading view is always
                // dismissed; errors dismiss it in onError.
                if (bean != null && bean.getData() != null && bean.getData().getDataList() != null) {
                    if (getV().isChildQuery() == 0) {
                        getV().setData(bean.getData().getDataList());
                    } else if (getV().isChildQuery() == 1) {
                        getV().setData(bean.getData().getDataList());
                    }
                }
                getV().dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                getV().dismiss();
                getV().showError(code, msg);
            }
        });
    }

    // Fetches every page of subordinates into mSubLists, then hands the full list to result.
    public void getSubDatas(final PagingCallback.ResultCallback result) {
        final PagingCallback callback = new PagingCallback(result) {
            @Override
            public void onNext(int curPage, int totalPage) {
                // Example: with totalPage 3 the chain requests pages 1, 2 and 3, and the reply for
                // page 3 calls onFinish, which hands over the rows of all three pages.
                if (curPage < totalPage) {
                    fetchSubDatas(curPage + 1, this);
                } else {
                    onFinish(result);
                }
            }

            @Override
            public void onFinish(ResultCallback result) {
                // The cache itself is passed, not a copy, so the receiver sees any later change to
                // mSubLists.
                result.onResult(mSubLists);
            }
        };
        fetchSubDatas(1, callback);
    }

    /**
     * Keeps the message of the last failed page fetch. Each successful reply clears it to an empty
     * string, and a non-forced refresh uses it to choose between showError and showEmpty.
     */
    private String error;

    /** Advanced by forceRefresh so replies to fetches started earlier are ignored. */
    private int mFetchGeneration;

    public void forceRefresh() {
        // The generation is bumped before the cache is cleared, so replies still arriving from an
        // older chain are dropped instead of being appended to the new list.
        mFetchGeneration++;
        mSubLists.clear();
        refresh(true);
    }

    @Override
    public void refresh() {
        // The plain refresh only shows the cached rows again and requests nothing.
        refresh(false);
    }

    private void refresh(boolean force) {
        // Page 1 here means one limit-sized slice is on screen, and loadMore uses that to find
        // where the next slice starts.
        setCurrentPage(1);
        if (!force) {
            if (mSubLists.size() > 0) {
                getV().onRefresh(mSubLists);
            } else {
                if (StringUtil.isEmpty(error)) {
                    getV().showEmpty();
                } else {
                    getV().showError(0, error);
                }
            }
        } else {
            getSubDatas(new PagingCallback.ResultCallback() {
                @Override
                public void onResult(List<TeamSummarySubordinateBean.Data.Member> result) {
                    int size = result.size();
                    // Example with a limit of 20: 12 rows are shown as they are, while 45 rows are
                    // cut to the first 20 and the rest are left to loadMore.
                    if (size < getLimit()) {
                        getV().onRefresh(result);
                    } else {
                        List<TeamSummarySubordinateBean.Data.Member> datas = new ArrayList<>();
                        TeamSummarySubordinateBean.Data.Member dataListBean;
                        for (int i = 0; i < getLimit(); i++) {
                            dataListBean = result.get(i);
                            datas.add(dataListBean);
                        }
                        getV().onRefresh(datas);
                    }
                }
            });
        }
    }

    // Pages locally through the already fetched mSubLists.
    @Override
    public void loadMore() {
        int curPage = getCurrentPage();
        int limit = getLimit();
        // Example with limit 20 and 45 cached rows after refresh: page 1 gives rows 20 to 40 and
        // page 2 gives rows 40 to 45. Page 3 gives start 60 and end 45, so no rows remain and
        // onNoMoreData is called.
        int start = curPage * limit;
        int end;
        if (start + limit < mSubLists.size()) {
            end = start + limit;
        } else {
            end = mSubLists.size();
        }
        List<TeamSummarySubordinateBean.Data.Member> datas = new ArrayList<>();
        if (end > start) {
            for (int i = start; i < end; i++) {
                datas.add(mSubLists.get(i));
            }
            getV().onLoadMore(datas);
            // The page advances only when rows were delivered, so repeated calls at the end keep
            // reporting no more data.
            setCurrentPage(++curPage);
        } else {
            getV().onNoMoreData();
        }
    }

    /**
     * Links the successive page requests. onNext gets each page's numbers and decides whether to
     * fetch another, and onFinish delivers the collected rows to the ResultCallback.
     */
    abstract static class PagingCallback {
        protected ResultCallback mResult;

        public PagingCallback(ResultCallback result) {
            mResult = result;
        }

        public abstract void onNext(int curPage, int totalPage);
        public abstract void onFinish(ResultCallback result);
        interface ResultCallback {
            void onResult(List<TeamSummarySubordinateBean.Data.Member> result);
        }
    }

    public void fetchSubDatas(int start, final PagingCallback callback) {
        // The generation is captured when the request is built, so the reply can be checked
        // against the current one.
        final int generation = mFetchGeneration;
        Map<String, Object> param = RequestParams.getCA("user", "childReport");

        // The session id and API token are read through SPUtils and are sent only when they are
        // non-empty.
        String sid = SPUtils.getString(AppContext.getContext(), "SessionId", "");
        String token = SPUtils.getString(AppContext.getContext(), "ApiToken", "");

        if (!StringUtil.isEmpty(token)) {
            param.put("apiToken", token);
        }
        if (!StringUtil.isEmpty(sid)) {
            param.put("sid", sid);
        }

        param.put("username", getV().getUserName());
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("start_date", getV().getStartDate().equals("") ? DateUtils2.getNearbyDate(0) : getV().getStartDate());
        param.put("end_date", getV().getEndDate().equals("") ? DateUtils2.getNearbyDate(0) : getV().getEndDate());
        param.put("page", start);
        // is_child is always 1 for this chain, and is_member follows the view's member toggle.
        param.put("is_child", 1);
        param.put("is_member", getV().isMemberQuery() ? 1 : 0);
        doGet(param, new ResponseCallBack<TeamSummarySubordinateBean>() {
            @Override
            public void onSuccess(TeamSummarySubordinateBean bean) {
                if (generation != mFetchGeneration) {
                    return;
                }
                error = "";
                TeamSummarySubordinateBean.Data data = bean.getData();
                if (data != null) {
                    List<TeamSummarySubordinateBean.Data.Member> list = data.getDataList();
                    if (list != null) {
                        // onNext is posted to the UI thread because it can end in view updates;
                        // the cast requires the view to be an Activity. When data or its list is
                        // null the chain ends and the rows held so far are handed over.
                        mSubLists.addAll(list);
                        final int curPage = data.getCurPage();
                        final int totalPage = data.getTotalPage();
                        ((Activity)getV()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onNext(curPage, totalPage);
                            }
                        });
                        return;
                    }
                }
                ((Activity)getV()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFinish(callback.mResult);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                // Neither onNext nor onFinish is called here, so the chain stops at the failed
                // page and the result callback is not invoked; the message is kept for the next
                // plain refresh.
                error = msg;
                getV().showError(code, msg);
            }
        });
    }
}
