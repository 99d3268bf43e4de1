/*
 * Reads and clears cached records in the default Realm and builds configurations for two
 * separately named Realm files. The two single-value lookups run on a new thread, open and close
 * their own Realm there, and deliver the result on the main thread. The other methods run
 * synchronously on the caller's thread and return detached copies, so the results stay usable
 * after the Realm is closed.
 */
package com.app.util;

import com.xy0.app.lottery.model.PlayConfig;
import com.xy0.app.lottery.model.PlayJsonCache;
import com.app.main.model.LotteryItem;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Realm SQL工具
 */
public class SqlUtil {

    /**
     * Looks up the row whose lottery_id equals id and delivers its image value. If no row exists,
     * the null bean throws, the exception is swallowed, and an empty string is delivered. The
     * returned Disposable lets the caller cancel the delivery.
     */
    public static io.reactivex.disposables.Disposable getLotteryIcon(final int id, final LotteryIconListener listener) {
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            // Realm instances are tied to a thread, so this one is opened and closed on the worker
            // thread.
            Realm realm = Realm.getDefaultInstance();
            String imgUrl = "";
            try {
                LotteryItem bean = realm.where(LotteryItem.class).equalTo("lottery_id", id).findFirst();
                imgUrl = bean.getImg();
            } catch (Exception e) {
            }
            emitter.onSuccess(imgUrl);
            realm.close();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(imgUrl -> listener.onLotteryIconFindListener(imgUrl));
    }

    public static void getAllLottery(final LotteryListListener listener) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<LotteryItem> bean = realm.where(LotteryItem.class).findAll();
        // copyFromRealm detaches the objects, so the list survives the close below.
        List<LotteryItem> lotteryListBeans = new ArrayList<>(realm.copyFromRealm(bean));
        listener.onLotteryFindAllListener(lotteryListBeans);
        realm.close();
    }

    /**
     * Follows the same pattern as getLotteryIcon but returns the Cname value through the same
     * listener type.
     */
    public static io.reactivex.disposables.Disposable getLotteryCname(final int id, final LotteryIconListener listener) {
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            Realm realm = Realm.getDefaultInstance();
            String cName = "";
            try {
                LotteryItem bean = realm.where(LotteryItem.class).equalTo("lottery_id", id).findFirst();
                cName = bean.getCname();
            } catch (Exception e) {
            }
            emitter.onSuccess(cName);
            realm.close();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(cName -> listener.onLotteryIconFindListener(cName));
    }

    /**
     * A row with this lottery_id must exist. Otherwise copyFromRealm receives null and throws
     * before the listener is called.
     */
    public static void getLottery(final int id, final LotteryFindListener listener) {
        Realm realm = Realm.getDefaultInstance();
        LotteryItem bean = realm.where(LotteryItem.class).equalTo("lottery_id", id).findFirst();
        LotteryItem lotteryListBean = realm.copyFromRealm(bean);
        listener.onLotteryFindListener(lotteryListBean);
        realm.close();
    }

    /**
     * Deletes every PlayJsonCache and PlayConfig row inside a single transaction, so both
     * deletions are committed together.
     */
    public static void setCleanMethodData() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<PlayJsonCache> gfBean = realm.where(PlayJsonCache.class).findAll();
        RealmResults<PlayConfig> xyBean = realm.where(PlayConfig.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                gfBean.deleteAllFromRealm();
                xyBean.deleteAllFromRealm();
            }
        });
        realm.close();
    }

    public static void onDestory() {
        // getDefaultInstance adds a reference for this thread, and each close removes one. The
        // second close releases one more reference if the Realm is still open.
        Realm realm = Realm.getDefaultInstance();
        realm.close();
        if (!realm.isClosed())
            realm.close();
    }

    public static RealmConfiguration getChatRoomRedBoxConfig() {
        // deleteRealmIfMigrationNeeded means a schema change wipes this file instead of migrating
        // it.
        return new RealmConfiguration.Builder().name("XY079groupChatRedEnvelope").deleteRealmIfMigrationNeeded().schemaVersion(1).build();
    }

    public static RealmConfiguration getPrivateChatRoomRedBoxConfig() {
        return new RealmConfiguration.Builder().name("XY079privateChatRedEnvelope").deleteRealmIfMigrationNeeded().schemaVersion(1).build();
    }

    public interface LotteryFindListener {
        void onLotteryFindListener(LotteryItem bean);
    }

    public interface LotteryListListener {
        void onLotteryFindAllListener(List<LotteryItem> list);
    }

    public interface LotteryIconListener {
        void onLotteryIconFindListener(String imgUrl);
    }
}
