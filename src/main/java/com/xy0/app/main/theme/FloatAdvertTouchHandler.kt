/*
 * On a finger down while the advert is expanded, moves the strip 60.px() right of the saved x at
 * 0.3 alpha, marks it collapsed and pauses the timer. On up or cancel it restarts the timer, so
 * the expand consumer brings the strip back after a full interval.
 */
package com.xy0.app.main.theme

import android.view.MotionEvent
import android.widget.LinearLayout
import com.drake.net.observable.Interval
import com.xy0.app.ViewIds
import com.xy0.app.main.utils.px

class FloatAdvertTouchHandler(private val fragment: HomeMainFragment,private val x: Float,private val interval: Interval):(MotionEvent)->Boolean{

    override fun invoke(p1: MotionEvent): Boolean {
        // With the advert off, every touch is still reported as handled but nothing moves.
        if(!fragment.advertData.enabled)return true

        when (p1.action){
            MotionEvent.ACTION_DOWN -> {
                if(fragment.expandAdvert&&fragment.advertData.enabled){
                    fragment.view!!.findViewById<LinearLayout>(ViewIds.ll_float_advert).animate().x(x+60.px())
                        .alpha(0.3f)

                    fragment.expandAdvert=false

                    interval.pause()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Reset comes before resume, so the countdown starts over instead of continuing
                // from where it was paused.
                interval.reset()
                interval.resume()
            }
        }

        return true
    }
}
