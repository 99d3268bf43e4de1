// Stand-in for the support library's android.support.v4.view.NestedScrollingParent: the served
// refresh-layout-kernel (SmartRefreshLayout) was built against the support library; this is the
// AndroidX interface under the old name.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
