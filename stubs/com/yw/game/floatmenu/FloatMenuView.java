// Stand-in for FloatMenu (com.yw.game.floatmenu): the row of menu entries that the floating logo
// opens; a tap reports the entry's index and title.
package com.yw.game.floatmenu;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class FloatMenuView extends LinearLayout {

    public interface OnMenuClickListener {
        void onItemClick(int position, String title);

        void dismiss();
    }

    public FloatMenuView(Context context, List<FloatItem> items, int backColor, final OnMenuClickListener listener) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(backColor);
        for (int i = 0; i < items.size(); i++) {
            final FloatItem item = items.get(i);
            final int index = i;
            // Each entry is a plain TextView that never reads the item's bgColor or dotNum, so no
            // entry background or dot count shows here, unlike the library's own menu.
            TextView entry = new TextView(context);
            entry.setText(item.title);
            entry.setTextColor(item.titleColor);
            entry.setGravity(Gravity.CENTER);
            if (item.icon != null) {
                entry.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), item.icon), null, null);
            }
            entry.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemClick(index, item.title);
                }
            });
            addView(entry, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
