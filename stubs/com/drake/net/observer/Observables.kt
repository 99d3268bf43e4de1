// Stand-in for Drake's Net library (com.drake.net): RxJava shorthands: from, io, observeMain, auto.
package com.drake.net.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** An Observable of [block]'s result, computed when subscribed. */
fun <T : Any> from(block: () -> T): Observable<T> = Observable.fromCallable(block)

fun <T> Observable<T>.io(): Observable<T> = subscribeOn(Schedulers.io())

fun <T> Observable<T>.observeMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/** Ends the stream (and disposes the upstream) when [lifecycleOwner] reaches [event]. */
fun <T> Observable<T>.auto(
    lifecycleOwner: LifecycleOwner?,
    event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): Observable<T> {
    val owner = lifecycleOwner ?: return this
    return takeUntil(Observable.create<Unit> { emitter ->
        val observer = LifecycleEventObserver { _, e -> if (e == event) emitter.onNext(Unit) }
        runMain { owner.lifecycle.addObserver(observer) }
        emitter.setCancellable { runMain { owner.lifecycle.removeObserver(observer) } }
    })
}
