/*
 * Runs around every method annotated with Permission. It reads the permissions the annotation
 * lists and asks for them through XXPermissions on the activity that owns the call. The original
 * method runs only from the callback, and only once all permissions are granted, so it may run
 * later or not at all. The aspect is one static instance created in the static initializer;
 * aspectOf hands it out, or throws NoAspectBoundException carrying the creation error.
 */
package com.xy.libcommon.aop;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.xy.libcommon.aop.annotation.Permission;
import com.xy.libcommon.util.ToastUtil;

import java.util.List;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 动态权限: asks for the permissions the method's @Permission names and runs it once all are granted.
 */
@Aspect
public class PermissionAspect {
    public PermissionAspect() {
    }

    public static PermissionAspect aspectOf() {
        if(perSingletonInstance == null) {
            throw new NoAspectBoundException("com.xy.libcommon.aop.PermissionAspect", initFailureCause);
        } else {
            return perSingletonInstance;
        }
    }

    public static boolean hasAspect() {
        return perSingletonInstance != null;
    }

    private static void postClinit() {
        perSingletonInstance = new PermissionAspect();
    }

    private static PermissionAspect perSingletonInstance = null;
    private static Throwable initFailureCause;

    static {
        try {
            // A failure here is kept in initFailureCause so aspectOf can report it.
            postClinit();
        } catch (Throwable initError) {
            initFailureCause = initError;
        }
    }

    //定义切点方法
    @Around("execution(@com.xy.libcommon.aop.annotation.Permission * *(..))")
    public void aroundJoinPoint(final ProceedingJoinPoint joinPoint) throws Throwable {
        Permission permission = ((MethodSignature) joinPoint.getSignature()).getMethod().getAnnotation(Permission.class);
        Object host = joinPoint.getThis();
        // A Fragment host uses its activity; any other host is cast to Activity.
        Activity activity = host instanceof Fragment ? ((Fragment) host).getActivity() : (Activity) host;
        XXPermissions.with(activity).permission(permission.value()).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // A partial grant leaves the method unrun.
                if (isAll) {
                    try {
                        joinPoint.proceed();
                    } catch (Throwable e) {
                        // The callback cannot throw checked throwables, so anything the method
                        // throws is wrapped.
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                // Any denial only shows a warning toast and leaves the method unrun.
                ToastUtil.showWarning("请同意系统权限后继续");
            }
        });
    }
}
