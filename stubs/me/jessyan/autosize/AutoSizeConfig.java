// Stand-in for AndroidAutoSize (me.jessyan.autosize): the design width in dp that the screen is
// scaled to (manifest meta-data "design_width_in_dp", else 360) and the sub-unit settings.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager unitsManager = new UnitsManager();
    private int designWidthInDp;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    int designWidthOrDefault() {
        return designWidthInDp != 0 ? designWidthInDp : 360;
    }

    /**
     * A missing design_width_in_dp falls back to 360 here, where the library requires that
     * meta-data and fails its check without it.
     */
    int getDesignWidthInDp(Context context) {
        if (designWidthInDp == 0) {
            designWidthInDp = 360;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                if (meta != null && meta.containsKey("design_width_in_dp")) designWidthInDp = meta.getInt("design_width_in_dp");
            } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
                // keeps 360
            }
        }
        return designWidthInDp;
    }
}
