/*
 * Copies the int extras "chose" and "mGameId" from the launching Intent into a NewEGameActivity.
 * When an extra is absent, the field keeps its current value, because that value is passed as the
 * default.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewEGameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewEGameActivity substitute = (NewEGameActivity)target;
    substitute.chose = substitute.getIntent().getIntExtra("chose", substitute.chose);
    substitute.mGameId = substitute.getIntent().getIntExtra("mGameId", substitute.mGameId);
  }
}
