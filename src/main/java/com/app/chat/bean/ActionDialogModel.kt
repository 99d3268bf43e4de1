/*
 * Holds a dialog's title, content and action label as BaseObservable state for data binding.
 */
package com.app.chat.bean

import androidx.databinding.BaseObservable

class ActionDialogModel(title: String, content: String, actionText: String) : BaseObservable() {
    var title: String = title

    var content: String = content

    var actionText: String = actionText
}
