/*
 * Turns a game-platform response, keyed by category codes such as "1002" or "1003", into two
 * stored forms: saveGamePlatform writes short platform tags to preferences under "game_platform"
 * and gives UserInfoManager a code-to-PlayKindBean map, while getOtherGame later reads those tags
 * back to pick which category entries to offer. The stored tag set is the only link between the
 * two, so getOtherGame returns an empty list until saveGamePlatform has stored at least one tag.
 */
package com.app.main.model

import android.os.Parcelable
import com.xy0.app.chat.manager.ChatConstants
import com.xy0.app.lottery.model.PlayKindBean
import com.xy0.app.main.utils.getStringSet
import com.xy0.app.main.utils.getPreferences
import com.xy0.app.session.UserInfoManager
import com.velrifen.vbenf.R
import kotlinx.android.parcel.Parcelize

data class GamePlatformModel(val data: Map<String, MapValue>?, val errno: Int, val errstr: String) {

    data class MapValue(val content: List<Content>, val name: String) {
        @Parcelize
        data class Content(val game_id: Int, val game_name: String) : Parcelable {
            /**
             * Only ids 2, 8 and 9 have an image; every other id yields -1, which stands for no
             * image rather than a resource.
             */
            val img get() = when (game_id) {
                2 -> R.mipmap.og_game
                8 -> R.mipmap.ag_game
                9 -> R.mipmap.bg_game
                else -> -1
            }
        }
    }

    /**
     * Does nothing when data is null; with an empty map no tag set is written and playKindBean
     * becomes an empty map.
     */
    fun saveGamePlatform() {
        data?.let { list ->
            val tmp = HashSet<String>()
            list.forEach { map ->
                when (map.key) {
                    "1002" -> map.value.content.forEach {
                        if (it.game_id == 4) {
                            tmp.add("ky")
                        }
                        if (it.game_id == 5) {
                            tmp.add("ly")
                        }
                        if (it.game_id == 6) {
                            tmp.add("vg")
                        }
                    }
                    "1004" -> map.value.content.forEach {
                        if (it.game_id == 3) {
                            tmp.add("ss")
                        }
                    }
                    "1003" -> map.value.content.forEach {
                        if (it.game_id == 2) {
                            tmp.add("og")
                        }
                        if (it.game_id == 8) {
                            tmp.add("ag")
                        }
                        if (it.game_id == 9) {
                            tmp.add("bg")
                        }
                    }
                    "1001" -> map.value.content.forEach {
                        if (it.game_id == 1) {
                            tmp.add("mw")
                        }
                        if (it.game_id == 7) {
                            // Id 7 under "1001" stores the same "ag" tag as id 8 under "1003", so
                            // either one makes getOtherGame offer both categories that test for
                            // "ag".
                            tmp.add("ag")
                        }
                    }
                }
                // Runs once per entry, each time writing the whole set gathered so far, so the
                // last write holds the tags from every entry.
                getPreferences().putStringSet("game_platform", tmp)
            }

            // LinkedHashMap keeps the order in which data yields its entries.
            val kindBeanMap = LinkedHashMap<String, PlayKindBean>()

            list.forEach { map ->
                PlayKindBean().apply {
                    name = map.value.name
                    content = map.value.content.map {
                        PlayKindBean.GameBalanceContent().run {
                            game_id = it.game_id
                            game_name = it.game_name
                            this
                        }
                    }
                }.let {
                    kindBeanMap[map.key] = it
                }
            }

            UserInfoManager.getInstance().playKindBean = kindBeanMap
        }
    }

    companion object {
        fun getOtherGame(): ArrayList<GamePlatformModel.OtherGame> {
            val list = arrayListOf<GamePlatformModel.OtherGame>()
            val platform = getPreferences().getStringSet("game_platform")
            // A category entry appears when at least one of its tags is stored; for example, a
            // stored set of just "ag" yields the 1003 and 1001 entries only.
            if (platform.contains("ky") || platform.contains("ly") || platform.contains("vg")) {
                list.add(GamePlatformModel.OtherGame("棋牌游戏", ChatConstants.QIPAI_GAME_ICON, 1002, "点击进入游戏"))
            }
            if (platform.contains("og") || platform.contains("ag") || platform.contains("bg")) {
                list.add(GamePlatformModel.OtherGame("真人视讯", ChatConstants.GAME_PERSON_ICON, 1003, "点击进入游戏"))
            }
            if (platform.contains("mw") || platform.contains("ag") || platform.contains("bg")) {
                list.add(GamePlatformModel.OtherGame("电子游艺", ChatConstants.MORE_EGAME_ICON, 1001, "点击进入游戏"))
            }
            if (platform.contains("ss")) {
                list.add(GamePlatformModel.OtherGame("体育游戏", ChatConstants.GAME_SPORT_ICON_KING, 1004, "点击进入游戏"))
            }
            return list
        }
    }

    data class OtherGame(val name: String, val icon: String, val id: Int, val dec: String)
}
