/*
 * Wraps wallet data with an error number and an error string as one response.
 */
package com.app.chat.bean

data class GameWalletModel(
    var errno: Int,
    var errstr: String,
    var data: GameWalletData
) {
    override fun toString(): String {
        return "ChatGameWalletModel(errno=$errno, errstr=$errstr, data=$data)"
    }
}
