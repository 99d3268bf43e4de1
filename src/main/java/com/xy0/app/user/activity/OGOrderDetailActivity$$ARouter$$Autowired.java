/*
 * Fills OGOrderDetailActivity.data from the Parcelable extra "data" of the launching Intent, cast
 * to the game-list bean. A missing extra leaves data null, which the activity's initData checks
 * for.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy0.app.user.model.OGOrderBean$DataBean$GameListBean;

public class OGOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OGOrderDetailActivity substitute = (OGOrderDetailActivity)target;
    substitute.data = (OGOrderBean$DataBean$GameListBean)substitute.getIntent().getParcelableExtra("data");
  }
}
