/*
 * Fills the @Autowired fields of an OrderDetailActivity from the Intent that launched it. The
 * "data" extra is read as a Parcelable, and the "mGameId" int extra keeps the field's current
 * value when the extra is absent.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    substitute.data = substitute.getIntent().getParcelableExtra("data");
    substitute.mGameId = substitute.getIntent().getIntExtra("mGameId", substitute.mGameId);
  }
}
