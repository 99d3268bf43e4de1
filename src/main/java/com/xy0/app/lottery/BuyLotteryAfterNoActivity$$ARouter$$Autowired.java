/*
 * Copies launch extras from the activity's intent into its @Autowired fields when ARouter calls
 * inject with the activity as target. Int and boolean extras fall back to the field's current
 * value when absent, while string and parcelable extras become null when missing.
 */
package com.xy0.app.lottery;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BuyLotteryAfterNoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BuyLotteryAfterNoActivity substitute = (BuyLotteryAfterNoActivity)target;
    // The field's own value is the default, so a missing lotteryId extra leaves it unchanged.
    substitute.lotteryId = substitute.getIntent().getIntExtra("lotteryId", substitute.lotteryId);
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.data = substitute.getIntent().getParcelableExtra("data");
    substitute.issue = substitute.getIntent().getStringExtra("issue");
    substitute.playName = substitute.getIntent().getStringExtra("playName");
    substitute.isFromDetail = substitute.getIntent().getBooleanExtra("isFromDetail", substitute.isFromDetail);
  }
}
