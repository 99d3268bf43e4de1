/*
 * Copies the "userName" and "userId" string extras from the launching intent into the same-named
 * fields of the DaySalarySignNewActivity passed to inject. A missing extra leaves its field null.
 * The router's serialization service is looked up first.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DaySalarySignNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DaySalarySignNewActivity substitute = (DaySalarySignNewActivity)target;
    substitute.userName = substitute.getIntent().getStringExtra("userName");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
