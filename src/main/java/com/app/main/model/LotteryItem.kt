package com.app.main.model

import com.app.util.LotteryIconUtil
import com.prinora.jackknife.widget.wheelview.IPickerViewData
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One lottery of the lottery list, stored in Realm. favorite and position are local: the favorite
 * flag and the order among favorites, kept across list refreshes.
 */
open class LotteryItem : RealmObject(), IPickerViewData {
    @PrimaryKey
    var lottery_id: Int = 0
    var cname: String? = null
    var name: String? = null
    var img: String? = null
    var icon: String? = null
    var lottery_type: Int = 0
    var property_id: Int = 0
    var issue_describe: String? = null
    var isCheck: Boolean = false
    var favorite: Boolean = false
    var position: Int = 0

    /** The built-in icon of this lottery, for when no image url is given. */
    fun getImgIcon(): Int = LotteryIconUtil.getLotteryIcon(lottery_id)

    /** A picker (团队投注's 投注彩种) shows the lottery's cname. */
    override fun getPickerViewText(): String = cname ?: ""
}
