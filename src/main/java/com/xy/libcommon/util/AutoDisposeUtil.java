/*
 * Turns a LifecycleOwner into an AutoDispose converter, so Rx subscriptions made through it are
 * disposed when the owner reaches ON_DESTROY.
 */
package com.xy.libcommon.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 *
 * RxJava工具类，对RxJava进行封装处理
 *
 */
public class AutoDisposeUtil {

    // 在ON_DESTROY时自动解除订阅
    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner owner) {
        // The scope provider watches only the ON_DESTROY event, so subscriptions stay active
        // through pauses and stops.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner.getLifecycle(), Lifecycle.Event.ON_DESTROY));
    }
}
