/*
 * Fills LotteryOrderDetailActivity from its launching intent: the "id" string goes to wrapID,
 * which becomes null when absent, and the "type" int goes to type, which keeps its current value,
 * 0 by default, when missing.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LotteryOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LotteryOrderDetailActivity substitute = (LotteryOrderDetailActivity)target;
    substitute.wrapID = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
