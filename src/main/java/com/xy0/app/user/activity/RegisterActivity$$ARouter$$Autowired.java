/*
 * Copies the Parcelable extra stored under "regconfBean" in the starting Intent into
 * RegisterActivity's regconfBean field when ARouter injects it; target must be a RegisterActivity,
 * and a missing extra leaves the field null.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterActivity substitute = (RegisterActivity)target;
    substitute.regconfBean = (com.xy0.app.user.model.RegconfBean.DataBean) substitute.getIntent().getParcelableExtra("regconfBean");
  }
}
