/*
 * Lets a layout's progress attribute drive a BGAProgressBar through data binding, and animates the
 * change on API 24 and above.
 */
package com.app.main.model

import android.os.Build
import androidx.databinding.BindingAdapter
import cn.bingoogolapple.progressbar.BGAProgressBar

/**
 * Data binding calls this with the bound Int each time that value changes.
 */
@BindingAdapter("progress")
fun BGAProgressBar.bindProgress(progress: Int) {
    // 兼容不同 Android 版本，某些版本没有带动画的 setProgress
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        setProgress(progress, true)
    } else {
        this.progress = progress
    }
}
