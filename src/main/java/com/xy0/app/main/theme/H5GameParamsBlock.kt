/*
 * Builds a body-request block that adds the current user's id and the given game id as parameters.
 */
package com.xy0.app.main.theme

import com.xy0.app.session.UserInfoManager
import com.yanzhenjie.kalle.simple.SimpleBodyRequest

fun H5GameParamsBlock(gameId: Int):SimpleBodyRequest.Api.()->Unit={

    param("user_id", UserInfoManager.getInstance().userId)
    param("game_id", gameId)
}
