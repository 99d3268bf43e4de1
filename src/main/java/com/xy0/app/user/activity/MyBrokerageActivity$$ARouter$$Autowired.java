/*
 * Sets MyBrokerageActivity's brokerage field from the launching Intent's string extra named
 * "brokerage" during ARouter injection. The field stays null when the extra is missing.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyBrokerageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyBrokerageActivity substitute = (MyBrokerageActivity)target;
    substitute.brokerage = substitute.getIntent().getStringExtra("brokerage");
  }
}
