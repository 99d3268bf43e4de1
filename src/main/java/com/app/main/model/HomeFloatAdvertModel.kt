/*
 * Models the home floating advert and decides from login state whether it shows.
 */
package com.app.main.model

import com.xy0.app.session.UserInfoManager

data class HomeFloatAdvertModel(val data: Data, val errno: Int, val errstr: String) {
    data class Data(
        val img_link: String,
        val img_url: String,
        val is_use: Int,
        val range: Int
    ) {
        /**
         * Needs is_use 1: range 0 shows to everyone, 1 only when logged out, 2 only when logged
         * in, and other ranges never.
         */
        val enabled
            get() =
                UserInfoManager.getInstance().isLogin().let {
                    is_use == 1 && (range == 0 || (range == 1 && !it) || (range == 2 && it))
                }
    }
}
