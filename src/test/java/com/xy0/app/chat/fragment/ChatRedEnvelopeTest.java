package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.chat.bean.HistoryBean;
import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.lottery.Screens;
import com.xy0.app.chat.ReceiveDetailsActivity;
import com.xy0.app.chat.RedEnvelopesDetailsActivity;
import com.xy0.app.chat.SendRedBagActivity;
import com.xy0.app.chat.adapter.holder.RobRedBagDialog;
import com.xy0.app.user.UserScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Red envelopes from the chat tab's function panel: grant, scramble and open, and the history. */
@RunWith(RobolectricTestRunner.class)
public class ChatRedEnvelopeTest {
    final ChatGameTest game = new ChatGameTest();
    final ChatRoomTest chat = game.chat;

    @Before
    public void start() throws Exception {
        chat.start();
        UserScreens.setFundPassword(UserScreens.mineTab());
    }

    @After
    public void stop() {
        chat.stop();
    }

    static HistoryBean envelope(Iterable<HistoryBean> list) {
        for (HistoryBean h : list) {
            if ("redEnvelope".equals(h.getContent_type())) return h;
        }
        return null;
    }

    /**
     * Clicks the function panel's item showing text; the panel's pages slide sideways, so the user
     * first swipes to the page that holds it.
     */
    static boolean panelClick(FragmentManager fm, String text) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof NewChatFunctionFragment && f.getView() != null && !Screens.all(f.getView(), TextView.class).stream()
                    .filter(t -> text.contentEquals(t.getText())).collect(java.util.stream.Collectors.toList()).isEmpty()) {
                for (View p = f.getView(); p.getParent() instanceof View; p = (View) p.getParent()) {
                    if (p.getParent() instanceof ViewPager) {
                        ViewPager pages = (ViewPager) p.getParent();
                        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
                            if (((FragmentStatePagerAdapter) pages.getAdapter()).getItem(i) == f) pages.setCurrentItem(i, false);
                        }
                        break;
                    }
                }
                return ChatRoomTest.click(f.getView(), text);
            }
            if (f.isAdded() && panelClick(f.getChildFragmentManager(), text)) return true;
        }
        return false;
    }

    /**
     * The panel's 红包 opens the grant screen; the envelope sent comes back into the room, is
     * scrambled and opens; the details' menu then leads to the history: the sent list, then (sheet)
     * the received one. An envelope nobody opens goes back to the balance a day on, once, in the
     * records. One test: one chat page a JVM (see ChatRoomTest).
     */
    @Test
    public void grantOpenAndHistory() throws Exception {
        grantAndOpenOne();
        assertTrue(envelope(chat.messages()).getRedBoxStatus());
        Activity details = Robolectric.buildActivity(RedEnvelopesDetailsActivity.class,
                ChatRoomTest.started(RedEnvelopesDetailsActivity.class)).setup().get();
        AppStart.waitFor(() -> details.findViewById(R.id.tvMenu).hasOnClickListeners() && AppStart.screen(details).contains("10.00元"));
        // a normal envelope (equal shares) has no 手气最佳
        assertFalse(AppStart.screen(details).contains("手气最佳"));
        AppStart.tap(details.findViewById(R.id.tvMenu));
        Activity history = Robolectric.buildActivity(ReceiveDetailsActivity.class,
                ChatRoomTest.started(ReceiveDetailsActivity.class)).setup().get();
        AppStart.waitFor(() -> AppStart.screen(history).contains("发出的红包总数共1个"));
        assertTrue(AppStart.screen(history).contains("10.00"));
        // the kind granted: a normal one (equal amounts)
        assertTrue(AppStart.screen(history).contains("普通红包"));
        AppStart.tap(history.findViewById(R.id.tvMenu));
        UserScreens.clickInDialog("收到的红包");
        AppStart.waitFor(() -> AppStart.screen(history).contains("共收到"));
        assertEquals("1", ((TextView) history.findViewById(R.id.tvRedBagCount)).getText().toString());
        // the one envelope, all taken by this user, was a normal one: no best luck
        assertEquals("0", ((TextView) history.findViewById(R.id.tvluckyCount)).getText().toString());
        // the user's pull-up asks for page 2, which holds no more rows
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) history.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        androidx.recyclerview.widget.RecyclerView rows = history.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> rows.getAdapter().getItemCount() > 1 || AppStart.screen(history).contains("No More Data"));
        assertEquals(1, rows.getAdapter().getItemCount());

        // an envelope nobody opens: a day on, its 5 are back in the balance, once, and in the records
        grant("5");
        AppStart.backDate("envelopes", 2);
        View mine = UserScreens.mineTab();
        AppStart.waitFor(() -> AppStart.screen(mine).contains("余额: 1000.00"));
        assertTrue(AppStart.screen(mine).contains("余额: 1000.00"));
        Activity records = UserScreens.open(mine.findViewById(R.id.userChangeMenu), com.xy0.app.user.activity.UserChangeActivity.class);
        AppStart.waitFor(() -> AppStart.screen(records).contains("¥-5.00"));
        assertEquals(1, java.util.Arrays.asList(AppStart.screen(records).split("\n")).stream().filter("¥5.00"::equals).count());

        // a bag already taken (1153) goes straight to its details: its dialog closes
        RobRedBagDialog taken = new RobRedBagDialog(false, true, false, chat.bet, envelope(chat.messages()), 1153, "", null);
        taken.show();
        assertNotNull(ChatRoomTest.started(RedEnvelopesDetailsActivity.class));
        AppStart.waitFor(() -> !taken.isShowing());
        assertFalse(taken.isShowing());
    }

    /**
     * Grants 10 in 1 from the panel; the user leaves the room and comes back, then taps the envelope
     * in the list (scramble) and the dialog's open button.
     */
    void grantAndOpenOne() {
        chat.openChat();
        grant("10");
        // the greeting typed comes back with the envelope
        assertTrue(envelope(chat.messages()).getContent().contains("大家发财"));
        game.enter("扫雷房");
        game.enter("大厅");
        // the room's history holds the envelope, still to open: the user taps it, then the dialog's open button
        View list = chat.bet.findViewById(R.id.chat_list);
        AppStart.waitFor(() -> list.findViewById(R.id.chat_item_layout_red_bag) != null);
        AppStart.tap(list.findViewById(R.id.chat_item_layout_red_bag));
        AppStart.waitFor(() -> ChatRoomTest.shown(RobRedBagDialog.class) != null);
        AppStart.tap(ChatRoomTest.shown(RobRedBagDialog.class).findViewById(R.id.rob_red_bag_btn));
        AppStart.waitFor(() -> envelope(chat.messages()).getRedBoxStatus());
    }

    /** Grants money in 1 from the panel's 红包, with a greeting. */
    void grant(String money) {
        game.menu("红包");
        SendRedBagActivity send = game.over(SendRedBagActivity.class);
        AppStart.tap(send.findViewById(R.id.tvRedBagKind));
        ((EditText) send.findViewById(R.id.et_total_money)).setText(money);
        ((EditText) send.findViewById(R.id.et_total_number)).setText("1");
        ((EditText) send.findViewById(R.id.et_money_psd)).setText("654321");
        ((EditText) send.findViewById(R.id.et_remarks)).setText("大家发财");
        AppStart.tap(send.findViewById(R.id.send_red_bag));
        AppStart.waitFor(() -> envelope(chat.messages()) != null && send.isFinishing());
        assertTrue(send.isFinishing());
        game.back();
    }
}
