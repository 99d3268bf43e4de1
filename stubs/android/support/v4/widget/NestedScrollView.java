// Stand-in for the support library's NestedScrollView: the served SmartRefreshLayout AARs were built
// against the support library and name it; this is the AndroidX class under the old name.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
