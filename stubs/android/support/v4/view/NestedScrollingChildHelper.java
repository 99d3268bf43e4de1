// Stand-in for the support library's NestedScrollingChildHelper (used by the served
// SmartRefreshLayout): the AndroidX class under the old name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
