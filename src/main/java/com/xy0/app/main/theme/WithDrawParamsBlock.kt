/*
 * Adds the current user's id and is_new_ios set to 1 as parameters to a GET request.
 */
package com.xy0.app.main.theme

import com.xy0.app.session.UserInfoManager
import com.yanzhenjie.kalle.simple.SimpleUrlRequest

val WithDrawParamsBlock:SimpleUrlRequest.Api.()->Unit={
    param("user_id", UserInfoManager.getInstance().userId)
    param("is_new_ios",1)
}
