// Stand-in for JPush (cn.jpush.android): the push service can't be reached here, so nothing is ever pushed; the alias and tags the
// app sets are kept, as the service would keep them for this device.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static boolean debug;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();
    private static BasicPushNotificationBuilder notificationBuilder;

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        notificationBuilder = builder;
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        if (newTags != null) tags.addAll(newTags);
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
    }

    public static synchronized String getAlias() {
        return alias;
    }

    public static synchronized Set<String> getTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }
}
