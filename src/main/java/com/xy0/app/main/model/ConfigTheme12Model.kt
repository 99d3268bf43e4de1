/*
 * Holds a parsed configuration response with data, errno and errstr. Its saveConfig method spreads
 * the Data fields into app-wide state: the UserInfoManager and ChatRoomState singletons, shared
 * preferences and ChatConstants. It emits Apollo events after the brokerage flag and after the
 * image CDN values are stored. The nested data classes mirror the response's nested objects. Home
 * adds display helpers for one home list entry, and its getGameLogo falls back to a Realm lookup
 * of LotteryItem by id.
 */
package com.xy0.app.main.model

import com.app.main.model.ConfigModel
import com.app.main.model.LotteryItem
import com.google.gson.annotations.SerializedName
import com.lorsalix.apollo.core.Apollo
import com.xy.libcommon.util.AppContext
import com.xy.libcommon.util.Logger
import com.xy.libcommon.util.NumberUtil
import com.xy.libcommon.util.SPUtils
import com.xy0.app.chat.manager.ChatConstants
import com.xy0.app.chat.manager.ChatRoomState
import com.xy0.app.main.utils.getApp
import com.xy0.app.main.utils.getPreferences
import com.xy0.app.session.UserInfoManager
import com.lottery.app.R
import io.realm.Realm
import java.util.HashSet

