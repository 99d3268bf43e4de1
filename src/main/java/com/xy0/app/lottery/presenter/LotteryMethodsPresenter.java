/*
 * Loads the two play-method configurations, type "x" and type "g", and caches each in Realm as a
 * string. Each getter checks its own Realm table first. It contacts the server only when no row
 * exists or the row's jsonPlay is an empty string. A successful response is stored by an
 * asynchronous transaction, and its handle is kept so onDestroy can cancel it. The view receives
 * only errors.
 */
package com.xy0.app.lottery.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.lottery.model.LotteryMethodsXBean;
import com.xy0.app.lottery.model.PlayConfig;
import com.xy0.app.lottery.model.PlayJsonCache;
import com.xy0.app.lottery.view.LotteryContentView;

import io.realm.Realm;
import io.realm.RealmAsyncTask;

import java.util.Map;

public class LotteryMethodsPresenter extends BasePresenter<LotteryContentView> {
    /**
     * Handles to the pending async cache writes for "x" (xyTask) and "g" (gfTask), checked and
     * cancelled in onDestroy.
     */
    private RealmAsyncTask xyTask;
    private RealmAsyncTask gfTask;
    public LotteryMethodsPresenter(LotteryContentView iLotteryMethodsView) {
        super(iLotteryMethodsView);
    }

    public void getXMethods() {
        Realm realm = Realm.getDefaultInstance();
        PlayConfig dataBean = realm.where(PlayConfig.class).findFirst();
        // empty is computed before close because a managed Realm object cannot be read once its
        // Realm is closed.
        boolean empty = dataBean == null || "".equals(dataBean.jsonPlay);
        realm.close();
        if(empty) {
            Map<String, Object> param = RequestParams.getCA("game", "initLotteryForType");
            param.put("type", "x");
            doGet(param, new ResponseCallBack<LotteryMethodsXBean>() {
                @Override
                public void onSuccess(LotteryMethodsXBean bean) {
                    if (bean != null && bean.getData() != null) {
                        // The whole bean's toString output is cached, not getData alone.
                        cacheXYPlay(bean.toString());
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    getV().showError(code, msg);
                }
            });
        }


    }

    private void cacheXYPlay(String play) {
        Realm realm = Realm.getDefaultInstance();
        PlayConfig playBean = new PlayConfig();
        playBean.jsonPlay = play;
        // The write runs on Realm's background thread with its own instance (realm1), so the local
        // instance can be closed right after scheduling it.
        xyTask = realm.executeTransactionAsync(realm1 -> {
            realm1.copyToRealmOrUpdate(playBean);
        });
        realm.close();
    }

    public void getGMethods() {
        Realm realm = Realm.getDefaultInstance();
        PlayJsonCache dataBean = realm.where(PlayJsonCache.class).findFirst();
        // Same test as for the "x" cache, applied to the first PlayJsonCache row.
        boolean empty = dataBean == null || "".equals(dataBean.jsonPlay);
        realm.close();
        if(empty) {
            Map<String, Object> param = RequestParams.getCA("game", "initLotteryForType");
            param.put("type", "g");
            doGet(param, new ResponseCallBack<LotteryMethodsXBean>() {
                @Override
                public void onSuccess(LotteryMethodsXBean bean) {
                    if (bean != null && bean.getData() != null) {
                        cacheGFPlay(bean.toString());
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    getV().showError(code, msg);
                }
            });
        }
    }

    private void cacheGFPlay(String play) {
        Realm realm = Realm.getDefaultInstance();
        PlayJsonCache playBean = new PlayJsonCache();
        playBean.jsonPlay = play;
        gfTask = realm.executeTransactionAsync(realm1 -> {
            realm1.copyToRealmOrUpdate(playBean);
        });
        realm.close();
    }

    /**
     * Cancels each pending cache write that exists and is not already cancelled. The Realm
     * obtained here is closed if it is still open.
     */
    public void onDestroy(){
        Realm realm = Realm.getDefaultInstance();
        if(!realm.isClosed())realm.close();
        if(xyTask != null)if(!xyTask.isCancelled())xyTask.cancel();
        if(gfTask != null)if(!gfTask.isCancelled())gfTask.cancel();
    }
}
