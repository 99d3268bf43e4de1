// Stand-in for the support library's ViewCompat (used by the served SmartRefreshLayout): the
// AndroidX class under the old name; its static methods resolve through the superclass.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
    protected ViewCompat() {
    }
}
