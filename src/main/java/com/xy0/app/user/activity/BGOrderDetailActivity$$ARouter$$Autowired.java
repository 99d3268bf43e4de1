/*
 * Copies the Parcelable intent extra named "data" into the BGOrderDetailActivity's data field when
 * ARouter injection runs on it. A missing extra leaves data null, which the activity's initData
 * guards against.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BGOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a BGOrderDetailActivity, or this cast throws ClassCastException.
    BGOrderDetailActivity substitute = (BGOrderDetailActivity)target;
    substitute.data = substitute.getIntent().getParcelableExtra("data");
  }
}
