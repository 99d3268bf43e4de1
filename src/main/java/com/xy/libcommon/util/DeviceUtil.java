/*
 * Returns the id stored under device_id in SPUtils preferences. On the first call it takes
 * ANDROID_ID, or a 32-character random UUID without dashes if that is empty, and stores the result
 * so later calls return the same value.
 */
package com.xy.libcommon.util;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * 设备标识：ANDROID_ID，取不到时生成一个并保存，之后一直使用同一个
 */
public class DeviceUtil {

    public static String getDeviceId(Context context) {
        // The stored value wins over a fresh ANDROID_ID, so the id stays the same until the
        // preferences are cleared.
        String id = SPUtils.getString(context, "device_id", "");
        if (!StringUtil.isEmpty(id)) {
            return id;
        }
        id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (StringUtil.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        SPUtils.putString(context, "device_id", id);
        return id;
    }
}
