/*
 * Reads the boolean extra "finish" from the launching Intent into NoteListActivity.finish, keeping
 * the field's existing value when the extra is missing.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoteListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoteListActivity substitute = (NoteListActivity)target;
    substitute.finish = substitute.getIntent().getBooleanExtra("finish", substitute.finish);
  }
}
