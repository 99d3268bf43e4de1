/*
 * Loads the lottery category list from the server, turns it into tab titles plus one
 * LotteryFragment per category, and hands the result to the view through onTab. A response with a
 * non-null list builds the tabs and also replaces the ListItem rows stored in Realm. A null body
 * or list, or a request error, falls back to the Realm copy instead. An empty cache or a failed
 * tab build ends in onEmpty. The Realm and tab work runs as RxJava Singles off the main thread.
 */
package com.xy0.app.lottery.presenter;

import androidx.fragment.app.Fragment;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.lottery.model.ListItem;
import com.xy0.app.lottery.model.Lottery;
import com.xy0.app.lottery.model.LotteryBean;
import com.xy0.app.lottery.model.LotteryTabData;
import com.xy0.app.lottery.view.LotteryTabView;
import com.xy0.app.main.fragment.LotteryFragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 彩种的 presenter
 */

public class BetLotteryPresenter extends BasePresenter<LotteryTabView> {

    public BetLotteryPresenter(LotteryTabView iBetLotteryView) {
        super(iBetLotteryView);
    }

    /**
     * 获取彩种列表
     */
    public void getLotteryList(Lottery lottery) {
        Map<String, Object> action = RequestParams.getCA("default", "lotteryList");
        action.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(action, new ResponseCallBack<LotteryBean>() {
            @Override
            public void onSuccess(LotteryBean body) {
                // A non-null but empty list still passes this check, giving zero tabs and a cache
                // cleared to nothing.
                if (body != null && body.getData() != null && body.getData().getList() != null) {
                    initTab(body.getData().getList(), lottery);
                    refreshToRealm(body);
                } else {
                    initData(lottery);
                }
            }

            @Override
            public void onError(int code, String message) {
                // The error is shown first, then the cached list is tried, so tabs can still
                // appear with older data.
                getV().showError(code, message);
                initData(lottery);
            }
        });
    }


    /**
     * 彩种刷新到本地数据库
     */
    private void refreshToRealm(LotteryBean body) {
        Single.create(emitter -> {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                // The delete and the insert share one transaction, so categories dropped by the
                // server disappear, and a failure part way keeps the old rows.
                realm.where(ListItem.class).findAll().deleteAllFromRealm();
                realm.copyToRealmOrUpdate(body.getData().getList());
                realm.commitTransaction();
            } finally {
                // This is reached with a transaction still open only when a step above threw; the
                // cancel rolls it back before the instance is closed.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }
            // If the block threw, Single.create routes the exception to the error consumer, which
            // logs the save failure.
            emitter.onSuccess(1);
        }).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .as(bindLifecycle())
                .subscribe(statue -> {
                    Logger.verbose("彩种保存成功");
                }, throwable -> Logger.verbose("彩种保存失败"));
    }

    /**
     * 从本地数据库初始化数据
     */
    private void initData(Lottery lottery) {
        Single.create(emitter -> {
            Realm realm = Realm.getDefaultInstance();
            RealmResults<ListItem> temBeans = realm.where(ListItem.class).findAll();
            // copyFromRealm detaches the rows so they stay readable after close and on the main
            // thread.
            List<ListItem> betLotteryListBeans = realm.copyFromRealm(temBeans);
            realm.close();
            if(betLotteryListBeans.size() > 0){
                emitter.onSuccess(betLotteryListBeans);
            }else{
                // An empty cache is turned into an error so the subscriber reports onEmpty.
                emitter.onError(new Throwable());
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .as(bindLifecycle()).subscribe(betLotteryListBeans ->
                {
                    initTab((List<ListItem>) betLotteryListBeans, lottery);
                },throwable -> getV().onEmpty());
    }

    private void initTab(List<ListItem> list, Lottery lottery) {
        Single.create(emitter -> {
            LotteryTabData data = new LotteryTabData();
            List<String> title = new ArrayList<>();
            List<Fragment> showDataBeans = new ArrayList<>();
            // Titles and fragments are built in step, so index i of each list belongs to the same
            // category; for example, three items give three titles and three fragments, each given
            // its item's list_id and the same lottery.
            for (ListItem bean : list) {
                title.add(bean.getName());
                showDataBeans.add(LotteryFragment.instance(bean.getList_id(), lottery));
            }
            data.setmFragments(showDataBeans);
            data.setTitle(title);
            emitter.onSuccess(data);
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .as(bindLifecycle()).subscribe(data -> {
            getV().onTab((LotteryTabData) data);
        }, throwable -> getV().onEmpty());
    }


}
