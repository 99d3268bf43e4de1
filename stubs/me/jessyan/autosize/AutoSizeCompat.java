// Stand-in for AndroidAutoSize (me.jessyan.autosize): the same scaling applied to a Resources
// object, for getResources() overrides.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /** Without a context the manifest can't be read, so the width last read (or 360) is used. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.convert(resources, AutoSizeConfig.getInstance().designWidthOrDefault());
    }
}
