/*
 * ARouter injector that fills RepairNewActivity's autowired field from the Intent that launched
 * it, when inject is called with that activity.
 */
package com.xy0.app.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepairNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other class.
    RepairNewActivity substitute = (RepairNewActivity)target;
    // Reads the raw JSON text stored under the extra key of the same name. The value is null when
    // that extra is absent.
    substitute.ErrorRepairBean = substitute.getIntent().getStringExtra("ErrorRepairBean");
  }
}
