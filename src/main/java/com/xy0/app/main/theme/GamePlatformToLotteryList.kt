/*
 * Flat-map step that follows a game platform response with a lottery list icon request, so the two
 * run one after the other in an RxJava chain.
 */
package com.xy0.app.main.theme

import com.app.main.model.GamePlatformModel
import com.app.main.model.LotteryListModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/** Saves the game platforms, then loads the lottery list icons. */
internal object GamePlatformToLotteryList: Function<GamePlatformModel, Observable<LotteryListModel>> {
    override fun apply(it: GamePlatformModel): Observable<LotteryListModel> {
        // Saved before the next request is built, so it persists even if the lottery list request
        // later fails.
        it.saveGamePlatform()
        // The relative path gets NetConfig.host prefixed; the request runs on the io scheduler and
        // results arrive on the main thread.
        return Observable.create(GetLotteryListObservable(false, "/default/lotteryListIcon", null, null))
            .onTerminateDetach()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
