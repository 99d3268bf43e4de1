/*
 * Copies the "title" and "url" string extras from the launching intent into the matching fields of
 * a WebActivityActivity. ARouter calls inject with the activity as the target, and the cast throws
 * for any other type.
 */
package com.xy0.app.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivityActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WebActivityActivity
    substitute.title = substitute.getIntent().getStringExtra("title")
    substitute.url = substitute.getIntent().getStringExtra("url")

  }
}
