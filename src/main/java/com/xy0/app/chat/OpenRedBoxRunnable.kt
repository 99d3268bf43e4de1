/*
 * Emits the Apollo "open_game_red_box_action" event when the delayed open tap fires.
 */
package com.xy0.app.chat

import com.lorsalix.apollo.core.Apollo

internal object OpenRedBoxRunnable : Runnable {
    override fun run() {
        Apollo.emit("open_game_red_box_action")
    }
}
