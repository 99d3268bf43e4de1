/*
 * On each tick of the shared interval, slides the floating advert strip back to its saved x at
 * full opacity, marks it expanded on the fragment and pauses the interval.
 */
package com.xy0.app.main.theme

import android.widget.LinearLayout
import com.drake.net.observable.Interval
import com.xy0.app.ViewIds
import io.reactivex.functions.Consumer

class FloatAdvertExpandConsumer(private val fragment: HomeMainFragment,private val x: Float,private val interval: Interval):Consumer<Long> {

    override fun accept(t: Long?) {
        // Already expanded or advert turned off: the tick changes nothing.
        if(fragment.expandAdvert||!fragment.advertData.enabled)return

        fragment.view!!.findViewById<LinearLayout>(ViewIds.ll_float_advert).animate().x(x).alpha(1f)

        fragment.expandAdvert=true

        interval.pause()
    }
}
