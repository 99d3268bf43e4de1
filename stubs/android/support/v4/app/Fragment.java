// Stand-in for the support library's Fragment: the served SmartRefreshLayout AARs were built
// against the support library and name it; this is the AndroidX class under the old name.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
