/*
 * Builds a bottom sheet in code: an optional grey title, a list of the given items and a cancel
 * row in a vertical layout, with the window pinned to the bottom at full width. A row tap reads
 * the listener field at that moment, so setOnOperItemClickL works before or after show.
 */
package com.xy.libcommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.xy.libcommon.widget.dialog.base.onOpenItemClickListener;

/**
 * 底部选项框：标题加一列选项和取消；点选项先回调，再关闭
 */
public class ActionSheetDialog extends Dialog {
    private final TextView tvTitle;
    private final ListView listView;
    private onOpenItemClickListener listener;

    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // Twelve dp in pixels: at density 3 this is 36.
        int padding = (int) (12 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(Color.GRAY);
        tvTitle.setPadding(padding, padding, padding, padding);
        root.addView(tvTitle);
        listView = new ListView(context);
        // Each string becomes one row; a row's position is its index in items.
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onOpenItemClick(parent, view, position, id);
            }
            // Runs whether or not a listener is set.
            dismiss();
        });
        root.addView(listView);
        TextView cancel = new TextView(context);
        cancel.setGravity(Gravity.CENTER);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        // Cancel only closes; the item listener is not called.
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public ActionSheetDialog title(String title) {
        tvTitle.setText(title);
        // The title row is visible but empty until this is called; null hides it.
        tvTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public void setOnOperItemClickL(onOpenItemClickListener listener) {
        this.listener = listener;
    }
}
