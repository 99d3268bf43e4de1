/*
 * Wraps ImageUtil.saveImageAroundBody as an AspectJ around-closure, so advice can run the
 * image-save body later.
 */
package com.xy.libcommon.util;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageSaveTask extends AroundClosure{
    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; the bitmap, two strings and join point come from the
        // state array passed to the constructor.
        ImageUtil.saveImageAroundBody((Bitmap) state[0], (String) state[1], (String) state[2],(JoinPoint) state[3]);
        return null;
    }

    public ImageSaveTask(Object[] args) {
        super(args);
    }
}
