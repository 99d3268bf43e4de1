package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** The panel's 相册 without the storage permission: the system's answer reaches the panel through the bet page. */
@RunWith(RobolectricTestRunner.class)
public class ChatImagePermissionTest {
    final ChatRoomTest room = new ChatRoomTest();

    @Before
    public void start() throws Exception {
        room.start();
    }

    @After
    public void stop() {
        room.stop();
    }

    long tapped;

    /**
     * Taps 相册 (a second after the last tap: the panel's SingleClick drops quicker ones) and answers
     * the system's permission dialog the way Android does: its result goes to the hosting activity.
     */
    void tapAlbumAndAnswer(boolean allow) {
        shadowOf(room.bet).clearNextStartedActivities();
        AppStart.waitFor(() -> System.currentTimeMillis() - tapped > 1000);
        AppStart.waitFor(() -> ChatRedEnvelopeTest.panelClick(room.bet.getSupportFragmentManager(), "相册"));
        tapped = System.currentTimeMillis();
        ShadowActivity.IntentForResult dialog = shadowOf(room.bet).getNextStartedActivityForResult();
        assertNotNull("the system's permission dialog", dialog);
        String[] asked = shadowOf(room.bet).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        if (allow) app.grantPermissions(asked);
        else app.denyPermissions(asked);
        shadowOf(room.bet).receiveResult(dialog.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
    }

    /**
     * Refused: the warning shows and no gallery opens; tapped again and allowed: the gallery opens.
     * One test: one chat page a JVM (see ChatRoomTest).
     */
    @Test
    public void refusedWarnsThenAllowedOpensTheGallery() {
        room.openChat();
        AppStart.tap(room.bet.findViewById(R.id.add_button));

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapAlbumAndAnswer(false);
        // Toasty's warning is a toast whose view is the text
        assertEquals("请同意系统权限后继续", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertNull(shadowOf(room.bet).getNextStartedActivityForResult());

        tapAlbumAndAnswer(true);
        assertEquals(Intent.ACTION_PICK, shadowOf(room.bet).getNextStartedActivityForResult().intent.getAction());
    }
}
