// Stand-in for OpenInstall (com.fm.openinstall): the attribution service can't be reached here,
// so an install query answers on the main thread with no parameters (empty channel and data), only
// a link that opened the app (an intent with data) gives a wake-up, carrying the link's query
// string, and registrations aren't reported anywhere.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    public static void init(Context context) {
    }

    public static void getInstall(final AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.onInstall(new AppData("", ""));
            }
        });
    }

    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri link = intent != null ? intent.getData() : null;
        if (link == null) return false;
        String query = link.getQuery();
        adapter.onWakeUp(new AppData("", query != null ? query : ""));
        return true;
    }

    /** The service would count a registration for the install's channel; there is none here. */
    public static void reportRegister() {
    }
}
