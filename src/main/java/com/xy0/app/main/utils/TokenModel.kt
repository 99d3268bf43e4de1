/*
 * Envelope with errno, errstr and a nested data object holding the token.
 */
package com.xy0.app.main.utils

data class TokenModel(
    val data: Data,
    val errno: Int,
    val errstr: String
){
    data class Data(
        val token: String
    )
}
