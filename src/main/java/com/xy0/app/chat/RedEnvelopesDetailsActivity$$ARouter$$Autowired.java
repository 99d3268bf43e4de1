/*
 * Copies six launch extras into a RedEnvelopesDetailsActivity. red_envelope_id is read as a string
 * and historyBean as a Parcelable; both have no default, so a missing extra leaves them null. The
 * two booleans and the int fields code and chatType fall back to the field's current value when
 * their extra is absent.
 */
package com.xy0.app.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.chat.bean.HistoryBean;

public class RedEnvelopesDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RedEnvelopesDetailsActivity substitute = (RedEnvelopesDetailsActivity)target;
    substitute.red_envelope_id = substitute.getIntent().getStringExtra("red_envelope_id");
    substitute.historyBean = (HistoryBean) substitute.getIntent().getParcelableExtra("historyBean");
    substitute.isAdmin = substitute.getIntent().getBooleanExtra("isAdmin", substitute.isAdmin);
    substitute.is_type = substitute.getIntent().getBooleanExtra("is_type", substitute.is_type);
    substitute.code = substitute.getIntent().getIntExtra("code", substitute.code);
    substitute.chatType = substitute.getIntent().getIntExtra("chatType", substitute.chatType);
  }
}
