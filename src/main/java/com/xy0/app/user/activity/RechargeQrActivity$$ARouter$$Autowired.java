/*
 * Fills RechargeQrActivity's four order fields from string extras on its starting intent, keyed
 * order_number, qrUrl, payAccount and money. An extra that is absent leaves its field null, so
 * navigation must use these exact keys.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeQrActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeQrActivity substitute = (RechargeQrActivity)target;
    substitute.order_number = substitute.getIntent().getStringExtra("order_number");
    substitute.qrUrl = substitute.getIntent().getStringExtra("qrUrl");
    substitute.payAccount = substitute.getIntent().getStringExtra("payAccount");
    substitute.money = substitute.getIntent().getStringExtra("money");
  }
}
