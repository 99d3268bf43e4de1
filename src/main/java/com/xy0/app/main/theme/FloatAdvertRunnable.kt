/*
 * Starts the floating advert behaviour by reading the strip's current x as its expanded position.
 * It then runs a 1500 ms interval that re-expands the strip through FloatAdvertExpandConsumer.
 * Finally it gives the main activity a touch handler that shares the same x and interval.
 */
package com.xy0.app.main.theme

import android.widget.LinearLayout
import com.drake.net.observable.Interval
import com.drake.net.observer.auto
import com.drake.net.observer.observeMain
import com.xy0.app.ViewIds
import com.xy0.app.main.MainActivity
import java.util.concurrent.TimeUnit

class FloatAdvertRunnable(private val fragment: HomeMainFragment) : Runnable{

    override fun run() {

        val llFloatAdvert=fragment.view!!.findViewById<LinearLayout>(ViewIds.ll_float_advert)

        // Read when this runs, so the saved position is wherever the strip sits at that moment.
        val x=llFloatAdvert.x

        var interval= Interval(1500, TimeUnit.MILLISECONDS, 1500)

        // Binds the interval to the fragment's lifecycle and delivers ticks on the main thread,
        // where the view animation must run.
        interval.auto(fragment)
            .observeMain()
            .subscribe(FloatAdvertExpandConsumer(fragment,x,interval))

        fragment.activity?.let {
            (it as? MainActivity)?.dispatchTouchEvent(FloatAdvertTouchHandler(fragment,x,interval))
        }
    }
}
