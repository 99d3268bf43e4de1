// Stand-in for Drake's Net library (com.drake.net): an observer that shows a loading dialog while
// its request runs; cancelling the dialog cancels the request.
package com.drake.net.observer

import android.app.Dialog
import android.app.ProgressDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class DialogObserver<M>(
    val activity: FragmentActivity?,
    dialog: Dialog? = null,
    val cancelable: Boolean = true,
    owner: LifecycleOwner? = activity
) : NetObserver<M>(owner) {

    /** The dialog shown; private, so a caller's block (this observer its receiver) sees the caller's own `dialog`. */
    private var loading: Dialog? = dialog

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        val activity = activity ?: return
        runMain {
            if (activity.isFinishing) return@runMain
            val shown = loading ?: NetConfig.onDialog?.invoke(this, activity)
                ?: ProgressDialog(activity).apply { setMessage("加载中…") }
            loading = shown
            shown.setCancelable(cancelable)
            shown.setOnCancelListener { d.dispose() }
            shown.show()
        }
    }

    override fun release() {
        super.release()
        runMain { loading?.takeIf { it.isShowing }?.dismiss() }
    }
}

/** Subscribes showing a loading dialog over [activity] until the request ends. */
fun <M> Observable<M>.dialog(
    activity: FragmentActivity?,
    dialog: Dialog? = null,
    cancelable: Boolean = true,
    block: DialogObserver<M>.(M) -> Unit = {}
): DialogObserver<M> {
    val observer = DialogObserver<M>(activity, dialog, cancelable)
    observer.onSuccess = { observer.block(it) }
    subscribe(observer)
    return observer
}

/** Subscribes showing a loading dialog over the fragment's activity; ends with the fragment. */
fun <M> Observable<M>.dialog(
    fragment: Fragment,
    dialog: Dialog? = null,
    cancelable: Boolean = true,
    block: DialogObserver<M>.(M) -> Unit = {}
): DialogObserver<M> {
    val observer = DialogObserver<M>(fragment.activity, dialog, cancelable, fragment)
    observer.onSuccess = { observer.block(it) }
    subscribe(observer)
    return observer
}
