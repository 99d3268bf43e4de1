/*
 * Fills an InstructionsWebViewActivity from its launching intent: inject casts the target to that
 * type, which throws for any other type, and copies the "title", "url" and "html" string extras
 * onto its fields. A missing extra reads as null, which replaces url's empty-string default.
 */
package com.xy0.app.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InstructionsWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as InstructionsWebViewActivity

        substitute.title = substitute.intent.getStringExtra("title")
        substitute.url = substitute.intent.getStringExtra("url")
        substitute.html = substitute.intent.getStringExtra("html")
    }
}
