/*
 * Keeps a local Realm copy of the lottery list in step with the server and builds the user's
 * favorites into a paged grid. getLotteryListIcon fetches the list. onLotteryIcon then runs on a
 * background thread: it deletes local lotteries the server no longer returns, adds new ones as
 * non-favorites, refreshes existing ones, and reads the favorites sorted by position. Back on the
 * main thread it shows either the empty state or the result of initFavorite. initFavorite builds
 * pages of eight in a four-column grid and hands them to the view with the page count.
 */
package com.xy0.app.home.presenter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.home.model.LotteryListIconBean;
import com.xy0.app.home.view.FavoritePagerView;
import com.xy0.app.main.adpter.EntranceAdapter;
import com.xy0.app.main.utils.FavoritePagerAdapter;
import com.app.main.model.LotteryItem;
import com.xy0.app.widget.adapter.GridItemDecoration;
import com.velrifen.vbenf.R;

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

public class LotteryListIconPresenter extends BasePresenter<FavoritePagerView> {

    /**
     * One handle per background job. Each is disposed before a new run starts, so a repeated call
     * cancels the earlier job instead of letting both deliver.
     */
    private Disposable singleOb, initFavoriteDisposable;

    public LotteryListIconPresenter(FavoritePagerView iLoadingView) {
        super(iLoadingView);

    }

