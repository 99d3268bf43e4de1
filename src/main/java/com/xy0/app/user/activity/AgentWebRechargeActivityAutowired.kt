package com.xy0.app.user.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** Hands AgentWebRechargeActivity the extras of its route; a missing extra keeps the field's value. */
class `AgentWebRechargeActivity$$ARouter$$Autowired` : ISyringe {

  override fun inject(target: Any) {
    val substitute = target as AgentWebRechargeActivity
    val extras = substitute.intent.extras ?: return
    substitute.url = extras.getString("url", substitute.url)
    substitute.orderNum = extras.getString("orderNum", substitute.orderNum)
    substitute.title = extras.getString("title", substitute.title)
    substitute.html = extras.getString("html", substitute.html)
  }
}
