package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.chat.manager.ChatRoomState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The user's own chat settings from the chat tab's function panel. */
@RunWith(RobolectricTestRunner.class)
public class ChatUserAdminTest {
    final ChatRoomTest chat = new ChatRoomTest();

    @Before
    public void start() throws Exception {
        chat.start();
    }

    @After
    public void stop() {
        chat.stop();
    }

    /** Turns every paged panel under v to its second page; true once one was turned. */
    static boolean swipe(View v) {
        boolean turned = false;
        if (v instanceof ViewPager && ((ViewPager) v).getAdapter() != null && ((ViewPager) v).getAdapter().getCount() > 1) {
            ((ViewPager) v).setCurrentItem(1, false);
            turned = true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                turned |= swipe(((ViewGroup) v).getChildAt(i));
            }
        }
        return turned;
    }

    /** 修改头像: the picked head icon is saved on the server and kept as the room's avatar. */
    @Test
    public void avatar() {
        chat.openChat();
        chat.bet.findViewById(R.id.add_button).performClick();
        // the item sits on the panel's second page: the user swipes there first
        AppStart.waitFor(() -> swipe(chat.bet.getWindow().getDecorView())
                && ChatRoomTest.click(chat.bet.getWindow().getDecorView(), "修改头像"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView icons = dialog.findViewById(R.id.tvRv);
        AppStart.waitFor(() -> icons.getChildCount() > 2);
        icons.getChildAt(2).performClick();
        dialog.findViewById(R.id.btnConfirm).performClick();
        AppStart.waitFor(() -> ChatRoomState.getInstance().getAvater() == 2);
        assertEquals(2, ChatRoomState.getInstance().getAvater());
    }
}
