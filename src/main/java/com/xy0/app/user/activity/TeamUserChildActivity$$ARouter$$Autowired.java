/*
 * Copies the launch intent's extras into a TeamUserChildActivity: the "title" string goes into
 * title, and the "id" int goes into userId.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamUserChildActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TeamUserChildActivity substitute = (TeamUserChildActivity) target;
        substitute.title = substitute.getIntent().getStringExtra("title");
        // getIntExtra falls back to the field's current value, so a missing "id" leaves userId
        // unchanged, which is 0 unless it was set earlier.
        substitute.userId = substitute.getIntent().getIntExtra("id", substitute.userId);
    }
}
