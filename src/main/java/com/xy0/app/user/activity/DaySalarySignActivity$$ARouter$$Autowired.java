/*
 * Fills DaySalarySignActivity's userName and userId fields from string extras of the same names in
 * its launch intent.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DaySalarySignActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DaySalarySignActivity substitute = (DaySalarySignActivity)target;
    substitute.userName = substitute.getIntent().getStringExtra("userName");
    // userId is read as a String here, so an int "userId" extra is not picked up and the field is
    // left null.
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
