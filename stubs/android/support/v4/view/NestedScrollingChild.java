// Stand-in for the support library's NestedScrollingChild: the served SmartRefreshLayout AARs were built
// against the support library and name it; this is the AndroidX interface under the old name.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
