/*
 * Robolectric tests that build the app's custom views in code from attribute sets made by
 * Robolectric, then read back what each view shows. Each test instance gets a fresh, set-up
 * Activity as the views' context. ItemView and NormalTitle are checked field by field. The
 * remaining views are each given one text attribute and searched for it through their whole view
 * tree, and DiceView is measured to show that its size attributes are read.
 */
package com.xy0.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrifen.vbenf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The custom views read their XML attributes through StyleableAttrs' indexes. */
@RunWith(RobolectricTestRunner.class)
public class ItemViewAttrsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, taken through
     * setup() before any view is built on it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void itemViewShowsNameValueAndDividerFromXml() {
        // iv_isEnter false and iv_divider true decide the three visibility checks below.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.iv_name, "账户余额")
                .addAttribute(R.attr.iv_des, "100.00")
                .addAttribute(R.attr.iv_hint, "未设置")
                .addAttribute(R.attr.iv_isEnter, "false")
                .addAttribute(R.attr.iv_divider, "true")
                .build();
        ItemView view = new ItemView(activity, attrs);

        assertEquals("账户余额", ((TextView) view.findViewById(R.id.itemView_name)).getText().toString());
        assertEquals("100.00", ((TextView) view.findViewById(R.id.itemView_des)).getText().toString());
        assertEquals("未设置", ((TextView) view.findViewById(R.id.itemView_des)).getHint().toString());
        // With the enter arrow turned off it is INVISIBLE, not GONE, so it still takes up its
        // space.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.itemView_enter).getVisibility());
        // iv_divider true shows the full divider and hides the margin one.
        assertEquals(View.VISIBLE, view.findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.marginDivider).getVisibility());
    }

    @Test
    public void normalTitleHidesBackWhenNoBackIsSet() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.nt_title, "充值")
                .addAttribute(R.attr.nt_menu, "记录")
                .addAttribute(R.attr.nt_noBack, "true")
                .build();
        NormalTitle title = new NormalTitle(activity, attrs);

        assertEquals("充值", title.getTvTitle().getText().toString());
        assertEquals("记录", ((TextView) title.findViewById(R.id.tvMenu)).getText().toString());
        // nt_noBack true removes the back view entirely (GONE) rather than just hiding it.
        assertEquals(View.GONE, title.findViewById(R.id.tvBack).getVisibility());
    }

    /** Every other view that reads attributes shows what its XML attributes give it. */
    @Test
    public void otherViewsTakeTheirXmlAttributes() {
        // Every view gets the same text through its own attribute, so one search covers them all,
        // and a view that dropped its attribute would lack the text.
        View[] views = {
                new DateMenuTitle(activity, attrs(R.attr.dmt_title, "团队统计")),
                new DateMenuTitleV2(activity, attrs(R.attr.dmt_title, "团队统计")),
                new DateMenuPopTitle(activity, attrs(R.attr.dmpt_title, "团队统计")),
                new MsgItemView(activity, attrs(R.attr.miv_name, "团队统计")),
                new EditItemView(activity, attrs(R.attr.eiv_name, "团队统计")),
                new EditItemNoLeftView(activity, attrs(R.attr.eiv_name, "团队统计")),
                new BottomNavigationTab(activity, attrs(R.attr.bnt_title, "团队统计")),
                new com.xy.libcommon.widget.MenuItemView(activity, attrs(R.attr.main_item_title, "团队统计"))};
        for (View view : views) {
            // The simple class name is the failure message, so it names the view that lost its
            // text.
            assertTrue(view.getClass().getSimpleName(), texts(view).contains("团队统计"));
        }
        DiceView dice = new DiceView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.lotteryview_radius, "30px").addAttribute(R.attr.lotteryview_span, "5px").build());
        // Width is exact at 300 and height unspecified, so the measured height comes from the view
        // itself and from the radius and span given in px, which are not scaled by density.
        dice.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(70, dice.getMeasuredHeight());
    }

    private static AttributeSet attrs(int attr, String value) {
        return Robolectric.buildAttributeSet().addAttribute(attr, value).build();
    }

    /**
     * Joins, depth-first, the text of every TextView in the tree, each followed by a newline so
     * that texts of neighbouring views cannot run together into a false match. Views of other
     * kinds add only their children's text.
     */
    private static String texts(View v) {
        String own = v instanceof TextView ? ((TextView) v).getText() + "\n" : "";
        // The loop runs only for a ViewGroup; for any other view its condition fails at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            own += texts(((ViewGroup) v).getChildAt(i));
        }
        return own;
    }
}
