/*
 * Exposes BuildConfig's two debug flags as constants for the app code.
 */
package com.xy0.app;

/**
 * 构建开关：与 BuildConfig 一致
 */
public class AppConfig {
    public static final boolean DEBUG = BuildConfig.DEBUG;
    public static final boolean DEBUG_CUSTOM = BuildConfig.DEBUG_CUSTOM;
}
