// Stand-in for AndroidAutoSize (me.jessyan.autosize): the same scaling applied to a Resources object, for getResources() overrides.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /** Without a context the manifest can't be read, so the width last read (or 360) is used. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int designWidth = AutoSizeConfig.getInstance().designWidthOrDefault();
        float density = system.widthPixels / (float) designWidth;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.scaledDensity = density * (system.scaledDensity / system.density);
        metrics.densityDpi = (int) (density * 160);
    }
}
