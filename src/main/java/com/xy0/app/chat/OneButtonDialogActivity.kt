/*
 * A one-button dialog-style screen: route extras supply the title, message and button text, which
 * initView wraps in an ActionDialogModel for the layout. The button texts default to the declared
 * strings when no extra is passed, and tapping confirm closes the screen.
 */
package com.xy0.app.chat

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.mainapp.res.R
import com.xy0.app.binding.ActivityOneButtonDialogBinding
import com.app.chat.bean.ActionDialogModel
import com.xy0.app.main.utils.base.EngineActivity

@Route(path = "/child/OneButtonDialogActivity")
class OneButtonDialogActivity : EngineActivity<ActivityOneButtonDialogBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_one_button_dialog)
    }

    @JvmField
    @Autowired
    var title = "提示"

    @JvmField
    @Autowired
    var content = ""

    @JvmField
    @Autowired
    var actionText = "关闭"

    override fun initView() {
        binding.v = this
        // The model is built once from the current field values, so later changes to the fields do
        // not reach the layout.
        binding.m = ActionDialogModel(title,content, actionText)
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        // The base handler runs first, then the confirm button closes the screen.
        super.onClick(v)
        when (v.id) {
            R.id.tvConfirm -> {
                finish()
            }
        }
    }

}
