/*
 * Models a balance response: an error number and text wrapping money, platform and status.
 */
package com.xy0.app.lottery.model

data class BalanceModel(
        var data: Data,
        var errno: Int,
        var errstr: String
) {
    data class Data(
            var money: String,
            var platform: Int,
            var system_status: Int
    )
}
