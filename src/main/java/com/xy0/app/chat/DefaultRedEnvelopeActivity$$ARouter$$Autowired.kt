/*
 * Copies the envelopeId, code and greetings extras from a DefaultRedEnvelopeActivity's launching
 * Intent into its fields when inject is called with that activity.
 */
package com.xy0.app.chat

import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DefaultRedEnvelopeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
        val savedTarget = target as DefaultRedEnvelopeActivity
        savedTarget.envelopeId = savedTarget.getIntent().getStringExtra("envelopeId")
        // getIntExtra falls back to the field's current value, so a missing "code" extra keeps 0.
        savedTarget.code = savedTarget.getIntent().getIntExtra("code", savedTarget.code)
        savedTarget.greetings = savedTarget.getIntent().getStringExtra("greetings")
    }
}
