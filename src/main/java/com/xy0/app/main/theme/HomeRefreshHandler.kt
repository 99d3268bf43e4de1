/*
 * Refresh callback for a StateLayout: each call starts a fresh config request and hands it a
 * ConfigLoadedHandler that points back here, which is how the loaded theme reaches the fragment.
 */
package com.xy0.app.main.theme

import android.view.View

import com.drake.net.observer.state
import com.drake.statelayout.StateLayout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Reloads the config on refresh and binds the request to the state layout. */
internal class HomeRefreshHandler(
    internal val fragment: HomeMainFragment,
): Function2<StateLayout, View, Unit> {
    override fun invoke(
        layout: StateLayout,
        it: View,
    ) {
        // The GET runs on the io scheduler and delivers on the main thread, and state() drives the
        // layout with the success handler.
        Observable.create(GetConfigObservable(false, "/default/getConfig", null, null))
            .onTerminateDetach()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .state(layout, ConfigLoadedHandler(this))
    }
}