data class ConfigTheme12Model(
    var data: Data,
    var errno: Int,
    var errstr: String
) {
    /**
     * Writes each value in the order shown, whatever was stored before. Empty strings for the
     * videos or the third link clear the old value to null instead of keeping it. chat, mobile and
     * api are typed non-null and read directly, so only marksix is checked for null.
     */
    fun saveConfig() {
        UserInfoManager.getInstance().rebate_mode = data.rebate_mode
        //聊天开关
        ChatRoomState.getInstance().setChatEnable(data.chat.enabled)
        //WebSocket地址
        ChatRoomState.getInstance().setWebsocketUrl(data.chat.wsAddress)
        UserInfoManager.getInstance().setUserAvatar(data.avatar)
        val mobile = data.mobile
        // An empty video string is stored as null, so readers can test for null instead of an
        // empty string.
        if (mobile.company_video.length > 0) {
            UserInfoManager.getInstance().setCompanyVideo(mobile.company_video)
        } else {
            UserInfoManager.getInstance().setCompanyVideo(null)
        }
        if (mobile.agent_video.length > 0) {
            UserInfoManager.getInstance().agent_video=mobile.agent_video
        } else {
            UserInfoManager.getInstance().agent_video=null
        }
        // The third link is kept only when both the link and its name are non-empty, and either
        // one empty clears it.
        if (mobile.app_thirdLink.app_thirdLink.length > 0 && mobile.app_thirdLink.app_thirdLinkName.length > 0) {
            UserInfoManager.getInstance().setAppThirdLink(mobile.app_thirdLink)
        } else {
            UserInfoManager.getInstance().setAppThirdLink(null)
        }

        val isX = data.isX
        UserInfoManager.getInstance().setIsX(isX)
        getPreferences(SPUtils.PREFERENCE_NAME).putBoolean("brokerage", data.brokerage)
        // Emitted after the brokerage flag is written, so a listener that reads the preference
        // sees the new value.
        Apollo.emit("HomeOldFragment.refrsh_brokerage")
        // Copying into a HashSet drops duplicate entries and the list order, so ["a","b","a"] is
        // stored as {a,b}.
        val hashSet = HashSet<String>(data.api)
        getPreferences(SPUtils.PREFERENCE_NAME).putStringSet("cdn_api", hashSet)

        val third_mobile_image_cdn = data.third_mobile_image_cdn
        // When the value is empty, a default is stored in preferences but
        // ChatConstants.THIRD_MOBILE_IMAGE_CDN keeps its old value. Only a non-empty value updates
        // both.
        if (third_mobile_image_cdn.isEmpty()) {
            SPUtils.putString(AppContext.getContext(),"third_mobile_image_cdn","https://static-pc.example")
        } else {
            SPUtils.putString(AppContext.getContext(),"third_mobile_image_cdn",third_mobile_image_cdn)
            ChatConstants.THIRD_MOBILE_IMAGE_CDN=third_mobile_image_cdn
        }
        // Emitted after the CDN writes above, so listeners run after those values are in place.
        Apollo.emit("FRESH_COMPANY_INTRODUCE")
        // balance_status is stored as text, so 1 becomes "1".
        UserInfoManager.getInstance().setBalance_status(data.balance_status.toString())
        UserInfoManager.getInstance().setIs_transfer(data.is_transfer)
        // The whole marksix block is skipped when it is null. Within it, mark is saved only when
        // it is non-empty, so an earlier mark is otherwise kept.
        if(data.marksix!=null){
            if(!data.marksix!!.mark.isNullOrEmpty()){
                UserInfoManager.getInstance().setMark(data.marksix!!.mark)
                Logger.e("今年的生肖"+UserInfoManager.getInstance().getMark())
            }
            // Each issue value is cut at its first hyphen and parsed as an Int, so "125-3" gives
            // 125, and a value with no hyphen is parsed whole. A non-numeric part makes toInt
            // throw NumberFormatException, and later keys are then not stored.
            if(data.marksix!!.issues!=null){
                if(!data.marksix!!.issues!!["21"].isNullOrEmpty()){
                    var issues = data.marksix!!.issues!!["21"]!!
                    if (issues.contains("-")) {
                        issues=issues.substring(0,issues.indexOf("-"))
                    }
                    UserInfoManager.getInstance().setMarksix21Iuess(issues.toInt())
                }
                if(!data.marksix!!.issues!!["60"].isNullOrEmpty()){
                    var issues = data.marksix!!.issues!!["60"]!!
                    if (issues.contains("-")) {
                        issues=issues.substring(0,issues.indexOf("-"))
                    }
                    UserInfoManager.getInstance().setMarksix60Iuess(issues.toInt())
                }
                // Keys "25", "44", "48" and "49" are tried in that order, and only the first
                // non-empty one is written to setMarksix0Iuess. For example, if "25" is empty and
                // both "44" and "48" are set, the value from "44" is used.
                if(!data.marksix!!.issues!!["25"].isNullOrEmpty()){
                    var issues = data.marksix!!.issues!!["25"]!!
                    if (issues.contains("-")) {
                        issues=issues.substring(0,issues.indexOf("-"))
                    }
                    UserInfoManager.getInstance().setMarksix0Iuess(issues.toInt())
                }else if(!data.marksix!!.issues!!["44"].isNullOrEmpty()){
                    var issues = data.marksix!!.issues!!["44"]!!
                    if (issues.contains("-")) {
                        issues=issues.substring(0,issues.indexOf("-"))
                    }
                    UserInfoManager.getInstance().setMarksix0Iuess(issues.toInt())
                }else if(!data.marksix!!.issues!!["48"].isNullOrEmpty()){
                    var issues = data.marksix!!.issues!!["48"]!!
                    if (issues.contains("-")) {
                        issues=issues.substring(0,issues.indexOf("-"))
                    }
                    UserInfoManager.getInstance().setMarksix0Iuess(issues.toInt())
                }else if(!data.marksix!!.issues!!["49"].isNullOrEmpty()){
                    var issues = data.marksix!!.issues!!["49"]!!
                    if (issues.contains("-")) {
                        issues=issues.substring(0,issues.indexOf("-"))
                    }
                    UserInfoManager.getInstance().setMarksix0Iuess(issues.toInt())
                }
            }
        }
    }

    /**
     * Field names match the JSON keys directly. marksix is the only nullable member, and
     * saveConfig checks it before use.
     */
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
        var marksix: ConfigModel.Data.MarksixBean?
    ) {
        data class Chat(
            var enabled: Boolean,
            var wsAddress: String
        )

        /**
         * The JSON keys contain hyphens, which Kotlin names cannot, so Gson maps them through
         * SerializedName.
         */
        data class Download(
            @SerializedName("android-img")
            val androidImg: String,
            @SerializedName("android-link")
            val androidLink: String,
            @SerializedName("ios-img")
            val iosImg: String,
            @SerializedName("ios-link")
            val iosLink: String
        )

        data class Mobile(
                var agent_video: String,
                var app_thirdLink: ConfigModel.Data.Mobile.AppThirdLink,
                var company_video: String,
                var home_list: List<Home>,
                var home_list_hot: List<Any>,
                var theme: Int
        ) {

            /**
             * One entry of home_list, with getters that turn raw fields into display text or an
             * icon.
             */
            data class Home(
                    var bet_people: String,
                    var cname: String,
                    var issue_describe: String?,
                    var lottery_id: Int,
                    var odds_win: Int,
                    var prize: Double,
                    var total: Int,
                    var title: String
            ){
                fun getPrice(): String {

                    // prize is passed to NumberUtil.numberToChineseUnit for its display form.
                    return NumberUtil.numberToChineseUnit(prize)
                }
                fun getWinRate(): String {

                    // odds_win is the format argument of the strHotLottery string resource, with a
                    // fixed prefix in front of it.
                    return "中奖率"+ getApp().getString(R.string.strHotLottery,odds_win)
                }

                fun getDec(): String? {
                    // A null, empty or whitespace-only description falls back to fixed prompt
                    // text.
                    if(issue_describe.isNullOrBlank()){
                        return "点击进入游戏"
                    }else{
                        return issue_describe
                    }
                }

                /**
                 * 游戏logo
                 */
                fun getGameLogo(): Any? {

                    // Returns a mipmap resource id (Int) for the fixed ids, where 1000 and 1006
                    // share one icon. Any other id returns the img of the first LotteryItem in
                    // Realm with the same lottery_id, which is why the return type is Any?. It
                    // returns null when no such row exists.
                    when (lottery_id) {
                        1001 -> {
                            return R.mipmap.more_egame_icon
                        }
                        1002 -> {
                            return R.mipmap.qipai_game_icon

                        }
                        1003 -> {
                            return R.mipmap.game_person_icon

                        }
                        1004 -> {
                            return R.mipmap.game_sport_icon

                        }
                        1000,1006 -> {
                            return R.mipmap.more_game_icon

                        }
                        else -> {
                            val lottery_id = lottery_id
                            // use closes the Realm instance after the block, so img is read inside
                            // it, because a managed Realm object cannot be read once its Realm is
                            // closed. The query runs on the calling thread.
                            val findFirst =
                                    Realm.getDefaultInstance().use { realm ->
                                        realm.where(LotteryItem::class.java)
                                                .equalTo("lottery_id", lottery_id).findFirst()?.img
                                    }
                            return findFirst
                        }
                    }
                }
            }
            fun home(){
               home_list.forEach {
                   it.title
               }
            }
        }
    }
}
