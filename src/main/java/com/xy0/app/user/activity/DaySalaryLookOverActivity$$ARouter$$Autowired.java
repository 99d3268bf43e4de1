/*
 * Fills DaySalaryLookOverActivity's userId field from the "userId" int extra of its launch intent.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DaySalaryLookOverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DaySalaryLookOverActivity substitute = (DaySalaryLookOverActivity)target;
    // A missing extra keeps the field's current value, which is 0 unless it was set earlier.
    substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
  }
}
