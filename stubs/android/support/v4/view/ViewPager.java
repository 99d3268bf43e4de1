// Stand-in for the support library's ViewPager: the served SmartRefreshLayout AARs were built
// against the support library and name it; this is the AndroidX class under the old name.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
