/*
 * Fills title, content and actionText on a OneButtonDialogActivity from the string extras of its
 * launching Intent, keeping each field's default where the extra is missing.
 */
package com.xy0.app.chat

import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OneButtonDialogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other object.
        val savedTarget = target as OneButtonDialogActivity
        // All three fields take getStringExtra results, so a missing extra keeps
        // the declared default.
        savedTarget.title = savedTarget.getIntent().getStringExtra("title") ?: savedTarget.title
        savedTarget.content = savedTarget.getIntent().getStringExtra("content") ?: savedTarget.content
        savedTarget.actionText = savedTarget.getIntent().getStringExtra("actionText") ?: savedTarget.actionText
    }
}
