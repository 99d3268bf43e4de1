/*
 * Sets SalaryReportDetailActivity.uid from the launching Intent's "uid" int extra. When the extra
 * is missing, getIntExtra returns the field's current value, so uid keeps its value.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SalaryReportDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // inject expects that activity; any other target fails on this cast.
        SalaryReportDetailActivity substitute = (SalaryReportDetailActivity) target;
        substitute.uid = substitute.getIntent().getIntExtra("uid", substitute.uid);
    }
}
