/*
 * Describes one row of an odds table and picks the row's text colour and background from its place
 * in the table. Row 0 is the header, the row equal to bottom is the last row, and the rows between
 * alternate by parity.
 */
package com.app.chat.bean

import androidx.core.content.ContextCompat
import com.xy.libcommon.util.AppContext
import com.velrifen.vbenf.R

data class OddsItem constructor(
    var name: String,
    var odds: String,
    var position: Int,
    var bottom: Int
) {
    fun getTextColor(): Int {
        return if (position == 0) {
            ContextCompat.getColor(AppContext.getContext(), com.just.agentweb.R.color.white)
        } else {
            ContextCompat.getColor(
                AppContext.getContext(),
                R.color.text_303030
            )
        }
    }

    /**
     * Returns either a drawable or a colour resource id, so the caller must accept both kinds. For
     * example, with bottom 5, rows 1 and 3 get white, rows 2 and 4 get F0F0F0, and row 5 gets
     * bottom_corner_bg_primary because 5 is odd.
     */
    fun getBackground(): Int {
        return if (position == 0) {
            R.drawable.top_corner_bg_primary
        } else if (position == bottom) {
            // The last row keeps the same odd/even alternation as the middle rows, but with
            // rounded bottom corners.
            if (bottom % 2 == 1) {
                R.drawable.bottom_corner_bg_primary
            } else {
                R.drawable.bottom_corner_bg_fo
            }
        } else {
            if (position % 2 == 1) {
                com.just.agentweb.R.color.white
            } else {
                R.color.color_F0F0F0
            }
        }
    }

    override fun toString(): String {
        return "IntroBeanModel(name=$name, odds=$odds, position=$position, bottom=$bottom)"
    }
}
