/*
 * Wraps every method annotated with BuySingleClick and lets its body run only when
 * ClickUtil.isFastClick reports that the click is not too soon after an earlier one, writing a
 * timestamped log line in both cases. One shared instance is built when the class loads, and
 * aspectOf hands it out.
 */
package com.xy.libcommon.aop;

import com.xy.libcommon.util.ClickUtil;
import com.xy.libcommon.util.Logger;

import java.util.Calendar;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 购买防止重复点击
 */
@Aspect
public class BuySingleClickAspect {
    public  BuySingleClickAspect() {
    }

    public static BuySingleClickAspect aspectOf() {
        // When the static initializer failed to build the instance, this throws
        // NoAspectBoundException carrying the stored cause rather than returning null.
        if(perSingletonInstance == null) {
            throw new NoAspectBoundException("com.xy.libcommon.aop.BuySingleClickAspect", initFailureCause);
        } else {
            return perSingletonInstance;
        }
    }

    public static boolean hasAspect() {
        return perSingletonInstance != null;
    }

    private static void postClinit() {
        perSingletonInstance = new BuySingleClickAspect();
    }

    private static BuySingleClickAspect perSingletonInstance = null;
    private static Throwable initFailureCause;

    static {
        // A failure while building the instance is caught and kept, so loading the class still
        // succeeds; hasAspect then returns false and aspectOf throws.
        try {
            postClinit();
        } catch (Throwable initError) {
            initFailureCause = initError;
        }
    }

    //定义切点方法
    @Around("execution(@com.xy.libcommon.aop.annotation.BuySingleClick * *(..))")
    public void aroundPointMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        Logger.error("================" + Calendar.getInstance().getTimeInMillis() + "=====================");
        // The timing rule lives entirely in ClickUtil; this method only acts on its yes-or-no
        // answer.
        boolean isfast=ClickUtil.isFastClick();
        if(!isfast){
            Logger.error("================" + Calendar.getInstance().getTimeInMillis() + "=====================");
            joinPoint.proceed();
        }else{

            // A blocked call never reaches proceed, so the annotated method does not run at all
            // and nothing is queued for later.
            Logger.error("=======点击太快了========="+Calendar.getInstance().getTimeInMillis()+"=====================");
        }

    }
}
