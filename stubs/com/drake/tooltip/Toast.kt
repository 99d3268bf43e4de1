// Stand-in for Drake's Tooltip library (com.drake.tooltip, not on Maven Central): toasts from any
// thread, with the view that ToastConfig.onToast makes.
package com.drake.tooltip

import android.app.ActivityThread
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastConfig {

    internal var onToast: ((context: Context, message: CharSequence?) -> View)? = null

    /** Every toast shows the view [block] makes for its message. */
    fun onToast(block: (context: Context, message: CharSequence?) -> View) {
        onToast = block
    }
}

/** Shows [message] on the main thread, in the application's context. */
fun toast(message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    val context: Context = ActivityThread.currentApplication() ?: return
    context.toast(message, duration)
}

/** Shows [message] in [context]. */
@JvmName("toastIn")
fun toast(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    context.toast(message, duration)
}

fun Context.toast(message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    val context = applicationContext ?: this
    val show = Runnable {
        val make = ToastConfig.onToast
        val toast = if (make == null) {
            Toast.makeText(context, message, duration)
        } else {
            Toast(context).apply {
                view = make(context, message)
                this.duration = duration
            }
        }
        toast.show()
    }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}

fun Fragment.toast(message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    val context = context ?: return
    context.toast(message, duration)
}
