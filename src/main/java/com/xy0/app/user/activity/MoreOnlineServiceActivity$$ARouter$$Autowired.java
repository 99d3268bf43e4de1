/*
 * Fills MoreOnlineServiceActivity's ErrorRepairBean field from the launching Intent's string extra
 * with the same key when ARouter injects into the activity. The field stays null if the extra is
 * absent.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MoreOnlineServiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreOnlineServiceActivity substitute = (MoreOnlineServiceActivity)target;
    substitute.ErrorRepairBean = substitute.getIntent().getStringExtra("ErrorRepairBean");
  }
}
