// Stand-in for the support library's FastOutSlowInInterpolator: the served SmartRefreshLayout AARs were built
// against the support library and name it; this is the AndroidX class under the old name.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
