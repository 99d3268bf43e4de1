/*
 * Holds an error code, message and optional map of users keyed by string.
 */
package com.app.chat.bean

data class OnlineUserBean(var errno: Int, var errstr: String, var data: Map<String,UserBean>?)
