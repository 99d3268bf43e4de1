/*
 * Models a configuration response (data, errno, errstr) and copies it into app-wide state.
 * Download maps hyphenated JSON keys through Gson's SerializedName, and the nested classes are
 * Parcelable so they can be put into bundles. Home.content() stamps each Content with its category
 * title, and the Content logo getters branch on that title. Where no other case matches, a logo
 * lookup falls back to the LotteryItem table in the default Realm. saveConfig pushes the fields
 * into UserInfoManager, ChatRoomState, ChatConstants and shared preferences, and emits Apollo
 * events after some of the writes.
 */
package com.app.main.model

import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.lorsalix.apollo.core.Apollo
import com.xy.libcommon.util.AppContext
import com.xy.libcommon.util.Logger
import com.xy.libcommon.util.SPUtils
import com.xy0.app.chat.manager.ChatConstants
import com.xy0.app.chat.manager.ChatRoomState
import com.xy0.app.main.utils.getPreferences
import com.xy0.app.session.UserInfoManager
import com.client.app.R
import io.realm.Realm
import kotlinx.android.parcel.Parcelize

/**
 * saveConfig reads only data; errno and errstr are kept as received and are not checked here.
 */
data class ConfigModel(
        var data: Data,
        var errno: Int,
        var errstr: String
) {
    /**
     * saveConfig dereferences chat, mobile, api and the other non-null sections directly, so it
     * throws if deserialization leaves one of them null. marksix is the only nullable section, and
     * saveConfig skips it when it is absent.
     */
    @Parcelize
    data class Data(
            var agent_url: String,
            var api: List<String>,
            var avatar: String,
            var balance_status: Int,
            var brokerage: Boolean,
            var chat: Chat,
            var download: Download,
            var index: Boolean,
            var isX: Boolean,
            var is_transfer: Boolean,
            var logo: String,
            var mobile: Mobile,
            var openinstall_app_key: String,
            var pankou: String,
            var rebate_mode: String,
            var third_mobile_image_cdn: String,
            var third_pc_image_cdn: String,
            var title: String,
            var marksix: MarksixBean?
    ) : Parcelable {

        /**
         * Each issues value is a string whose part before any "-" is parsed as an integer in
         * saveConfig.
         */
        @Parcelize
        data class MarksixBean(
                var mark: String?,
                var issues: Map<String, String>?
        ):Parcelable

        /**
         * The JSON keys contain hyphens, so each camel-case property is bound to its key by name.
         */
        @Parcelize
        data class Download(
                @SerializedName("android-img")
                val androidImg: String,
                @SerializedName("android-link")
                val androidLink: String,
                @SerializedName("ios-img")
                val iosImg: String,
                @SerializedName("ios-link")
                val iosLink: String
        ) : Parcelable

        /**
         * saveConfig passes both fields to ChatRoomState.
         */
        @Parcelize
        data class Chat(
                var enabled: Boolean,
                var wsAddress: String
        ) : Parcelable

        @Parcelize
        data class Mobile(
                var agent_video: String,
                var app_thirdLink: AppThirdLink,
                var company_video: String,
                var home_list: List<Home>,
                var home_list_hot: List<HotHome>,
                var theme: Int
        ) : Parcelable {

            @Parcelize
            data class AppThirdLink(
                    var app_thirdLink: String,
                    var app_thirdLinkName: String
            ) : Parcelable

            @Parcelize
            data class HotHome(
                    var lottery_id: Int,
                    var cname: String,
                    var issue_describe: String
            ) : Parcelable {
                /**
                 * Opens the default Realm on the calling thread, reads img inside use so the
                 * instance is closed afterwards, and returns null when no LotteryItem has this
                 * lottery_id.
                 */
                fun getGameLogo(): Any? =
                        Realm.getDefaultInstance().use { realm -> realm.where(LotteryItem::class.java)
                                .equalTo("lottery_id", lottery_id).findFirst()?.img }
            }

            /**
             * checked decides between the selected and default drawables in getGameCategoryTab.
             */
            @Parcelize
            data class Home(
                    var content: List<Content>,
                    var title: String,
                    //游戏类别
                    var title_cn: String,
                    //选中状态
                    var checked: Boolean
            ) : BaseObservable(), Parcelable {
                /**
                 * Writes this category's title_cn and title into every Content in place and
                 * returns the same list. The Content logo getters branch on title_cn, so they see
                 * the parent's category only after this call; reading the content property
                 * directly skips the stamping.
                 */
                fun content(): List<Content> {
                    content.forEach {
                        it.title_cn = title_cn
                        it.title = title
                    }
                    return content
                }

                /**
                 * Maps the category title to a tab drawable and picks the selected variant when
                 * checked. Any unmatched title falls back to the lottery pair, e.g. an unknown
                 * title with checked true gives btn_lottery_selected.
                 */
                fun getGameCategoryTab(): Int {
                    return when (title_cn) {
                        "彩票游戏" -> if (checked) R.drawable.btn_lottery_selected else R.drawable.btn_lottery_default
                        "真人视讯" -> if (checked) R.drawable.btn_people_selected else R.drawable.btn_people_default
                        "电子游艺" -> if (checked) R.drawable.btn_game_selected else R.drawable.btn_game_default
                        "体育游戏" -> if (checked) R.drawable.btn_sport_selected else R.drawable.btn_sport_default
                        "棋牌游戏" -> if (checked) R.drawable.btn_chess_selected else R.drawable.btn_chess_default
                        else -> if (checked) R.drawable.btn_lottery_selected else R.drawable.btn_lottery_default
                    }
                }

                /**
                 * title_cn and title are overwritten by Home.content() from the parent category,
                 * so the logo getters depend on that call having run first.
                 */
                @Parcelize
                data class Content(
                        var title_cn: String,
                        var title: String,
                        var cname: String,
                        var lottery_id: Int
                ) : Parcelable {
                    /**
                     * For the first category string, the icon is the img of the LotteryItem with
                     * this lottery_id in the default Realm. Every other category maps lottery_id
                     * to a ChatConstants value regardless of the category, e.g. 8 gives
                     * AG_ELECTRON, and an id outside the list gives null.
                     */
                    fun getTheme3GameLogo(): String? {
                        return when (title_cn) {
                            "彩票游戏" -> {
                                Realm.getDefaultInstance().use { realm -> realm.where(LotteryItem::class.java)
                                        .equalTo("lottery_id", lottery_id).findFirst()?.img }
                            }
                            else ->
                                when (lottery_id) {
                                    3 -> ChatConstants.GAME_SPORT_ICON
                                    5 -> ChatConstants.LY_CHESS
                                    1 -> ChatConstants.OG_ELECTRON
                                    8 -> ChatConstants.AG_ELECTRON
                                    6 -> ChatConstants.VG_CHESS
                                    10 -> ChatConstants.DRAGEN_CHESS
                                    15 -> ChatConstants.KING_CHESS
                                    14 -> ChatConstants.MG_ELECTRON
                                    4 -> ChatConstants.KY_CHESS
                                    2 -> ChatConstants.OG_PEOPLE
                                    7 -> ChatConstants.AG_PEOPLE
                                    9 -> ChatConstants.BG_PEOPLE
                                    else -> null
                                }
                        }
                    }

                    /**
                     * Returns a Drawable, loaded from the application context, for three category
                     * titles keyed by lottery_id, and null for ids outside each branch's list. For
                     * example, id 10 in the second branch gives icon_dragon_city. Any other title
                     * falls back to the Realm img string, so callers receive either a Drawable or
                     * a String and must handle both.
                     */
                    fun getTheme4GameLogo(): Any? {
                        return when (title_cn) {
                            "电子游艺" -> {
                                when (lottery_id) {
                                    1 -> ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.mw_four_game)
                                    8 -> ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.ag_four_people)
                                    14 -> ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.four_mg_game)
                                    9 -> ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.bg_four_people)
                                    2 -> ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.og_four_people)
                                    7 -> ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.ag_four_game)
                                    else -> null
                                }
                            }
                            "棋牌游戏" -> {
                                when (lottery_id) {
                                    5 -> ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.happy_chess)
                                    10 -> ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.icon_dragon_city)
                                    15 -> ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.icon_king_qipai)
                                    6 -> ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.vg_foue_chess)
                                    4 -> ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.ky_four_chess)
                                    else -> null
                                }
                            }
                            "真人视讯" -> {
                                when (lottery_id) {
                                    1 -> ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.mw_four_game)
                                    8 -> ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.ag_four_people)
                                    2 -> ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.og_four_people)
                                    7 -> ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.ag_four_game)
                                    9 -> ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.bg_four_people)
                                    else -> null
                                }
                            }
                            else ->
                                Realm.getDefaultInstance().use { realm -> realm.where(LotteryItem::class.java)
                                        .equalTo("lottery_id", lottery_id).findFirst()?.img }
                        }
                    }
                }
            }
        }
    }

    fun saveConfig() {
        UserInfoManager.getInstance().rebate_mode = data.rebate_mode
        ChatRoomState.getInstance().setChatEnable(data.chat.enabled)
        ChatRoomState.getInstance().setWebsocketUrl(data.chat.wsAddress)
        UserInfoManager.getInstance().setUserAvatar(data.avatar)
        // An empty video string is stored as null, so this path never leaves an empty string in
        // UserInfoManager.
        data.mobile.apply {
            if (company_video.isNotEmpty()) {
                UserInfoManager.getInstance().companyVideo = company_video
            } else {
                UserInfoManager.getInstance().companyVideo = null
            }
            if (agent_video.isNotEmpty()) {
                UserInfoManager.getInstance().agent_video = agent_video
            } else {
                UserInfoManager.getInstance().agent_video = null
            }

            // The link is kept only when both its URL and its name are non-empty; otherwise it is
            // cleared to null.
            if (app_thirdLink.app_thirdLink.isNotEmpty() && app_thirdLink.app_thirdLinkName.isNotEmpty()) {
                UserInfoManager.getInstance().setAppThirdLink(app_thirdLink)
            } else {
                UserInfoManager.getInstance().setAppThirdLink(null)
            }
        }
        UserInfoManager.getInstance().setIsX(data.isX)
        // The brokerage preference is written before the refresh event is emitted.
        getPreferences(SPUtils.PREFERENCE_NAME).putBoolean("brokerage", data.brokerage)
        Apollo.emit("HomeOldFragment.refrsh_brokerage")

        // Copying into a HashSet drops duplicate API entries and their order; an empty list stores
        // an empty set.
        val apiSet = HashSet(data.api)
        getPreferences(SPUtils.PREFERENCE_NAME).putStringSet("cdn_api", apiSet)

        // An empty value stores a fixed default in preferences but leaves
        // ChatConstants.THIRD_MOBILE_IMAGE_CDN as it was. Only a non-empty value also updates that
        // constant.
        var third_image_cdn = data.third_mobile_image_cdn
        if (third_image_cdn.isEmpty())
            SPUtils.putString(AppContext.getContext(), "third_mobile_image_cdn", "https://static.cdn.example")
        else {
            SPUtils.putString(AppContext.getContext(), "third_mobile_image_cdn", third_image_cdn)
            ChatConstants.THIRD_MOBILE_IMAGE_CDN = third_image_cdn
        }

        Apollo.emit("FRESH_COMPANY_INTRODUCE")

        // balance_status is stored as its decimal string, e.g. 1 becomes "1".
        UserInfoManager.getInstance().setBalance_status(data.balance_status.toString())
        UserInfoManager.getInstance().setIs_transfer(data.is_transfer)

        // The whole block is skipped when marksix is null; inside it, mark and issues are handled
        // independently.
        data.marksix?.run {
            // An empty or missing mark leaves the previously stored value in place.
            if (!mark.isNullOrEmpty()) {
                UserInfoManager.getInstance().mark = mark
                Logger.error("今年的生肖" + UserInfoManager.getInstance().mark)
            }

            // Each issue value is cut at its first "-" and parsed with toInt, e.g. "123-4" becomes
            // 123 and "123" stays 123. A value that begins with "-" becomes "", and like any
            // non-numeric text it makes toInt throw NumberFormatException, which stops the
            // remaining assignments. An absent or empty key leaves its stored field unchanged.
            issues?.run {
                if (!this.get("21").isNullOrEmpty()) {
                    // this@run names the innermost run, the issues map, and the preceding
                    // isNullOrEmpty check means the value is non-null, so !! does not throw here.
                    var marksix21Iuess = this@run["21"]!!
                    if (marksix21Iuess.contains("-")) {
                        marksix21Iuess = marksix21Iuess.substring(0, marksix21Iuess.indexOf("-"))
                    }
                    UserInfoManager.getInstance().marksix21Iuess = marksix21Iuess.toInt()
                }
                // Key "60" goes through the same cut-and-parse as key "21" and is stored in
                // marksix60Iuess.
                if (!this.get("60").isNullOrEmpty()) {
                    var marksix60Iuess = this@run["60"]!!
                    if (marksix60Iuess.contains("-")) {
                        marksix60Iuess = marksix60Iuess.substring(0, marksix60Iuess.indexOf("-"))
                    }
                    UserInfoManager.getInstance().marksix60Iuess = marksix60Iuess.toInt()
                }
                // the first non-empty issue of "25", "44", "48", "49" is used
                if (!this.get("25").isNullOrEmpty()) {
                    // Entering one branch skips the later keys. For example, with "25" empty and
                    // both "44" and "48" set, only "44" is parsed.
                    var marksix0Iuess = this@run["25"]!!
                    if (marksix0Iuess.contains("-")) {
                        marksix0Iuess = marksix0Iuess.substring(0, marksix0Iuess.indexOf("-"))
                    }
                    UserInfoManager.getInstance().marksix0Iuess = marksix0Iuess.toInt()
                }
                else if (!this.get("44").isNullOrEmpty()) {
                    var marksix0Iuess = this@run["44"]!!
                    if (marksix0Iuess.contains("-")) {
                        marksix0Iuess = marksix0Iuess.substring(0, marksix0Iuess.indexOf("-"))
                    }
                    UserInfoManager.getInstance().marksix0Iuess = marksix0Iuess.toInt()
                }
                else if (!this.get("48").isNullOrEmpty()) {
                    var marksix0Iuess = this@run["48"]!!
                    if (marksix0Iuess.contains("-")) {
                        marksix0Iuess = marksix0Iuess.substring(0, marksix0Iuess.indexOf("-"))
                    }
                    UserInfoManager.getInstance().marksix0Iuess = marksix0Iuess.toInt()
                }
                else if (!this.get("49").isNullOrEmpty()) {
                    var marksix0Iuess = this@run["49"]!!
                    if (marksix0Iuess.contains("-")) {
                        marksix0Iuess = marksix0Iuess.substring(0, marksix0Iuess.indexOf("-"))
                    }
                    UserInfoManager.getInstance().marksix0Iuess = marksix0Iuess.toInt()
                }
            }
        }
    }
}
