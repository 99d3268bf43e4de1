package com.xy0.app.main.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.alibaba.android.arouter.launcher.ARouter
import com.xy.libcommon.util.SPUtils
import com.xy0.app.session.UserInfoManager

/**
 * The Application set by initEngine.
 */
val app: Application
    get() = getApp()

/**
 * A preferences file with the usual reads and one-call writes (each write applies at once).
 */
class Preferences(private val preferences: SharedPreferences) : SharedPreferences by preferences {
    fun putString(key: String, value: String?) = edit().putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()

    fun putLong(key: String, value: Long) = edit().putLong(key, value).apply()

    fun putInt(key: String, value: Int) = edit().putInt(key, value).apply()

    fun putStringSet(key: String, value: Set<String>?) = edit().putStringSet(key, value).apply()
}

/**
 * The default file is the one SPUtils writes, so both see the same keys.
 */
fun getPreferences(name: String = SPUtils.PREFERENCE_NAME): Preferences =
    Preferences(getApp().getSharedPreferences(name, Context.MODE_PRIVATE))

/** A missing key reads as "". */
fun SharedPreferences.getString(key: String): String = getString(key, "") ?: ""

fun SharedPreferences.getBoolean(key: String): Boolean = getBoolean(key, false)

/** A missing key reads as an empty set; the result is a copy that may be changed. */
fun SharedPreferences.getStringSet(key: String): MutableSet<String> =
    HashSet(getStringSet(key, null) ?: emptySet())

/**
 * Runs [action] when a user is logged in; otherwise opens the login page instead.
 */
fun login(action: () -> Unit) {
    if (UserInfoManager.getInstance().isLogin) {
        action()
    } else {
        ARouter.getInstance().build("/child/LoginActivity").navigation()
    }
}
