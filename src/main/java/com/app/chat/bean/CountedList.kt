/*
 * Pairs a count with an untyped list, printed under the Data label.
 */
package com.app.chat.bean

data class CountedList(val count: Int, val list: List<Any>) {
    override fun toString(): String {
        return "Data(count=$count, list=$list)"
    }
}
