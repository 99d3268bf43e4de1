/*
 * Stacks a back label on the left and a centred title in a FrameLayout. A tap on the title asks
 * SqlUtil.getAllLottery for the lotteries, fills a full-width ListView popup under the bar with
 * their names, and passes the tapped item to the menu listener. onLotteryFind0Listener uses the
 * same query and reports only the first item. Both paths only call the listener if one has been
 * set by then, so set it first.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.main.model.LotteryItem;
import com.app.util.SqlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Title bar whose title pulls down the list of lotteries (from SqlUtil); the one picked goes to
 * the menu listener. A back text sits on the left.
 */
public class PullMenuTitle extends FrameLayout {
    private final TextView mTvBack;
    private final TextView mTvTitle;
    private SqlUtil.LotteryFindListener mMenuListener;

    public PullMenuTitle(Context context) {
        this(context, null);
    }

    public PullMenuTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp of padding around both labels; the title's icon gap is half of that.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mTvBack = new TextView(context);
        mTvBack.setText("返回");
        mTvBack.setPadding(padding, padding, padding, padding);
        // FrameLayout places children by gravity alone: back at the start, centred vertically.
        addView(mTvBack, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        mTvTitle = new TextView(context);
        mTvTitle.setPadding(padding, padding, padding, padding);
        mTvTitle.setCompoundDrawablePadding(padding / 2);
        addView(mTvTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        mTvTitle.setOnClickListener(v -> showMenu());
    }

    public void setTitle(String title) {
        // The arrow is appended to the text, so getText returns the title with it.
        mTvTitle.setText(title + " ▾");
    }

    public void setOnBackListener(OnClickListener listener) {
        mTvBack.setOnClickListener(listener);
    }

    public void setOnMenuClickListener(SqlUtil.LotteryFindListener listener) {
        mMenuListener = listener;
    }

    /** Reports the first lottery of the list, for a page opened without one. */
    public void onLotteryFind0Listener() {
        SqlUtil.getAllLottery(list -> {
            // An empty list or a missing listener reports nothing.
            if (!list.isEmpty() && mMenuListener != null) {
                mMenuListener.onLotteryFindListener(list.get(0));
            }
        });
    }

    private void showMenu() {
        SqlUtil.getAllLottery(list -> {
            // A copy of the list, so the tapped row's position indexes the same items the names
            // came from.
            final List<LotteryItem> items = new ArrayList<>(list);
            List<String> names = new ArrayList<>();
            for (LotteryItem item : items) {
                names.add(item.getCname());
            }
            ListView listView = new ListView(getContext());
            listView.setBackgroundColor(0xFFFFFFFF);
            listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
            // A focusable popup takes touches while it is shown, and setOutsideTouchable lets a
            // touch outside close it.
            final PopupWindow popup = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                // Dismisses before calling the listener, so the listener runs after the popup
                // closes.
                popup.dismiss();
                if (mMenuListener != null) {
                    mMenuListener.onLotteryFindListener(items.get(position));
                }
            });
            popup.setOutsideTouchable(true);
            // Every tap on the title builds a new popup and queries the list again.
            popup.showAsDropDown(this);
        });
    }
}
