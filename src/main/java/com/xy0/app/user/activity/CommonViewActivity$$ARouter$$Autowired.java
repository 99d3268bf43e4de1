/*
 * Copies the launch intent's extras into CommonViewActivity's @Autowired fields, each read under
 * the field's own name. inject casts its argument straight to CommonViewActivity, so it must be
 * given that activity.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommonViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonViewActivity substitute = (CommonViewActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.html = substitute.getIntent().getStringExtra("html");
    // The int extra falls back to the field's current value, so a missing "menu" keeps what the
    // field held (0 by default). The string fields become null when their extras are absent.
    substitute.menu = substitute.getIntent().getIntExtra("menu", substitute.menu);
  }
}
