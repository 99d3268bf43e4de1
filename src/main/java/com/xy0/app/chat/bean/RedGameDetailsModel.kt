/*
 * Models a red-packet game detail response: an errno/errstr pair plus a Data payload holding
 * packet-level fields and a list of per-participant Records. Data and Record expose computed
 * properties that turn schedule ("finish" or "cancel"), game_id, counts and amount strings into
 * display text, visibility flags, colors and resource ids. Read actualList first, because the
 * Record-level notes use fields that actualList copies down from Data. Amounts stay strings and
 * are parsed with toFloat only when a note is read.
 */
package com.xy0.app.chat.bean

import android.graphics.Color
import android.view.View
import com.xy0.app.chat.manager.ChatHelper
import com.xy0.app.main.utils.getApp
import com.velrifen.vbenf.R

data class RedGameDetailsModel(
    val data: Data,
    val errno: Int,
    val errstr: String
) {

    data class Data(
        var amount: String?,
        var avatar: Int,
        var create_datetime: String,
        var create_time: Int,
        var game_id: Int,
        var game_record_id: String,
        var greetings: String,
        var id: Long,
        var nickname: String,
        var record: List<Record>?,
        var remaining_number: Int,
        var total_number: Int,
        var residual_amount: String,
        var total_amount: String,
        var desc: String,
        var schedule: String,
        var user_id: Int,
        var dragon_number: Int,
        var so_number: Int
    ) {
        // Copies the shared game state onto every record and returns the same list
        val actualList: List<Record>?
            get() {
                // A null record list skips the copy and returns null. The copy changes the Record
                // objects in place, so every holder of the list sees the new values, and each read
                // copies them again.
                record?.forEach {
                    it.total_number = total_number
                    it.remaining_number = remaining_number
                    it.residual_amount = residual_amount
                    it.total_amount = total_amount
                    it.game_id = game_id
                    it.desc = desc
                    it.schedule = schedule
                }
                return record
            }

        /**
         * The raw avatar number is not a resource itself; ChatHelper.getLevelResource resolves it.
         */
        val avatars: Int
            get() = ChatHelper.getLevelResource(avatar)

        val radGameNote: String
            get() {
                // For example, total_number 10 and remaining_number 3 give 7 received, and total
                // "100" minus residual "25.5" gives 74.5 for AmountFormat.main. Both amounts are
                // parsed before game_id is checked, so non-numeric text throws
                // NumberFormatException even for games that return an empty note.
                val receivedNum: Int = total_number - remaining_number
                val mTotalAmount = total_amount.toFloat()
                val mResidualAmount = residual_amount.toFloat()
                val receivedAmount: Float = mTotalAmount - mResidualAmount
                // Game types 1 and 3 build a full summary, type 2 only has text when cancelled,
                // and any other id yields an empty note.
                return when (game_id) {
                    1 -> {
                        // A finished packet with packets left over is the expired case, so it
                        // shows the received amount against the total.
                        if (remaining_number > 0 && schedule == "finish") {
                            "已领取${receivedNum}/${total_number}个，共${
                                AmountFormat.main(receivedAmount)
                            }/${total_amount}元${expiredOrFlow}"
                        } else {
                            // In this inner else the packet is neither cancelled nor expired, so
                            // expiredOrFlow is always empty here.
                            if (schedule == "cancel") {
                                "共${total_amount}元${expiredOrFlow}"
                            } else {
                                "已领取${receivedNum}/${total_number}个，共${total_amount}元${expiredOrFlow}"
                            }
                        }
                    }
                    3 -> {
                        when {
                            // Type 3 follows the same three cases as type 1 but also appends
                            // dragon_number and so_number.
                            remaining_number > 0 && schedule == "finish" -> {
                                "已领取${receivedNum}/${total_number}个，共${
                                    AmountFormat.main(
                                        receivedAmount
                                    )
                                }" +
                                        "/${total_amount}元,${dragon_number}号龙/第${so_number}包${expiredOrFlow}"
                            }
                            schedule == "cancel" -> {
                                "共${total_amount}元,${dragon_number}号龙/第${so_number}包${expiredOrFlow}"
                            }
                            else -> {
                                "已领取${receivedNum}/${total_number}个，共${total_amount}元," +
                                        "${dragon_number}号龙/第${so_number}包${expiredOrFlow}"
                            }
                        }
                    }
                    // Type 2 shows desc in place of an amount. For any schedule other than cancel
                    // the packet note is empty, and Record.radGameNote supplies the text instead.
                    2 -> {
                        if (schedule == "cancel") {
                            "已领取${receivedNum}/${total_number}个，共${desc}${expiredOrFlow}"
                        } else {
                            ""
                        }
                    }
                    else -> ""


                }
            }

        /**
         * The cancel check comes first, so a cancelled packet reads as void ("流局") even when
         * packets remain; the expired suffix needs both packets left and schedule "finish".
         */
        val expiredOrFlow: String
            get() {
                return when {
                    schedule == "cancel" -> {
                        ",该红包已经流局"
                    }
                    remaining_number > 0 && schedule == "finish" -> {
                        ",该红包已经过期"
                    }
                    else -> ""
                }
            }

        /**
         * The result is true unless amount is exactly "0" or the packet is cancelled. A null
         * amount counts as not "0" and gives true, and null is never returned.
         */
        val headAmount: Boolean?
            get() {
                return if (amount != "0" && schedule != "cancel") {
                    true
                } else false

            }

        /**
         * Gives true for any schedule except "cancel", the exact inverse of isCancel.
         */
        val hideRv: Boolean
            get() = schedule != "cancel"

        val isCancel: Boolean
            get() = schedule == "cancel"

        /**
         * Every game except type 2 is VISIBLE. Type 2 is visible only when cancelled, which is the
         * only case where its packet-level note has text.
         */
        val hideHote: Int
            get() {
                return when (game_id) {
                    2 -> {
                        if (game_id == 2 && schedule == "cancel") {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    }
                    else -> View.VISIBLE
                }
            }

        /**
         * Prefixes the nickname with "来自:" ("from:").
         */
        val nicknames: String?
            get() = "来自:$nickname"

        /**
         * Holds one participant's row. The first seven fields repeat packet-level values and are
         * overwritten whenever Data.actualList is read.
         */
        data class Record(
            var pos: Int,
            var remaining_number: Int,
            var total_number: Int,
            var residual_amount: String,
            var total_amount: String,
            var schedule: String,
            var game_id: Int,
            var desc: String?,
            var amount: String?,
            var avatar: Int,
            var create_datetime: String,
            var create_time: Int,
            var is_dealer: Boolean,
            var is_lose: Boolean,
            var level_name: String?,
            var nickname: String,
            var odds: String,
            var real_bet_amount: String?,
            var status: String?,
            var user_id: Int
        ) {

            /**
             * The getter formats real_bet_amount into a string resource, using "0" when it is null
             * or empty. The setter stores the raw value, so reading back gives the formatted text,
             * not what was set.
             */
            var betAmount: String
                get() {
                    if (!real_bet_amount.isNullOrEmpty()) {
                        return getApp().resources
                            .getString(R.string.strRedGameDetailsBetAmount, real_bet_amount)
                    }
                    return getApp().resources
                        .getString(R.string.strRedGameDetailsBetAmount, "0")
                }
                set(value) {
                    real_bet_amount = value
                }

            /**
             * A present amount gets a leading space and the 元 suffix; the fallback has no leading
             * space.
             */
            val winAmount: String
                get() {
                    return if (!amount.isNullOrEmpty()) {
                        " ${amount}元"
                    } else {
                        "0.00元"
                    }
                }

            /**
             * Fixes the JVM getter name to getmOdds. Empty odds come back as the empty string,
             * without the 倍 suffix.
             */
            @get:JvmName("getmOdds")
            val mOdds: String
                get() {
                    return if (odds.isNotEmpty()) {
                        " ${odds}倍"
                    } else {
                        odds
                    }
                }

            /**
             * A null or empty level name gets its own fallback color. Each listed level name has a
             * fixed color, and unknown names share the color used for "金牛".
             */
            val levelColor: Int
                get() {
                    if (level_name.isNullOrEmpty()) {
                        return Color.parseColor("#FFFFFF")
                    } else {
                        return when (level_name) {
                            "牛牛" -> {
                                Color.parseColor("#F14949")
                            }
                            "对子" -> {
                                Color.parseColor("#FF6B00")
                            }
                            "牛七" -> {
                                Color.parseColor("#57BF6A")
                            }
                            "牛八" -> {
                                Color.parseColor("#009CFF")
                            }
                            "牛九" -> {
                                Color.parseColor("#F9891B")
                            }
                            "正顺" -> {
                                Color.parseColor("#31D8A5")
                            }
                            "倒顺" -> {
                                Color.parseColor("#7164FF")
                            }
                            "满牛" -> {
                                Color.parseColor("#D22018")
                            }
                            "豹子" -> {
                                Color.parseColor("#4679AA")
                            }
                            "金牛" -> {
                                Color.parseColor("#FFB721")
                            }
                            else -> {
                                Color.parseColor("#FFB721")
                            }
                        }
                    }
                }

            /**
             * Returns -1 as the "no icon" value when status is null, empty, or neither "win" nor
             * "lose".
             */
            val isLoseWin: Int
                get() {
                    if (!status.isNullOrEmpty()) {
                        return when (status) {
                            "win" -> {
                                R.mipmap.item_red_game_win
                            }
                            "lose" -> {
                                R.mipmap.item_red_game_lose
                            }
                            else -> {
                                -1
                            }
                        }
                    }
                    return -1

                }

            val itemAvatars: Int
                get() = ChatHelper.getLevelResource(avatar)

            /**
             * Only type 2 rows get a note; in the expired case it shows the received amount over
             * desc. As in the packet-level note, the amounts are parsed before the game check, so
             * bad amount text throws for every game.
             */
            val radGameNote: String
                get() {
                    val receivedNum: Int = total_number - remaining_number
                    val mTotalAmount = total_amount.toFloat()
                    val mResidualAmount = residual_amount.toFloat()
                    val receivedAmount: Float = mTotalAmount - mResidualAmount
                    return if (game_id != 2) {
                        ""
                    } else {
                        if (remaining_number > 0 && schedule == "finish") {
                            "已领取${receivedNum}/${total_number}个，共${
                                AmountFormat.main(receivedAmount)
                            }/${desc}${expiredOrFlow}"
                        } else {
                            "已领取${receivedNum}/${total_number}个，共${desc}${expiredOrFlow}"
                        }
                    }
                }

            /**
             * Uses the same rule as the packet-level expiredOrFlow, but reads this row's schedule
             * and remaining_number, which match the packet only after actualList has copied them.
             */
            val expiredOrFlow: String
                get() {
                    return when {
                        schedule == "cancel" -> {
                            ",该红包已经流局"
                        }
                        remaining_number > 0 && schedule == "finish" -> {
                            ",该红包已经过期"
                        }
                        else -> ""
                    }
                }

            /**
             * Keeps the text after the first space, for example "12:30:00" from "2020-01-01
             * 12:30:00". A value with no space comes back whole.
             */
            val createDateTime: String
                get() = create_datetime.substringAfter(" ")
        }
    }
}
