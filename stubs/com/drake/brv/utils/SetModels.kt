// Stand-in for Drake's BRV library (com.drake.brv): replaces the RecyclerView's models.
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}
