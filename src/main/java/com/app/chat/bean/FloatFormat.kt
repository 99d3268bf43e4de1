/*
 * Formats a Float as text rounded to two decimal places.
 */
package com.app.chat.bean

/**
 * @Description : 用来让开头两位小数显示的辅助函数文件
 */

fun main(args: Float): kotlin.String {

    return String.format("%.2f", args)
}
