package com.xy0.app.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.velrifen.vbenf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The custom views read their XML attributes through StyleableAttrs' indexes. */
@RunWith(RobolectricTestRunner.class)
public class ItemViewAttrsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void itemViewShowsNameValueAndDividerFromXml() {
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
        assertEquals(View.INVISIBLE, view.findViewById(R.id.itemView_enter).getVisibility());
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
        assertEquals(View.GONE, title.findViewById(R.id.tvBack).getVisibility());
    }
}
