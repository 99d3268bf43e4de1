/*
 * Copies the route extras title, msgId, hasRead and mt_id from the launching intent into the
 * SysNewsDetailActivity fields of the same names. A missing string extra becomes null, and a
 * missing int extra keeps the field's current value.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SysNewsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SysNewsDetailActivity substitute = (SysNewsDetailActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.msgId = substitute.getIntent().getStringExtra("msgId");
    substitute.hasRead = substitute.getIntent().getIntExtra("hasRead", substitute.hasRead);
    substitute.mt_id = substitute.getIntent().getIntExtra("mt_id", substitute.mt_id);
  }
}
