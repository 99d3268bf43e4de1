/*
 * Loads a paged childPackageList for the view's name, date range, include-children flag, lottery
 * and prize-check status, and reads the lottery types from the local Realm database for the view.
 * getDatas resets the page counter kept in curPage to 1 and getMoreDatas advances it, so getDatas
 * must run before paging. setGameTypeData keeps its subscription in singleOb, so a new call
 * cancels any read still in progress.
 */
package com.xy0.app.user.presenter;

import android.text.TextUtils;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.app.main.model.LotteryItem;
import com.xy0.app.user.model.TeamDetailBean;
import com.xy0.app.user.view.TeamDetailView;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeamDetailPresenter extends BasePresenter<TeamDetailView> {
    /**
     * Page last requested: 1 after getDatas, raised by getMoreDatas and lowered again when that
     * request fails.
     */
    private int curPage;
    /**
     * Subscription of the running lottery-type read, or null once none is pending.
     */
    private Disposable singleOb;
    public TeamDetailPresenter(TeamDetailView iTeamDetailView) {
        super(iTeamDetailView);
    }

    /**
     * 刷新页面数据
     */
    public void getDatas() {
        curPage = 1;
        Map<String, Object> map = RequestParams.getCA("user", "childPackageList");
        // Without a name in the view, the logged-in user's name is sent instead.
        if (!TextUtils.isEmpty(getV().getName()) && !"".equals(getV().getName())) {
            map.put("username", getV().getName());
        } else {
            map.put("username", UserInfoManager.getInstance().getUserName());
        }
        map.put("start_date", getV().getStartTime());
        map.put("end_date", getV().getEndTime());
        map.put("include_childs", getV().getIncludeChilds());
        map.put("lottery_id", getV().getLotteryId());
        map.put("issue", "");
        map.put("check_prize_status", getV().getCheckStatus());
        map.put("curPage", curPage);
        doGet(map, new ResponseCallBack<TeamDetailBean>() {

            @Override
            public void onSuccess(TeamDetailBean bean) {
                if (bean != null) {
                    if (bean.getData() != null) {

                        // No-more-data is signalled, with the whole data object, when the
                        // page_count total equals the overall total, before the rows themselves
                        // are delivered.
                        if (bean.getData().getPage_count().getTotal_count()
                                == bean.getData().getTotal_count().getTotal_count()) {
                            getV().onNoMoreData(bean.getData());
                        }

                        if (bean.getData().getShow_datas() != null && bean.getData().getShow_datas().size() > 0) {
                            getV().onRefresh(bean.getData());
                        } else {
                            getV().showEmpty();
                        }
                    }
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
    public void getMoreDatas() {
        Map<String, Object> map = RequestParams.getCA("user", "childPackageList");
        if (!TextUtils.isEmpty(getV().getName()) && !"".equals(getV().getName())) {
            map.put("username", getV().getName());
        } else {
            map.put("username", UserInfoManager.getInstance().getUserName());
        }
        map.put("start_date", getV().getStartTime());
        map.put("end_date", getV().getEndTime());
        map.put("include_childs", getV().getIncludeChilds());
        map.put("lottery_id", getV().getLotteryId());
        map.put("issue", "");
        map.put("check_prize_status", getV().getCheckStatus());
        // Pre-increment, so the first call after getDatas asks for page 2.
        map.put("curPage", ++curPage);
        doGet(map, new ResponseCallBack<TeamDetailBean>() {
            @Override
            public void onSuccess(TeamDetailBean bean) {
                if (bean != null) {
                    if (bean.getData() != null) {
                        if (bean.getData().getShow_datas() != null && bean.getData().getShow_datas().size() > 0) {
                            getV().onLoadMore(bean.getData());
                        } else {
                            getV().onNoMoreData();
                        }
                        // Paging ends when the server's total page count equals the page just
                        // requested, e.g. totalPages 2 after asking for page 2.
                        if (bean.getData().getPageTool().getTotalPages() == curPage) {
                            getV().onNoMoreData();
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Undoes the increment so the same page is requested again on the next call.
                --curPage;
                getV().showError(code, msg);
            }
        });
    }

    /**
     * 获取彩种
     */
    public void setGameTypeData() {
        // Disposes any earlier read so only the newest result reaches the view.
        if(singleOb != null) {
            singleOb.dispose();
            singleOb = null;
        }
        singleOb = Single.create(new SingleOnSubscribe<List<LotteryItem>>() {
            @Override
            public void subscribe(SingleEmitter<List<LotteryItem>> emitter) throws Exception {

                Realm realm = Realm.getDefaultInstance();
                RealmResults<LotteryItem> beans = realm.where(LotteryItem.class).findAll();
                // copyFromRealm yields unmanaged copies, so the list stays usable on the main
                // thread after this background thread's Realm instance is closed.
                List<LotteryItem> lotteryListBeans = new ArrayList<>(realm.copyFromRealm(beans));
                if (!realm.isClosed()) {
                    realm.close();
                }
                emitter.onSuccess(lotteryListBeans);

            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .as(bindLifecycle())
                .subscribe(new Consumer<List<LotteryItem>>() {
                    @Override
                    public void accept(List<LotteryItem> data) throws Exception {
                        getV().getGameTypeList(data);
                        // The Single has delivered its only value, so the subscription is released
                        // at once.
                        singleOb.dispose();
                    }
                });
    }
}
