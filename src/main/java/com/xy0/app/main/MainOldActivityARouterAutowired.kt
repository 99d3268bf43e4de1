/*
 * Copies the "tab" int extra from a MainOldActivity's intent into its tab field, keeping the
 * field's current value when the extra is absent; a null or wrong-typed target throws.
 */
package com.xy0.app.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainOldActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MainOldActivity? = target as MainOldActivity?
        substitute!!.tab =
                substitute!!.intent.getIntExtra("tab", substitute!!.tab)
    }
}
