/*
 * Fills LotteryAfterOrderDetailActivity's routed fields from the intent that launched it. wrapID
 * takes the "id" string extra, and type takes the "type" int extra.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LotteryAfterOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LotteryAfterOrderDetailActivity substitute = (LotteryAfterOrderDetailActivity)target;
    substitute.wrapID = substitute.getIntent().getStringExtra("id");
    // Passing the field's current value as the default keeps it, 0 unless set, when the extra is
    // absent.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
