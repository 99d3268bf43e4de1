/*
 * Marks a method for the fast-click guard in BuySingleClickAspect; value defaults to 3000 and is
 * kept at run time.
 */
package com.xy.libcommon.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 购买防止重复点击
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BuySingleClick {
    long value() default 3000L;
}
