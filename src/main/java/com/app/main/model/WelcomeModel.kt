/*
 * Models a welcome payload with an error number and text, plus nested data holding banners,
 * notices, an optional theme and an optional user alert. The only behaviour in it is the user
 * alert's advert check, which reads login state from the UserInfoManager singleton.
 */
package com.app.main.model

import com.xy0.app.session.UserInfoManager

data class WelcomeModel(
    val data: Data,
    val errno: Int,
    val errstr: String
) {

    /**
     * Only game_type, theme and userAlert may be null, and every other field must be present.
     */
    data class Data(
        val bannerList: List<Banner>,
        val game_type: String?,
        val is_card: Int,
        val noticeList: List<Notice>,
        val site_title: String,
        val theme: Theme?,
        val unread: String,
        val userAlert: UserAlert?
    ) {
        data class Banner(
            val id: Int,
            val image_path: String,
            val link: String,
            val m_main_img: String,
            val m_thumb_img: String,
            val type: String
        )

        data class Notice(
            val content: String,
            val notice_id: Int,
            val title: String
        )

        /**
         * The list's elements are typed Any, so callers get no element type.
         */
        data class Theme(
            val id: Int,
            val list: List<Any>
        )

        /**
         * advertVisible is true for a text alert only when a user is logged in and its content is
         * non-empty. It is also true for an image alert with a non-empty m_main_img, so an image
         * alert with an empty m_main_img gives false.
         */
        data class UserAlert(
            val content: String?,
            val domain: String,
            val m_main_img: String,
            val title: String,
            val type: String,
            val ua_id: Int
        ){
            //是否显示广告
           fun advertVisible()=
                (UserInfoManager.getInstance().isLogin() && type=="text" && !content.isNullOrEmpty()) || (type=="image"&& m_main_img.isNotEmpty())
        }
    }



}
