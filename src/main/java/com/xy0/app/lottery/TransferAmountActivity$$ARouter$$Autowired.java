/*
 * ARouter calls inject on the activity before it is used, to copy route parameters from the
 * launching intent into its fields; here that is only the game type.
 */
package com.xy0.app.lottery;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransferAmountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferAmountActivity substitute = (TransferAmountActivity)target;
    // The current field value is the fallback, so a missing gameType extra leaves the default in
    // place.
    substitute.gameType = substitute.getIntent().getIntExtra("gameType", substitute.gameType);
  }
}
