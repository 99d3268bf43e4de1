/*
 * Sets the static context before building App, so App.onCreate can already read it. getApp returns
 * null until onCreate has run.
 */
package com.xy0.app.tinker;

import android.app.Application;
import android.content.Context;

import com.xy0.app.App;

/**
 * 清单中声明的 Application：创建 App 并执行它的 onCreate
 */
public class AppContextHolder extends Application {
    public static Context context;
    private App app;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        app = new App(this);
        app.onCreate();
    }

    public App getApp() {
        return app;
    }
}
