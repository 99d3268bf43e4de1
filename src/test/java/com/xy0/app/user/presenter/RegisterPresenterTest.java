package com.xy0.app.user.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.xy0.app.user.ServerView;
import com.xy0.app.user.model.RegconfBean;
import com.xy0.app.user.view.RegisterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Registering from the register screen's presenter against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterPresenterTest {

    static class Form extends ServerView implements RegisterView {
        String userName = "";
        String password = "";
        String invitation = "";
        RegconfBean.DataBean config;
        boolean registered;

        @Override public String getUserName() { return userName; }
        @Override public String getPassword() { return password; }
        @Override public String getVerifyPassword() { return password; }
        @Override public String getRealName() { return ""; }
        @Override public String getVerifyCode() { return ""; }
        @Override public String getVerifyCodeViewText() { return ""; }
        @Override public int getVerifyCodeVisible() { return View.GONE; }
        @Override public String getCellPhone() { return ""; }
        @Override public String getWX() { return ""; }
        @Override public String getQQ() { return ""; }
        @Override public RegconfBean.DataBean getRegistConfig() { return config; }
        @Override public String getVar() { return invitation; }
        @Override public boolean getVarEtVisible() { return false; }
        @Override public String getCaptchaId() { return ""; }
        @Override public void renderVerifyCodeView(String captchaId, String verifyCodeUrl) { }
        @Override public void isExist(String isExist) { shown.add(isExist); }
        @Override public void onRegisterSuccess() { registered = true; }
    }

    @Test
    public void newAccountRegistersAndTheSameNameIsThenRefused() {
        Form form = new Form();
        form.userName = "newuser01";
        form.password = "abc123";
        RegisterPresenter presenter = new RegisterPresenter(form);

        presenter.register();
        ServerView.waitFor(() -> form.registered);
        assertTrue(form.registered);

        form.registered = false;
        presenter.register();
        ServerView.waitFor(() -> !form.shown.isEmpty());
        assertFalse(form.registered);
        assertEquals("用户名已存在", form.shown.get(form.shown.size() - 1));
    }

    @Test
    public void requiredInvitationCodeLeftEmptyStopsBeforeTheServer() {
        Form form = new Form();
        form.userName = "newuser02";
        form.password = "abc123";
        form.config = new RegconfBean.DataBean();
        form.config.setNeed_invitation_code("1");

        new RegisterPresenter(form).register();

        assertEquals("请输入邀请码", form.shown.get(0));
        assertFalse(form.registered);
    }
}
