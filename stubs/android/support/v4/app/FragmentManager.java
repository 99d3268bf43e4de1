// Stand-in for the support library's FragmentManager: the served SmartRefreshLayout AARs were built
// against the support library and name it; this is the AndroidX class under the old name.
package android.support.v4.app;

public abstract class FragmentManager extends androidx.fragment.app.FragmentManager {
}
