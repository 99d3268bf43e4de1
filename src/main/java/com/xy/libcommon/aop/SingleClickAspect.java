/*
 * Throttles methods annotated with SingleClick by the View found among their arguments. Each View
 * remembers the time of its last accepted click in a tag, and a call less than 1000 ms after that
 * is dropped with a log line. Methods that get no View argument always run. The shared instance
 * follows the same static-initializer and aspectOf scheme as the other aspects here.
 */
package com.xy.libcommon.aop;

import android.view.View;

import com.xy.libcommon.util.Logger;

import com.velrifen.vbenf.R;

import java.util.Calendar;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 防止重复点击
 */
@Aspect
public class SingleClickAspect {
    /**
     * Minimum gap in milliseconds; a click must come strictly more than this long after the last
     * accepted one.
     */
    private static final long MIN_CLICK_DELAY_TIME = 1000L;
    /**
     * Tag key under which the last accepted click time is stored on the view itself, so each view
     * is throttled on its own.
     */
    static final int TIME_TAG = R.id.time;
    public SingleClickAspect() {
    }

    public static SingleClickAspect aspectOf() {
        if(perSingletonInstance == null) {
            throw new NoAspectBoundException("com.xy.libcommon.aop.SingleClickAspect", initFailureCause);
        } else {
            return perSingletonInstance;
        }
    }

    public static boolean hasAspect() {
        return perSingletonInstance != null;
    }

    private static void postClinit() {
        perSingletonInstance = new SingleClickAspect();
    }

    private static SingleClickAspect perSingletonInstance = null;
    private static Throwable initFailureCause;

    static {
        try {
            postClinit();
        } catch (Throwable initError) {
            initFailureCause = initError;
        }
    }

    //定义切点方法
    @Around("execution(@com.xy.libcommon.aop.annotation.SingleClick * *(..))")
    public void aroundPointMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        //获取到目标方法的参数
        Object[] args = joinPoint.getArgs();

        View view = null;
        // If several arguments are Views, the last one wins, because the loop keeps overwriting
        // view.
        for (Object object : args) {
            if (object instanceof View) {
                view = (View) object;
            }
        }

        if (view != null) {
            Object tag = view.getTag(TIME_TAG);
            // With no tag yet the last time is 0, so the first click on a view passes, since the
            // current epoch time is far more than 1000.
            long lastClickTime = (tag != null) ? (long) tag : 0;
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // Example: the last click was accepted at 5000 and a new one comes at 5800, a gap of
            // 800, so it is dropped and the tag stays 5000. A click at 6100 gives a gap of 1100,
            // so it is accepted and the tag becomes 6100.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                view.setTag(TIME_TAG, currentTime);
                joinPoint.proceed();
            }else{
                Logger.error("=======点击太快了========="+Calendar.getInstance().getTimeInMillis()+"=====================");
            }
        }else{
            joinPoint.proceed();
        }
    }
}
