/*
 * Wraps a list of IntroBean entries with an error number and an error string.
 */
package com.app.chat.bean

data class IntroListModel(
    var errno: Int,
    var errstr: String,
    var data: List<ChatRoomLoginResponseBean.IntroBean>
) {
    override fun toString(): String {
        return "CowIntroModel(errno=$errno, errstr=$errstr, data=$data)"
    }
}
