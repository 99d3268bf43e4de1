// Stand-in for AndroidAutoSize (me.jessyan.autosize): scales the display density so that the
// screen's width is the design width in dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        int designWidth = AutoSizeConfig.getInstance().getDesignWidthInDp(activity.getApplicationContext());
        convert(activity.getResources(), designWidth);
        convert(activity.getApplicationContext().getResources(), designWidth);
    }

    /** Sets the density of these resources from the screen's width in pixels and the design width. */
    static void convert(Resources resources, int designWidthInDp) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = system.widthPixels / (float) designWidthInDp;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.scaledDensity = density * (system.scaledDensity / system.density);
        metrics.densityDpi = (int) (density * 160);
    }
}
