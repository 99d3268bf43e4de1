/*
 * Copies the intent extras "lotteryId" and "officialPlay" into the @Autowired fields of
 * NewBetLotteryActivity when ARouter injects it.
 */
package com.xy0.app.lottery;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class NewBetLotteryActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NewBetLotteryActivity substitute = (NewBetLotteryActivity)target;
        // Each field's current value serves as the default, so a missing extra leaves the field
        // unchanged.
        substitute.lotteryId = substitute.getIntent().getIntExtra("lotteryId", substitute.lotteryId);
        substitute.officialPlay = substitute.getIntent().getBooleanExtra("officialPlay", substitute.officialPlay);
    }
}
