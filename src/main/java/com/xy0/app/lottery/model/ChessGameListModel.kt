/*
 * Models a game-list response whose items work out their own image URL. The order is gameIcon,
 * then gameIcon2, then a path under the stored third_mobile_image_cdn preference, built from
 * image_name or, failing that, from game_code plus .png.
 */
package com.xy0.app.lottery.model

import com.xy0.app.main.utils.getPreferences
import com.xy0.app.main.utils.getString

data class ChessGameListModel(
        var data: ChessGameListData,
        var errno: Int,
        var errstr: String
) {
    data class ChessGameListData(
            var list: List<GameItem>,
            var status: String
    ) {
        data class GameItem(
            var game_code: String,
            var game_name: String,
            var image_name: String?,
            var gameIcon: String?,
            var gameIcon2: String?,
            var gameId: Int
        ) {
            // Prefers the explicit icons; otherwise builds a URL on the configured image CDN.
            fun getImg(): String? {
                var res: String? = null
                if (!gameIcon.isNullOrEmpty()) {
                    res = gameIcon
                } else if (!gameIcon2.isNullOrEmpty()) {
                    res = gameIcon2
                } else if (!image_name.isNullOrEmpty()) {
                    // When the preference is null or empty, res stays null, so callers must handle
                    // a null image.
                    val url  = getPreferences().getString("third_mobile_image_cdn")
                    if (!url.isNullOrEmpty()) res = "$url/m/static/game/$gameId/$image_name"
                } else {
                    val url  = getPreferences().getString("third_mobile_image_cdn")
                    // For example, gameId 7 and game_code abc give <cdn>/m/static/game/7/abc.png.
                    if (!url.isNullOrEmpty()) res = "$url/m/static/game/$gameId/$game_code.png"
                }
                return res
            }
        }
    }
}
