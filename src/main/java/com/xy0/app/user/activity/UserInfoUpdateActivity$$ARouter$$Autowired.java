/*
 * Fills UserInfoUpdateActivity's @Autowired fields from its launch Intent when ARouter injects it;
 * this has to happen before initData, which reads title, name and param.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserInfoUpdateActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UserInfoUpdateActivity substitute = (UserInfoUpdateActivity)target;
        // Each extra is read under the field's own name, and an absent extra leaves the field
        // null.
        substitute.name = substitute.getIntent().getStringExtra("name");
        substitute.title = substitute.getIntent().getStringExtra("title");
        substitute.value = substitute.getIntent().getStringExtra("value");
        substitute.param = substitute.getIntent().getStringExtra("param");
    }
}
