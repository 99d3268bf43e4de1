/*
 * Shows a static wallet image layout, opened from the wallet screen's title menu; its back button
 * finishes it and initData loads nothing.
 */
package com.xy0.app.chat

import android.os.Bundle
import com.mainapp.res.R
import com.xy0.app.binding.ImageWalletBinding
import com.xy0.app.main.utils.base.EngineActivity
import kotlinx.android.synthetic.main.activity_image_wallet.*

class ImageActivity : EngineActivity<ImageWalletBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_wallet)
    }

    override fun initView() {
        normalTitle.setOnBackListener { finish() }
    }

    override fun initData() {

    }

}
