/*
 * Shows the chosen text of a list and, on a tap, opens a popup list under itself built by
 * showDropList. setData turns each picker item into its display string. Picking a row sets that
 * string as the text and passes the row index to the listener. A new ListView and PopupWindow are
 * made on every tap, so nothing is kept between opens.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.prinora.jackknife.widget.wheelview.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * A text with a down arrow that drops a list of choices under itself; the choice picked becomes
 * its text and its index goes to the {@link OnDropItemSelectListener}.
 */
public class DropdownView extends AppCompatTextView {
    public interface OnDropItemSelectListener {
        void onDropItemSelect(int position);
    }

    private final List<String> mItems = new ArrayList<>();
    private OnDropItemSelectListener mListener;
    private int mItemTextSize = 14;
    private boolean mHasBottomSpan;

    public DropdownView(Context context) {
        this(context, null);
    }

    public DropdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> showList());
    }

    /** The choices; the first becomes the text. */
    public void setData(List<? extends IPickerViewData> data) {
        // data must not be null, because the loop reads it unchecked. Empty data clears the
        // choices but keeps the old text.
        mItems.clear();
        for (IPickerViewData item : data) {
            mItems.add(item.getPickerViewText());
        }
        if (!mItems.isEmpty()) {
            setText(mItems.get(0));
        }
    }

    public void setIcon(Drawable icon) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
    }

    /** Text size in sp. */
    public void setTextSize(int sp) {
        // Called with an int, this overload wins over TextView's float one and always treats the
        // value as sp.
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /** Text size of the list's rows, in sp. */
    public void setItemTextSize(int sp) {
        mItemTextSize = sp;
    }

    /** Leaves a gap under the list. */
    public void setHasBottomSpan(boolean hasBottomSpan) {
        mHasBottomSpan = hasBottomSpan;
    }

    public void setOnDropItemSelectListener(OnDropItemSelectListener listener) {
        mListener = listener;
    }

    /**
     * position must be a valid index into mItems. The text is set before the listener runs, so the
     * listener already sees the new choice.
     */
    void select(int position) {
        setText(mItems.get(position));
        if (mListener != null) {
            mListener.onDropItemSelect(position);
        }
    }

    private void showList() {
        showDropList(this, mItems, mItemTextSize, mHasBottomSpan, this::select);
    }

    interface OnPick {
        void pick(int position);
    }

    /** A list of names dropped under anchor; a tap closes it and hands on the index. */
    static void showDropList(View anchor, List<String> names, final int textSize, boolean bottomSpan, final OnPick onPick) {
        Context context = anchor.getContext();
        ListView listView = new ListView(context);
        listView.setBackgroundColor(0xFFFFFFFF);
        if (bottomSpan) {
            // Adds 8 dp of bottom padding, for example 16 px at density 2.
            listView.setPadding(0, 0, 0, (int) (8 * context.getResources().getDisplayMetrics().density));
        }
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // The row size is set on every bind because recycled rows come back through
                // convertView.
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                return view;
            }
        });
        // The popup is twice the anchor's width. An anchor that has not been measured yet has
        // width 0, which gives a 2 px wide popup. The last argument, true, makes it focusable.
        final PopupWindow popup = new PopupWindow(listView, Math.max(anchor.getWidth(), 1) * 2,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Closing the popup first means the pick callback runs after it is gone.
            popup.dismiss();
            onPick.pick(position);
        });
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }
}
