/*
 * Reads seven extras from the target activity's intent into its fields of the same names; the cast
 * requires a ChatRoomPrimaryChatActivity.
 */
package com.xy0.app.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the @Autowired fields of ChatRoomPrimaryChatActivity from its intent, as ARouter's
 * processor would. Absent numbers and flags keep the fields' values.
 */
public class ChatRoomPrimaryChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatRoomPrimaryChatActivity substitute = (ChatRoomPrimaryChatActivity)target;
    // String extras have no default here, so an absent key sets the field to null.
    substitute.nickname = substitute.getIntent().getStringExtra("nickname");
    substitute.whisper_id = substitute.getIntent().getStringExtra("whisper_id");
    substitute.to_user_id = substitute.getIntent().getStringExtra("to_user_id");
    // The field's own value is the default, so an activity launched without these extras keeps the
    // 0 or false of its declaration.
    substitute.level = substitute.getIntent().getIntExtra("level", substitute.level);
    substitute.from_is_room_admin = substitute.getIntent().getBooleanExtra("from_is_room_admin", substitute.from_is_room_admin);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.filterUnread = substitute.getIntent().getIntExtra("filterUnread", substitute.filterUnread);
  }
}
