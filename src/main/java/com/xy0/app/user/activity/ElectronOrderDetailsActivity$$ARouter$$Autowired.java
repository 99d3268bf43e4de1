/*
 * Copies intent extras into an ElectronOrderDetailsActivity. "mGameId" is read as an int and keeps
 * the field's current value if absent; "mData" is read as a Parcelable game record and becomes
 * null if absent.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ElectronOrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ElectronOrderDetailsActivity substitute = (ElectronOrderDetailsActivity)target;
    substitute.mGameId = substitute.getIntent().getIntExtra("mGameId", substitute.mGameId);
    substitute.mData = substitute.getIntent().getParcelableExtra("mData");
  }
}
