/*
 * Fills RunLotteryCodeActivity's title and lotteryId from the launching Intent's extras with the
 * same names. A missing title becomes null, and a missing lotteryId keeps the field's current
 * value.
 */
package com.xy0.app.lottery;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RunLotteryCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RunLotteryCodeActivity substitute = (RunLotteryCodeActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.lotteryId = substitute.getIntent().getIntExtra("lotteryId", substitute.lotteryId);
  }
}
