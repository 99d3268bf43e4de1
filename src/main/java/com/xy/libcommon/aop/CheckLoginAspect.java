/*
 * Guards every method annotated with CheckLogin so that it runs only when a non-empty SessionId is
 * stored in shared preferences. Otherwise the user sees a warning toast and is sent to the login
 * screen through ARouter. The shared instance is created by the same static initializer and
 * aspectOf scheme as the other aspects in this package.
 */
package com.xy.libcommon.aop;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ToastUtil;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 登录
 */
@Aspect
public class CheckLoginAspect {
    public CheckLoginAspect() {
    }

    public static CheckLoginAspect aspectOf() {
        if(perSingletonInstance == null) {
            throw new NoAspectBoundException("com.xy.libcommon.aop.CheckLoginAspect", initFailureCause);
        } else {
            return perSingletonInstance;
        }
    }

    public static boolean hasAspect() {
        return perSingletonInstance != null;
    }

    private static void postClinit() {
        perSingletonInstance = new CheckLoginAspect();
    }

    private static CheckLoginAspect perSingletonInstance = null;
    private static Throwable initFailureCause;

    static {
        try {
            // If construction throws, the cause is stored for aspectOf to report, and loading the
            // class still succeeds.
            postClinit();
        } catch (Throwable initError) {
            initFailureCause = initError;
        }
    }

    //定义切点方法
    @Around("execution(@com.xy.libcommon.aop.annotation.CheckLogin * *(..))")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        // The empty default means a missing key counts as logged out, just like a stored empty
        // string.
        String sid=SPUtils.getString(AppContext.getContext(),"SessionId","");
        if(StringUtil.isEmpty(sid)){
            ToastUtil.showWarning("请先登录");
            ARouter.getInstance().build("/child/LoginActivity").navigation();
            // Returning without proceed skips the annotated method entirely; it does not run again
            // after the user logs in.
            return;
        }
        joinPoint.proceed();
    }
}
