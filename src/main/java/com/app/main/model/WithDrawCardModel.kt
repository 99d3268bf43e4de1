/*
 * Immutable data classes mirroring a response with an integer code, a message string and an
 * optional Data payload that nests Ali, Card, Info and a list of Wtype entries.
 */
package com.app.main.model

import java.io.Serializable

/**
 * data is nullable, so it must be checked before reaching the nested fields; only Data and its
 * nested classes implement Serializable.
 */
data class WithDrawCardModel(val data: Data?,
                             val errno: Int,
                             val errstr: String) {


    data class Data(val ali: Ali,
                    val card: Card,
                    val info: Info,
                    val wtype: List<Wtype>) :Serializable {

        data class Ali(val aliName: String,
                       val real_name: String) :Serializable

        data class Card(val bankName: String,
                        val bank_id: Int,
                        val bank_username: String,
                        val bind_card_id: Int,
                        val branch: String,
                        val card_num: String) :Serializable

        /**
         * Amounts and limits are held as Strings, so numeric comparisons need parsing first.
         */
        data class Info(val alipay_status: String,
                        val amount: String,
                        val day_withdraw_num: String,
                        val max_withdraw_day_limit: String,
                        val max_withdraw_limit: String,
                        val min_withdraw_limit: String,
                        val type: Int) :Serializable

        data class Wtype(val name: String,
                         val value: Int) :Serializable
    }
}
