/*
 * Flat-map step: whatever Int the previous stage emits is dropped, and each value starts one float
 * advert request.
 */
package com.xy0.app.main.theme

import com.app.main.model.HomeFloatAdvertModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/** Ignores the incoming value and loads the app's active image. */
internal object LogoIdToFloatAdvert: Function<Int, Observable<HomeFloatAdvertModel>> {
    override fun apply(it: Int): Observable<HomeFloatAdvertModel> {
        // The relative path gets NetConfig.host prefixed; network work runs on io and results
        // arrive on the main thread.
        return Observable.create(GetFloatAdvertObservable(false, "/default/getAppActiveImg", null, null))
            .onTerminateDetach()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
