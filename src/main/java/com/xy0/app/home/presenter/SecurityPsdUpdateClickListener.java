/*
 * Dialog button listener that opens the security-password update route with isSetSecurity set to
 * false.
 */
package com.xy0.app.home.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;

/**
 * 跳转到安全密码修改页面的点击监听
 */
class SecurityPsdUpdateClickListener implements OnBtnClickL {

    /**
     * The WelcomePresenter argument is accepted but not stored.
     */
    SecurityPsdUpdateClickListener(WelcomePresenter welcomePresenter){
    }

    @Override
    public void onBtnClick() {
        ARouter.getInstance().build("/child/SecurityPsdUpdateUpdateActivity")
                .withBoolean("isSetSecurity",false)
                .navigation();
    }
}
