// Stand-in for the support library's ContextCompat (used by the served SmartRefreshLayout): the
// AndroidX class under the old name; its static methods resolve through the superclass.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
