// Stand-in for Drake's Net library (com.drake.net, an RxJava/Kalle request helper; not on Maven
// Central): the global settings: application, host that relative paths go to, loading dialog.
package com.drake.net

import android.app.Application
import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.observer.DialogObserver

object NetConfig {

    /** Relative request paths are appended to this host. */
    @JvmField
    var host: String = ""

    lateinit var app: Application

    /** Makes the dialog a DialogObserver shows while its request runs; null: a plain ProgressDialog. */
    var onDialog: (DialogObserver<*>.(FragmentActivity) -> Dialog)? = null
}
