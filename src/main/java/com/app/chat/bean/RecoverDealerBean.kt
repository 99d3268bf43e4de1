/*
 * Holds an error code, message and nested current dealer ID and transfer type.
 */
package com.app.chat.bean

data class RecoverDealerBean(
    var errno: Int,
    var errstr: String,
    var data : RecoverDealerData
) {
    data class RecoverDealerData(var current_dealer_id: String, var transfer_type: String)
}
