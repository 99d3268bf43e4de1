/*
 * Holds one server reply: a counted list payload plus error number and error text.
 */
package com.app.chat.bean

data class ChatGameRecordBean(
        val data: CountedList,
        val errno: Int,
        val errstr: String
) {

    override fun toString(): String {
        return "ChatGameRecordBean(data=$data, errno=$errno, errstr=$errstr)"
    }

}
