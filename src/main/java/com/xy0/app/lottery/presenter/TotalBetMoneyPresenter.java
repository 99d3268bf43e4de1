/*
 * Gets the total prize figure and shows it as a list of single characters. A successful response
 * is first written into the default Realm. The first ShowTotalPrizeCache row is then read back and
 * shown. An empty response or a failed request skips the write and shows whatever row was cached
 * before, so an earlier value can still be displayed. Every path opens a Realm instance and hands
 * it to initData, which closes it.
 */
package com.xy0.app.lottery.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.lottery.model.TotalBetBean;
import com.xy0.app.lottery.model.ShowTotalPrizeCache;
import com.xy0.app.lottery.view.TotalPrizeView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TotalBetMoneyPresenter extends BasePresenter<TotalPrizeView> {
    public TotalBetMoneyPresenter(TotalPrizeView iTotalBetMoneyView) {
        super(iTotalBetMoneyView);
    }

    public void getTotalBet() {
        Map<String, Object> action = RequestParams.getCA("default", "totalPrize");
        doGet(action, new ResponseCallBack<TotalBetBean>() {
            @Override
            public void onSuccess(TotalBetBean bean) {
                if (bean != null && bean.getData() != null) {
                    //拉去到新的数据 缓存到realm
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    // The write happens inside begin/commit, and the commit comes before initData,
                    // so the read that follows sees the new data.
                    realm.copyToRealmOrUpdate(bean.getData());
                    realm.commitTransaction();
                    // Ownership of this Realm instance passes to initData, which closes it; it
                    // must not be used here afterwards.
                    initData(realm);
                } else {
                    //加载本地缓存数据
                    Realm realm = Realm.getDefaultInstance();
                    initData(realm);
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
                //加载本地缓存数据
                Realm realm = Realm.getDefaultInstance();
                initData(realm);
            }
        });
    }

    private void initData(Realm realm) {
        // findFirst returns null when nothing has been cached yet, in which case nothing is shown
        // and the Realm is still closed.
        ShowTotalPrizeCache betDataBean = realm.where(ShowTotalPrizeCache.class).findFirst();
        //复制为非托管对象，关闭 realm 后仍可使用
        if (betDataBean != null) {
            betDataBean = realm.copyFromRealm(betDataBean);
            onTotal(betDataBean.getShow_total_prize());
        }
        // Reached on every path through initData, so each getDefaultInstance opened by a caller is
        // closed exactly once here.
        realm.close();
    }

    private void onTotal(String show_total_prize) {
        // An empty or null figure shows nothing and starts no background work.
        if (!StringUtil.isEmpty(show_total_prize)) {
            String totalPrize = NumberUtil.numberToChineseUnit(show_total_prize);
            // Splits the formatted string into one string per char on a new thread, e.g. a
            // three-char result "ABC" becomes ["A", "B", "C"], and delivers it to onTotalPrizeShow
            // on the main thread.
            Single.<List<String>>create(emitter -> {
                char[] chars = totalPrize.toCharArray();
                List<String> text = new ArrayList<>();
                for (char s : chars) {
                    text.add(String.valueOf(s));
                }
                emitter.onSuccess(text);
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                    .as(bindLifecycle())
                    .subscribe(texts -> getV().onTotalPrizeShow(texts));
        }
    }

}
