/*
 * Holds lottery names and, on a click, passes them with the row text size to
 * DropdownView.showDropList, using select as the callback. select shows the chosen name as the
 * text and passes its index to the listener. setData has to run before the first click; until then
 * the list it passes is empty.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.main.model.LotteryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Drops the list of games (lotteries) under itself; the game picked becomes its text and its
 * index goes to the {@link OnDropItemSelectListener}.
 */
public class GameTypeDropdownView extends AppCompatTextView {
    public interface OnDropItemSelectListener {
        void onDropItemSelect(int position);
    }

    private final List<String> mNames = new ArrayList<>();
    private OnDropItemSelectListener mListener;
    private int mItemTextSize = 14;

    public GameTypeDropdownView(Context context) {
        this(context, null);
    }

    public GameTypeDropdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The text only changes once a row is picked, so the view shows nothing until setText or a
        // pick.
        setOnClickListener(v -> DropdownView.showDropList(this, mNames, mItemTextSize, false, this::select));
    }

    public void setData(List<LotteryItem> data) {
        // Replaces the earlier names; the list keeps the order of the data, so row indexes match
        // the data indexes.
        mNames.clear();
        for (LotteryItem item : data) {
            mNames.add(item.getCname());
        }
    }

    /** Text size of the list's rows, in sp. */
    public void setItemTextSize(int sp) {
        mItemTextSize = sp;
    }

    public void setOnDropItemSelectListener(OnDropItemSelectListener listener) {
        mListener = listener;
    }

    private void select(int position) {
        // The position has to be within mNames; the text is set before the listener runs, so the
        // listener sees the new text.
        setText(mNames.get(position));
        if (mListener != null) {
            mListener.onDropItemSelect(position);
        }
    }
}
