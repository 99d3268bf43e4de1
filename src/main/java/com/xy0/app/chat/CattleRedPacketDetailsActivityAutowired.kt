/*
 * Injects route extras into `CattleRedPacketDetailsActivity`: `inject` looks up ARouter's
 * `SerializationService`, casts the target, and copies the "envelopeId" string extra, substituting
 * an empty string when it is missing.
 */
package com.xy0.app.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CattleRedPacketDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CattleRedPacketDetailsActivity
    substitute.envelopeId = substitute.intent.getStringExtra("envelopeId") ?: ""
  }
}