    public void getLotteryListIcon() {
        Map<String, Object> param = RequestParams.getCA("default", "lotteryListIcon");
        doGet(param, new ResponseCallBack<LotteryListIconBean>() {
            @Override
            public void onSuccess(LotteryListIconBean lotteryListIconBean) {
                if (lotteryListIconBean != null && lotteryListIconBean.getData() != null) {
                    List<LotteryItem> lotteryList = lotteryListIconBean.getData().getLotteryList();
                    if (lotteryList != null) {
                        // A null lottery list skips the sync, so local data and the favorites
                        // display stay unchanged.
                        onLotteryIcon(lotteryList);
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
     * Public, so a caller can sync a list it already holds without a request; the list must not be
     * null, because the job reads its size.
     */
    public void onLotteryIcon(final List<LotteryItem> lotteryList) {
        if (singleOb != null) {
            singleOb.dispose();
            singleOb = null;
        }
        // The job runs on a new thread and its result is delivered on the main thread, subscribed
        // through bindLifecycle.
        singleOb = Single.create(new SingleOnSubscribe<List<LotteryItem>>() {
            @Override
            public void subscribe(SingleEmitter<List<LotteryItem>> emitter) throws Exception {
                // The Realm instance is opened and closed inside the job because a Realm instance
                // may only be used on the thread that opened it.
                Realm mRealm = Realm.getDefaultInstance();
                RealmResults<LotteryItem> beans = mRealm.where(LotteryItem.class)
                        .findAll();
                // 删除服务端已不存在的彩种
                if (beans.size() > 0 && lotteryList.size() > 0) {
                    // Ids are read from a detached copy, so the live results, which shrink as rows
                    // are deleted, are not walked during deletion.
                    List<LotteryItem> copyBeans = new ArrayList<>(mRealm.copyFromRealm(beans));
                    ArrayList<Integer> oldIds = new ArrayList<>();
                    ArrayList<Integer> newIds = new ArrayList<>();
                    for (LotteryItem copyBean : copyBeans) {
                        oldIds.add(copyBean.getLottery_id());
                    }
                    Logger.e(lotteryList.size() + "=====");
                    for (LotteryItem listBean : lotteryList) {
                        newIds.add(listBean.getLottery_id());
                    }
                    for (int id : oldIds) {
                        if (!newIds.contains(id)) {
                            RealmResults<LotteryItem> bean = mRealm.where(LotteryItem.class)
                                    .equalTo("lottery_id", id)
                                    .findAll();
                            // Each stale id is deleted in its own transaction, so if an error
                            // stops the loop part way, the earlier deletions stay committed.
                            mRealm.beginTransaction();
                            bean.deleteAllFromRealm();
                            mRealm.commitTransaction();
                        }
                    }
                }
                // 新增或更新彩种，保留原有的收藏状态
                for (LotteryItem sbean : lotteryList) {
                    LotteryItem bean = mRealm.where(LotteryItem.class)
                            .equalTo("lottery_id", sbean.getLottery_id())
                            .findFirst();
                    // New lotteries start as non-favorites; any favorite value on the server item
                    // is not copied.
                    if (bean == null) {
                        bean = new LotteryItem();
                        bean.setCname(sbean.getCname());
                        bean.setLottery_id(sbean.getLottery_id());
                        bean.setImg(sbean.getImg());
                        bean.setLottery_type(sbean.getLottery_type());
                        bean.setFavorite(false);
                        mRealm.beginTransaction();
                        mRealm.copyToRealm(bean);
                        mRealm.commitTransaction();
                    } else {
                        // Existing rows get only name, image and type refreshed. Favorite and
                        // position are left untouched, which is how the user's choices survive a
                        // sync.
                        mRealm.beginTransaction();
                        bean.setCname(sbean.getCname());
                        bean.setImg(sbean.getImg());
                        bean.setLottery_type(sbean.getLottery_type());
                        mRealm.commitTransaction();
                    }
                }
                RealmResults<LotteryItem> realmResults = mRealm.where(LotteryItem.class)
                        .equalTo("favorite", true)
                        .findAll();
                // Sorting by position makes the grid show favorites in their stored order.
                realmResults = realmResults.sort("position");
                // Copied out before close, because managed objects cannot be read after their
                // Realm is closed or on another thread.
                List<LotteryItem> lotteries = new ArrayList<>(mRealm.copyFromRealm(realmResults));
                mRealm.close();
                emitter.onSuccess(lotteries);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .as(bindLifecycle())
                .subscribe(new Consumer<List<LotteryItem>>() {
                    @Override
                    public void accept(List<LotteryItem> data) throws Exception {
                        // With no favorites, the view shows its empty state and no pages are
                        // built.
                        if (data == null || data.size() <= 0) {
                            initEmptyFavorite();
                        } else {
                            initFavorite(data);
                        }

                        // The full server list goes to the view right after the favorites step
                        // starts; the pager from initFavorite may arrive later.
                        getV().onLotteryIcon(lotteryList);
                        singleOb.dispose();
                    }
                });
    }

    private void initEmptyFavorite() {
        getV().initEmptyFavorite();
    }

    /**
     * Page count is the favorite count divided by eight, rounded up. For example, 17 favorites
     * give ceil(2.125) = 3 pages of 8, 8 and 1, each laid out as a four-column grid.
     */
    private void initFavorite(List<LotteryItem> data) {
        int pageSize = 8;
        // Computed here too because the consumer below passes it to the view; the job recomputes
        // the same value from the same list.
        int pageCount = (int) Math.ceil(data.size() * 1.0 / pageSize);

        if (initFavoriteDisposable != null) {
            initFavoriteDisposable.dispose();
            initFavoriteDisposable = null;
        }

        initFavoriteDisposable = Single.create(new SingleOnSubscribe<FavoritePagerAdapter>() {
            @Override
            public void subscribe(SingleEmitter<FavoritePagerAdapter> emitter) throws Exception {
                LayoutInflater from = LayoutInflater.from(getV().getContext());
                int pageSize = 8;
                int pageCount = (int) Math.ceil(data.size() * 1.0 / pageSize);
                List<View> viewList = new ArrayList<>();
                for (int i = 0; i < pageCount; i++) {
                    // attachToRoot is false, so pages are handed to FavoritePagerAdapter rather than
                    // added to the pager here.
                    RecyclerView recyclerView = (RecyclerView) from.inflate(R.layout.home_favorite_icon_page, getV().getHomeFavoritePager(), false);
                    recyclerView.setLayoutManager(new GridLayoutManager(getV().getContext(), 4));
                    // Each page's adapter gets the whole favorites list with its page index i and
                    // the page size, not a pre-cut sublist.
                    EntranceAdapter entranceAdapter = new EntranceAdapter(getV().getContext(), data, i, pageSize);
                    recyclerView.addItemDecoration(new GridItemDecoration(10, 4));
                    recyclerView.setAdapter(entranceAdapter);
                    recyclerView.setHasFixedSize(true);
                    viewList.add(recyclerView);
                }
                FavoritePagerAdapter adapter = new FavoritePagerAdapter(viewList);
                emitter.onSuccess(adapter);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .as(bindLifecycle())
                .subscribe(new Consumer<FavoritePagerAdapter>() {
                    @Override
                    public void accept(FavoritePagerAdapter adapter) throws Exception {
                        // The built adapter and the page count computed outside the job reach the
                        // view together on the main thread.
                        getV().initFavorite(adapter, pageCount);
                        initFavoriteDisposable.dispose();
                    }
                });
    }

}
