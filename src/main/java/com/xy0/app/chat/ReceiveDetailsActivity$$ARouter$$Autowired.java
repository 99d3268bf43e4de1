/*
 * Copies the launch intent's extras into a ReceiveDetailsActivity's fields. The isAdmin and
 * is_type booleans fall back to the field's current value when their extra is absent. historyBean
 * is read as a Parcelable. The target must be a ReceiveDetailsActivity, or the cast throws
 * ClassCastException.
 */
package com.xy0.app.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.chat.bean.HistoryBean;

public class ReceiveDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReceiveDetailsActivity substitute = (ReceiveDetailsActivity)target;
    substitute.isAdmin = substitute.getIntent().getBooleanExtra("isAdmin", substitute.isAdmin);
    substitute.is_type = substitute.getIntent().getBooleanExtra("is_type", substitute.is_type);
    // There is no default for this extra, so a missing "historyBean" extra leaves the field null.
    substitute.historyBean = (HistoryBean) substitute.getIntent().getParcelableExtra("historyBean");
  }
}
