/*
 * Copies the "states" and "userId" int extras from the launching intent into
 * TeamRechargeDetailsActivity; each field's current value is the default, so a missing extra
 * leaves it unchanged.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamRechargeDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeamRechargeDetailsActivity substitute = (TeamRechargeDetailsActivity)target;
    substitute.states = substitute.getIntent().getIntExtra("states", substitute.states);
    substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
  }
}
