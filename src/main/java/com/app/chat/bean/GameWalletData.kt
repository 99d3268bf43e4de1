/*
 * Carries one user's wallet figures. Every amount is kept as a string, so callers must parse them
 * before doing any arithmetic.
 */
package com.app.chat.bean

data class GameWalletData(
    var user_id: String,
    var balance: String,
    var frozen_balance: String,
    var total_amount: String,
    var total_balance: String,
) {
    override fun toString(): String {
        return "ChatGameWalletData(user_id=$user_id, balance=$balance, frozen_balance=$frozen_balance, total_amount=$total_amount, total_balance=$total_balance)"
    }
}
