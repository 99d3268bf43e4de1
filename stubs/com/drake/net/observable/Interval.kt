// Stand-in for Drake's Net library (com.drake.net): a tick counter that can be paused, resumed
// and reset, and the interval() operator.
package com.drake.net.observable

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.Timed
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** Emits 0, 1, 2, ... every [period] after [initialDelay]. */
class Interval(
    private val period: Long,
    private val unit: TimeUnit,
    private val initialDelay: Long = 0
) : Observable<Long>() {

    private val observers = CopyOnWriteArrayList<Observer<in Long>>()
    private var timer: Disposable? = null
    private var count = 0L
    private var paused = false

    override fun subscribeActual(observer: Observer<in Long>) {
        observers.add(observer)
        observer.onSubscribe(Disposables.fromAction {
            observers.remove(observer)
            if (observers.isEmpty()) stopTimer()
        })
        if (!paused) startTimer(initialDelay)
    }

    /** Stops the ticks until resume(). */
    @Synchronized
    fun pause() {
        paused = true
        stopTimer()
    }

    /** Ticks again, the first one a full period from now. */
    @Synchronized
    fun resume() {
        paused = false
        if (timer == null && observers.isNotEmpty()) startTimer(period)
    }

    /** Counts from 0 again; a running timer restarts its period. */
    @Synchronized
    fun reset() {
        count = 0
        if (timer != null) {
            stopTimer()
            startTimer(period)
        }
    }

    @Synchronized
    private fun startTimer(delay: Long) {
        if (timer != null) return
        timer = Observable.interval(delay, period, unit, Schedulers.computation()).subscribe {
            val value = synchronized(this) { count++ }
            for (o in observers) o.onNext(value)
        }
    }

    @Synchronized
    private fun stopTimer() {
        timer?.dispose()
        timer = null
    }
}

/**
 * Each item with the time since the one before, in [unit]; the first item's time is -1.
 */
fun <T : Any> Observable<T>.interval(unit: TimeUnit = TimeUnit.MILLISECONDS): Observable<Timed<T>> = defer {
    var last = -1L
    map { item ->
        val now = Schedulers.computation().now(unit)
        val timed = Timed(item, if (last == -1L) -1L else now - last, unit)
        last = now
        timed
    }
}

private fun <T : Any, R : Any> Observable<T>.defer(block: Observable<T>.() -> Observable<R>): Observable<R> =
    Observable.defer { block() }
