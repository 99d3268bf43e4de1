/*
 * Fills DaySalaryLookOverNewActivity's userId field from the "userId" int extra of its launch
 * intent.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DaySalaryLookOverNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DaySalaryLookOverNewActivity substitute = (DaySalaryLookOverNewActivity)target;
    // When the extra is absent, the field's current value is used as the default, so userId stays
    // 0 unless set before.
    substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
  }
}
