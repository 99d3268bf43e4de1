/*
 * A single Robolectric test opens settings from the mine tab's title menu and goes through three
 * of its entries. It submits an empty feedback form, then a filled one that clears the field. It
 * opens a help item whose page content arrives in the "html" intent extra. It opens the online
 * service, whose "url" extra is the server host plus /service, and then fetches the address the
 * web view loaded to check that the reply is a page.
 */
package com.xy0.app.user.activity;

import static com.xy0.app.user.UserScreens.click;
import static com.xy0.app.user.UserScreens.next;
import static com.xy0.app.user.UserScreens.open;
import static com.xy0.app.user.UserScreens.toast;
import static com.xy0.app.user.UserScreens.type;
import static com.xy0.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.user.UserScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings screen from the mine tab's title menu: feedback, help and the online service. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void pointAtServer() throws Exception {
        UserScreens.start(true);
    }

    @After
    public void stopServer() {
        AppStart.stop();
    }

    @Test
    public void feedbackHelpAndOnlineService() throws Exception {
        View mine = UserScreens.mineTab();
        // tvMenu is looked up inside normalTitle, so the menu found is the one on this title bar.
        SettingActivity settings = open(mine.findViewById(R.id.normalTitle).findViewById(R.id.tvMenu), SettingActivity.class);

        FeedbackActivity feedback = open(settings.findViewById(R.id.itemFeedBack), FeedbackActivity.class);
        click(feedback.findViewById(R.id.btnSubmit));
        assertEquals("请输入反馈的内容", toast());
        type(feedback, R.id.etFeedback, "开奖页面打开很慢，希望能快一些");
        click(feedback.findViewById(R.id.btnSubmit));
        // The field emptying is taken as the sign that the submit finished. The toast is only read
        // after that.
        waitFor(() -> ((TextView) feedback.findViewById(R.id.etFeedback)).length() == 0);
        assertEquals(0, ((TextView) feedback.findViewById(R.id.etFeedback)).length());
        // the success toast says the result (the kind picked, 功能异常 by default)
        assertTrue(toast(), toast().contains("功能异常"));

        UseHelpActivity help = open(settings.findViewById(R.id.itemUseHelper), UseHelpActivity.class);
        CommonViewActivity page = open(help.findViewById(R.id.itemRecharge), CommonViewActivity.class);
        // The help page gets its content as an HTML string in the "html" extra rather than as a
        // URL.
        assertTrue(page.getIntent().getStringExtra("html").contains("帮助文档 2"));

        CommonViewActivity service = open(settings.findViewById(R.id.itemContactService), CommonViewActivity.class);
        assertEquals(server.Main.host() + "/service", service.getIntent().getStringExtra("url"));
        // the address its web view loads answers with a page
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) service.findViewById(R.id.webView)).getLastLoadedUrl();
        // This makes a real connection to the loaded URL. Try-with-resources closes the stream
        // even when the assertion fails.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<h3>在线客服</h3>"));
        }
    }
}
