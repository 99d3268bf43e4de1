/*
 * ARouter injector for SportDetailActivity. It copies the "datas" extra as a serializable bean and
 * the "status" int extra into the activity's fields. If "status" is absent, the field keeps its
 * current value; if "datas" is missing, the field is set to null.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy0.app.user.model.SportPassingBean;

public class SportDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SportDetailActivity substitute = (SportDetailActivity)target;
    substitute.datas = (SportPassingBean.ParlayTransactionPackageBean) substitute.getIntent().getSerializableExtra("datas");
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
  }
}
