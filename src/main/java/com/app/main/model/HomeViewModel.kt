/*
 * Supplies welcome text, user grade and grade visibility for data binding, each read from
 * UserInfoManager when accessed; no change notification is raised here.
 */
package com.app.main.model

import androidx.databinding.BaseObservable
import com.xy0.app.session.UserInfoManager

class HomeViewModel: BaseObservable() {



    val welComeDec:String
    get() {
        val userinfo = UserInfoManager.getInstance()
        if (userinfo.isLogin){
            return "欢迎您, ${userinfo.userName}"
        }
        return "欢迎您, 请登录"

    }

    val  level:String
        get() {
            val userinfo = UserInfoManager.getInstance()
           // Returns the grade even when logged out; isLevelVisible decides whether it is shown.
           return userinfo.userGrade.toString()
        }

    val  isLevelVisible:Boolean
    get() {
        val userinfo = UserInfoManager.getInstance()
        return userinfo.isLogin
    }



}
