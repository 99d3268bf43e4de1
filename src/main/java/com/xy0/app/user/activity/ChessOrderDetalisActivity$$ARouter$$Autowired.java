/*
 * Fills ChessOrderDetalisActivity's @Autowired fields from its launching Intent. gameId keeps its
 * current value when its extra is missing. data is read as a Parcelable extra, so it is null when
 * absent, and it is cast to GameListBean, which throws ClassCastException if a different
 * Parcelable type was stored.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.xy0.app.user.model.ChessListBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChessOrderDetalisActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChessOrderDetalisActivity substitute = (ChessOrderDetalisActivity)target;
    substitute.gameId = substitute.getIntent().getIntExtra("gameId", substitute.gameId);
    substitute.data = (ChessListBean.DataBean.GameListBean) substitute.getIntent().getParcelableExtra("data");
  }
}
