/*
 * Registration settings response: errno and errstr with an optional Data payload, so callers must
 * handle data being null.
 */
package com.app.main.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 后台获取的注册配置信息
 *
 */
data class RegConfigModel (
        val data: Data?,
        val errno: Int,
        val errstr: String
) {
        @Parcelize
        data class Data (
                val code: String,
                val need_invitation_code: String,
                val real_name: String,
                val reg_need_mobile: String,
                val reg_need_qq: String,
                val reg_need_wx: String
        ) : Parcelable
}
