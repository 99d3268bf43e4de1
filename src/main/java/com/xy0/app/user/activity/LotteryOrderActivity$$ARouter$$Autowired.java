/*
 * Copies the boolean "finish" extra from the launching intent into LotteryOrderActivity.finish,
 * and the field keeps its current value (false unless preset) when the extra is absent.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LotteryOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LotteryOrderActivity substitute = (LotteryOrderActivity)target;
    substitute.finish = substitute.getIntent().getBooleanExtra("finish", substitute.finish);
  }
}
