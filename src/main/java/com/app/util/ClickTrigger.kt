package com.app.util

import android.view.View

private const val TRIGGER_DELAY = 600L

/**
 * Click listener that drops clicks closer than [delay] ms to the last handled one on this view.
 */
fun <T : View> T.clickWithTrigger(delay: Long = TRIGGER_DELAY, block: (T) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= delay) {
            last = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}
