// Stand-in for JShare (cn.jiguang.share): no share SDK or target app can be reached here, so every
// share ends in onError (on the main thread) with the reason: target not configured, or share
// service unavailable.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JShareInterface {
    public static final int ACTION_SHARE = 9;
    public static final int ERROR_NOT_CONFIGURED = 40001;
    public static final int ERROR_UNAVAILABLE = 40009;

    private static PlatformConfig config;
    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context, PlatformConfig platformConfig) {
        config = platformConfig;
    }

    public static void share(String platformName, ShareParams params, final PlatActionListener listener) {
        final Platform platform = new Platform(platformName);
        final boolean configured = config != null && config.isConfigured(platformName);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (configured) {
                    listener.onError(platform, ACTION_SHARE, ERROR_UNAVAILABLE, new IllegalStateException("share service unavailable"));
                } else {
                    listener.onError(platform, ACTION_SHARE, ERROR_NOT_CONFIGURED, new IllegalStateException(platform.getName() + " is not configured"));
                }
            }
        });
    }
}
