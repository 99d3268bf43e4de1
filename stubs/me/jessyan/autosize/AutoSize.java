// Stand-in for AndroidAutoSize (me.jessyan.autosize): scales the display density so that the screen's width is the design width in dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        autoConvertDensity(activity, activity.getResources());
    }

    static void autoConvertDensity(Context context, Resources resources) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = system.widthPixels / (float) AutoSizeConfig.getInstance().getDesignWidthInDp(context.getApplicationContext());
        float scaledDensity = density * (system.scaledDensity / system.density);
        apply(resources.getDisplayMetrics(), density, scaledDensity);
        apply(context.getApplicationContext().getResources().getDisplayMetrics(), density, scaledDensity);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * 160);
    }
}
