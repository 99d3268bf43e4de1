/*
 * Copies routed intent extras into a SendPrimaryRedBagActivity. inject first fetches the
 * SerializationService from ARouter, then casts the target and reads the whisperId int extra. When
 * the extra is absent, the field keeps its current value.
 */
package com.xy0.app.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SendPrimaryRedBagActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SendPrimaryRedBagActivity substitute = (SendPrimaryRedBagActivity)target;
        substitute.whisperId = substitute.getIntent().getIntExtra("whisperId", substitute.whisperId);
    }
}
