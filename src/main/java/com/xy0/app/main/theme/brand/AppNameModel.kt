/*
 * Holds an observable app name for data binding: an empty value reads back as the app_name string
 * resource, and each assignment calls notifyChange so bound views refresh.
 */
package com.xy0.app.main.theme.brand

import androidx.databinding.BaseObservable
import com.stx.xhb.xbanner.R
import com.xy.libcommon.util.AppContext

class AppNameModel : BaseObservable() {
    var appName: String = ""
        get() {
            return if (field.isEmpty()) AppContext.getContext().getString(R.string.app_name) else field
        }
        set(value) {
            field = value
            notifyChange()
        }
}
