/*
 * Opens the discounts tab, expects exactly two offers, and checks that tapping the first requests
 * ImageWebViewActivity with HTML whose image comes from the server's static path.
 */
package com.xy0.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.xy0.app.AppStart;
import com.xy0.app.ViewIds;
import com.xy0.app.main.MainActivity;
import com.xy0.app.main.MainStart;
import com.velrifen.vbenf.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscountsFragmentTest {
    @Before
    public void start() throws Exception {
        AppStart.pointAtServer();
    }

    @After
    public void stop() {
        AppStart.stop();
    }

    /** The discounts tab lists the stand-in's offers; tapping one opens its page. */
    @Test
    public void discountsTabListsOffers() {
        MainActivity main = MainStart.open();
        AppStart.tap(main.findViewById(ViewIds.bnv).findViewById(R.id.menu_discount));
        RecyclerView list = null;
        // Takes the recycler view from the DiscountsFragment among the activity's fragments.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscountsFragment) list = f.requireView().findViewById(R.id.recyclerView);
        }
        RecyclerView offers = list;
        AppStart.waitFor(() -> offers.getAdapter().getItemCount() > 0 && offers.getChildCount() > 0);
        assertEquals(2, offers.getAdapter().getItemCount());

        // Empties the activity's queue of earlier starts so that the next read returns the tap's
        // intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start's permission request
        }
        AppStart.tap(offers.getChildAt(0));
        // Read from the activity's shadow, because the tap starts from the activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("com.xy0.app.user.activity.ImageWebViewActivity", next.getComponent().getClassName());
        // the offer's picture, which the stand-in serves
        assertTrue(next.getStringExtra("html").startsWith("<div><img src=\"" + server.Main.host() + "/static/"));
    }
}
