/*
 * Copies the lotteryId, lotteryType, name, issue and playName extras from the launching Intent
 * into a BuyLotteryGActivity; each int field keeps its current value when its extra is absent.
 */
package com.xy0.app.lottery;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BuyLotteryGActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BuyLotteryGActivity substitute = (BuyLotteryGActivity)target;
    substitute.lotteryId = substitute.getIntent().getIntExtra("lotteryId", substitute.lotteryId);
    substitute.lotteryType = substitute.getIntent().getIntExtra("lotteryType", substitute.lotteryType);
    // getStringExtra gives null for an absent key, so these String fields become null rather than
    // keeping an earlier value.
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.issue = substitute.getIntent().getStringExtra("issue");
    substitute.playName = substitute.getIntent().getStringExtra("playName");
  }
}
