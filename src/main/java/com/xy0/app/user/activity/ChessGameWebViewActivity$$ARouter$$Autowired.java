/*
 * Fills ChessGameWebViewActivity's @Autowired fields from its launching Intent. When their extras
 * are absent, screen_orientation and gameType keep their current field values, while gameUrl
 * becomes null if there is no "gameUrl" extra.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChessGameWebViewActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChessGameWebViewActivity substitute = (ChessGameWebViewActivity)target;
    substitute.screen_orientation = substitute.getIntent().getIntExtra("screen_orientation", substitute.screen_orientation);
    substitute.gameType = substitute.getIntent().getIntExtra("gameType", substitute.gameType);
    substitute.gameUrl = substitute.getIntent().getStringExtra("gameUrl");
  }
}
