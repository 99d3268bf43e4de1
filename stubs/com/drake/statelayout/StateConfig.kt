// Stand-in for Drake's StateLayout library (com.drake.statelayout, not on Maven Central): the
// app-wide defaults of every StateLayout.
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes
    var loadingLayout: Int = View.NO_ID

    @LayoutRes
    var emptyLayout: Int = View.NO_ID

    @LayoutRes
    var errorLayout: Int = View.NO_ID

    internal var retryIds: IntArray = IntArray(0)

    /** Views with these ids in the empty and error layouts start a new load when clicked. */
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }
}
