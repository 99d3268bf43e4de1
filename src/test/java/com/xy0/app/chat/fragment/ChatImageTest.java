package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.app.chat.bean.HistoryBean;
import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Sending an image from the album: uploaded to the bucket the server names, the image line comes back to the room. */
@RunWith(RobolectricTestRunner.class)
public class ChatImageTest {
    final ChatRoomTest room = new ChatRoomTest();

    @Before
    public void start() throws Exception {
        room.start();
    }

    @After
    public void stop() {
        room.stop();
    }

    static HistoryBean image(Iterable<HistoryBean> list) {
        for (HistoryBean h : list) {
            if ("imageUrl".equals(h.getContent_type())) return h;
        }
        return null;
    }

    /**
     * The panel's 相册, storage allowed as the user would; the gallery hands back a picture from the
     * media store, whose upload comes back as the room's image line. One test: one chat page a JVM
     * (see ChatRoomTest).
     */
    @Test
    public void albumImageComesBackToTheRoom() throws Exception {
        ChataMessageTest.openNamed(room);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppStart.tap(room.bet.findViewById(R.id.add_button));
        AppStart.waitFor(() -> ChatRedEnvelopeTest.panelClick(room.bet.getSupportFragmentManager(), "相册"));
        ShadowActivity.IntentForResult pick = shadowOf(room.bet).getNextStartedActivityForResult();

        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
        // a picture in the media store (the provider names its file), handed back by the gallery
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = room.bet.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (Cursor c = room.bet.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            File photo = new File(c.getString(0));
            photo.getParentFile().mkdirs();
            Files.write(photo.toPath(), png);
        }
        shadowOf(room.bet).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

        AppStart.waitFor(() -> image(room.messages()) != null);
        HistoryBean line = image(room.messages());
        assertNotNull(line);
        try (InputStream in = new URL(line.getContent()).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
    }
}
