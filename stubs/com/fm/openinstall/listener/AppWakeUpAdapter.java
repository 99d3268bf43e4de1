// Stand-in for OpenInstall (com.fm.openinstall): told the parameters of the link that opened the
// app.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
