/*
 * Models a game URL response whose data carries a code and a nullable url.
 */
package com.app.main.model

data class GameUrlModel(
    var `data`: Data?,
    var errno: Int,
    var errstr: String
) {
    data class Data(
        var code: Int,
        var url: String?
    )
}
