/*
 * Builds a TrendChartBuilder from the trend widget, the view's context, a lottery id and a list of
 * issues on a new thread. The result goes to the view's onTrendDraw on the main thread. The
 * presenter makes no request of its own; the issues come from the caller.
 */
package com.xy0.app.lottery.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy0.app.lottery.model.RunLotteryCodeBean;
import com.xy0.app.lottery.model.TrendChartBuilder;
import com.xy0.app.lottery.view.TrendView;
import com.xy0.app.widget.LottoTrendView;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TrendPresenter extends BasePresenter<TrendView> {
    public TrendPresenter(TrendView iTrendView) {
        super(iTrendView);
    }

    public void parseData(final LottoTrendView trendView, final int lotteryId, final List<RunLotteryCodeBean.OpenIssue> openIssues) {
        Single.create(new SingleOnSubscribe<TrendChartBuilder>() {
            @Override
            public void subscribe(SingleEmitter<TrendChartBuilder> emitter) throws Exception {
                // The constructor runs on the worker thread, so any work it does with trendView or
                // the context happens off the main thread.
                TrendChartBuilder model = new TrendChartBuilder(trendView, getV().getContext(), lotteryId, openIssues);
                emitter.onSuccess(model);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .as(bindLifecycle())
                .subscribe(new Consumer<TrendChartBuilder>() {
                    @Override
                    public void accept(TrendChartBuilder data) throws Exception {
                        // Delivered on the main thread, once construction has finished.
                        getV().onTrendDraw(data);
                    }
                });
    }
}
