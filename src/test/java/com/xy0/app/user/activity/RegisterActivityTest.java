package com.xy0.app.user.activity;

import static com.xy0.app.user.UserScreens.confirmTip;
import static com.xy0.app.user.UserScreens.click;
import static com.xy0.app.user.UserScreens.open;
import static com.xy0.app.user.UserScreens.toast;
import static com.xy0.app.user.UserScreens.type;
import static com.xy0.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.UserScreens;
import com.xy.libcommon.widget.VerifyCodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Registering from the login screen that the mine tab opens. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void pointAtServer() throws Exception {
        UserScreens.start(false);
    }

    @After
    public void stopServer() {
        AppStart.stop();
    }

    @Test
    public void newAccountRegistersAndLogsIn() {
        LoginActivity login = open(UserScreens.mineTab().findViewById(R.id.btLogin), LoginActivity.class);
        RegisterActivity register = open(login.findViewById(R.id.btRegister), RegisterActivity.class);

        click(register.findViewById(R.id.btLogin));
        assertEquals("请输入账号", toast());

        type(register, R.id.etUserName, "newuser01");
        type(register, R.id.etPassword, "abc123");
        type(register, R.id.etCheckPassword, "abc123");
        VerifyCodeView captcha = register.findViewById(R.id.verifyCodeView);
        waitFor(() -> captcha.getVerificationText() != null && !captcha.getVerificationText().isEmpty());
        type(register, R.id.etVerifyCode, captcha.getVerificationText());
        click(register.findViewById(R.id.btLogin));
        confirmTip("恭喜您注册成功");
        waitFor(() -> UserInfoManager.getInstance().isLogin());

        assertTrue(UserInfoManager.getInstance().isLogin());
        assertEquals("newuser01", UserInfoManager.getInstance().getUserName());
    }
}
