// Stand-in for JPush (cn.jpush.android): the push service can't be reached here, so the device is
// never registered and nothing is pushed; alias and tag calls have no one to tell.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void cleanTags(Context context, int sequence) {
    }
}
