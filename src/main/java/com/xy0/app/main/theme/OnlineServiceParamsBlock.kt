/*
 * Adds the current user's id as a parameter to a GET request.
 */
package com.xy0.app.main.theme

import com.xy0.app.session.UserInfoManager
import com.yanzhenjie.kalle.simple.SimpleUrlRequest

val OnlineServiceParamsBlock:SimpleUrlRequest.Api.()->Unit={

    param("user_id", UserInfoManager.getInstance().userId)
}
