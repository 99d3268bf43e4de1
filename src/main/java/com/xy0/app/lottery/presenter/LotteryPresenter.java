/*
 * Loads the latest draw results for one lobby index and keeps a Realm copy to fall back on.
 * lottery drops calls made within 1.5 seconds of the last accepted one, then requests "newLobby"
 * for the view's index. On a non-empty result it attaches icons from stored LotteryItem rows on an
 * io thread. It then shows the list on the main thread and replaces the stored result for that
 * index. On an empty result or an error it shows the stored result for the index instead, or
 * reports an error if none exists.
 */
package com.xy0.app.lottery.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.lottery.model.RunLotteryDataBean;
import com.xy0.app.lottery.model.RunLotteryResult;
import com.xy0.app.lottery.view.RunLotteryView;
import com.app.main.model.LotteryItem;
import com.xy0.app.session.UserInfoManager;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;
import java.util.Map;

public class LotteryPresenter extends BasePresenter<RunLotteryView> {
    /**
     * Time of the last accepted lottery call in milliseconds; 0 means none yet.
     */
    private long mMillis = 0;

    public LotteryPresenter(RunLotteryView iLotteryView) {
        super(iLotteryView);
    }

    public void lottery() {
        // A call less than 1500 ms after the last accepted one only calls dismiss and returns. For
        // example, calls at 10000 and 11200 differ by 1200, so the second is dropped. A dropped
        // call does not update mMillis, so the window counts from the last request actually sent.
        if(mMillis != 0){
            long firstMillis = System.currentTimeMillis();
            if((firstMillis -mMillis)<1500){
                getV().dismiss();
                return;
            }
        }
        mMillis = System.currentTimeMillis();
        Map<String,Object> param = RequestParams.getCA("default","newLobby");
        param.put("index",getV().getIndex());
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(param, new ResponseCallBack<RunLotteryResult>() {

            @Override
            public void onSuccess(RunLotteryResult bean){
                // A null body, null data or an empty list all fall back to the stored copy.
                if(bean != null && bean.getData() != null && bean.getData().size()>0){
                        findIcon(bean);
                }else{
                    initData();
                }

            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
                // After the error is reported, the stored result for this index is still shown if
                // one exists.
                initData();
            }
        });
    }

    /**
     *  去Realm中匹配下彩种的图标
     * @param data 运行结果
     */
    private void findIcon(RunLotteryResult data) {
        Single.create((SingleOnSubscribe<RunLotteryResult>) emitter -> {
            Realm realm = Realm.getDefaultInstance();
            // Icons are set on the response's own beans by matching each lottery_id to the first
            // LotteryItem row. Beans without a match keep their current icon.
            for(RunLotteryDataBean dataBean : data.getData()){
                LotteryItem bean = realm.where(LotteryItem.class).equalTo("lottery_id",dataBean.getLottery_id()).findFirst();
                if(bean != null){
                    dataBean.setIcon(bean.getImg());
                }
            }
            realm.close();
            emitter.onSuccess(data);
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(bindLifecycle())
                .subscribe((RunLotteryResult dataBean) -> {
                    // The save starts first but on its own io Single, so handing the list to the
                    // view does not wait for the write.
                    refreshDataOnRealm(dataBean);
                    getV().onRunLottery(dataBean.getData());
                });
    }

    private void refreshDataOnRealm(RunLotteryResult bean) {
        Single.create((SingleOnSubscribe<Integer>) emitter -> {
            // The index is stamped on the bean so initData's query on "index" can find the stored
            // row later.
            bean.setIndex(getV().getIndex());
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Old rows for this index are deleted inside the same transaction as the insert, so
            // the swap is committed as one step.
            realm.where(RunLotteryResult.class).equalTo("index", getV().getIndex()).findAll()
                    .deleteAllFromRealm();
            realm.copyToRealmOrUpdate(bean);
            realm.commitTransaction();
            realm.close();
            emitter.onSuccess(1);
        }).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .as(bindLifecycle())
                .subscribe(statue -> Logger.v(bean.getIndex() + "彩种保存成功"));
    }


    private void initData() {
        Single.create(emitter -> {
            Realm realm = Realm.getDefaultInstance();
             RunLotteryResult bean = realm.where(RunLotteryResult.class).equalTo("index", getV().getIndex()).findFirst();
             if(bean != null) {
                 // copyFromRealm detaches the list so it stays usable after realm.close and on the
                 // main thread.
                 List<RunLotteryDataBean> runLotteryDataBeans = realm.copyFromRealm(bean.getData());
                 realm.close();
                 emitter.onSuccess(runLotteryDataBeans);
             }else {
                 realm.close();
                 // With nothing stored, this message reaches showError with code 404.
                 emitter.onError(new Throwable("没有获取到数据"));
             }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(bindLifecycle())
                .subscribe(runLotteryDataBeans -> getV().onRunLottery((List<RunLotteryDataBean>) runLotteryDataBeans),throwable -> {
                    getV().showError(404, throwable.getMessage());
                });
    }
}
