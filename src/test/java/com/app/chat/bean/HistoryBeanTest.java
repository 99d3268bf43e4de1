/*
 * Parses a socket frame with Gson and sets the client-side fields. It then writes the bean to a
 * Parcel, reads it back through CREATOR, and checks scalar fields, nested list items and the
 * client-side state on the copy.
 */
package com.app.chat.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A chat message as the socket sends it, and as it travels to the red envelope detail screens
 * (a Parcelable extra): every field comes back, the client-side state too.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryBeanTest {

    @Test
    public void socketFrameSurvivesTheParcelToTheDetailScreen() {
        // The frame holds nested bet_content and result_list objects, so the parcel must write and
        // rebuild those lists too.
        String frame = "{\"type\":\"shareLottery\",\"content_type\":\"shareLottery\",\"content_id\":\"7\","
                + "\"from_user_id\":3,\"from_nickname\":\"ann\",\"from_avatar\":2,\"to_uid\":\"all\","
                + "\"time\":\"2026-12-14 10:00:00\",\"lottery_id\":\"1\",\"lottery_issue\":\"20261214001\","
                + "\"can_follow_bet\":true,\"server_time\":1765700000,"
                + "\"bet_content\":[{\"method_id\":\"12\",\"code\":\"5\",\"money\":\"2\",\"pos\":1,\"pos_count\":3}],"
                + "\"result_list\":[{\"nickname\":\"bo\",\"is_dealer\":true,\"net_amount\":\"20\"}]}";
        HistoryBean bean = new Gson().fromJson(frame, HistoryBean.class);
        // These fields are not in the frame; setting them checks that the parcel also carries
        // state that only the client holds.
        bean.setSendType(1);
        bean.setRedBoxStatus(true);
        bean.setTimeDisplay("10:00");

        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise createFromParcel would read from the end of what was
        // written.
        parcel.setDataPosition(0);
        HistoryBean back = HistoryBean.CREATOR.createFromParcel(parcel);
        // The copy is already built, so the parcel can go back to its pool.
        parcel.recycle();

        assertEquals("shareLottery", back.getType());
        assertEquals("7", back.getContent_id());
        assertEquals(3, back.getFrom_user_id());
        assertEquals(2, back.getFrom_avatar());
        assertEquals("20261214001", back.getLottery_issue());
        assertTrue(back.isCan_follow_bet());
        assertEquals(1765700000, back.getServer_time());
        // One item of each nested list is checked: the bet's method and position count, and the
        // result's dealer flag and amount.
        assertEquals("12", back.getBet_content().get(0).getMethod_id());
        assertEquals(3, back.getBet_content().get(0).getPos_count());
        assertTrue(back.getResult_list().get(0).isIs_dealer());
        assertEquals("20", back.getResult_list().get(0).getNet_amount());
        assertEquals(1, back.getSendType());
        assertTrue(back.getRedBoxStatus());
        assertEquals("10:00", back.getTimeDisplay());
    }
}
