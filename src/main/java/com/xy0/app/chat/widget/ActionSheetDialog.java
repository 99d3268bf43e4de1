/*
 * Builds a bottom-anchored dialog entirely in code. builder() creates the window, an empty
 * container for items and a cancel row; addSheetItem() only queues items; show() turns the queue
 * into rows and then shows the dialog. builder() must run before setCancelable,
 * setCanceledOnTouchOutside and show, because all three use the dialog it creates. A tap on any
 * item or on the cancel row dismisses the dialog.
 */
package com.xy0.app.chat.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of choices sliding up from the bottom, with a cancel row under them. Built with
 * builder(), filled with addSheetItem() and shown with show(); a tapped item closes the sheet and
 * hears its 1-based position.
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        BLUE("#037BFF"), RED("#FD4A2E"), BLACK("#333333");

        /**
         * Hex colour string, which createRow hands to Color.parseColor.
         */
        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * A queued item; its row is created only when show() runs.
     */
    private static class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }

    private final Context context;
    /**
     * Null until builder() runs.
     */
    private Dialog dialog;
    /**
     * Container for the item rows, emptied and refilled by setSheetItems on each show().
     */
    private LinearLayout content;
    private final List<SheetItem> sheetItems = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // This grey shows through the gaps left by the rows' top margins, so those gaps act as
        // separators.
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cancel = createRow("取消", SheetItemColor.BLACK);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        // An 8dp grey band separates the cancel row from the items above it.
        cancelParams.topMargin = dp(8);
        root.addView(cancel, cancelParams);
        cancel.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background lets only the root's own colours show. The MATCH_PARENT
            // width and zero offsets pin the sheet full-width against the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.START | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color,
                                          OnSheetItemClickListener listener) {
        sheetItems.add(new SheetItem(strItem, color, listener));
        return this;
    }

    private void setSheetItems() {
        // Cleared first so that calling show() again does not add every row a second time.
        content.removeAllViews();
        for (int i = 0; i < sheetItems.size(); i++) {
            // Listener positions count from 1: the first item added reports 1 and the third
            // reports 3.
            final int index = i + 1;
            SheetItem item = sheetItems.get(i);
            // A null colour falls back to blue.
            TextView row = createRow(item.name, item.color == null ? SheetItemColor.BLUE : item.color);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
            if (i > 0) {
                // A 1px gap before every row except the first lets the grey root show as a thin
                // line between items.
                params.topMargin = 1;
            }
            content.addView(row, params);
            row.setOnClickListener(v -> {
                if (item.listener != null) {
                    item.listener.onClick(index);
                }
                // Dismissed after the listener runs, and also when the item has no listener.
                dialog.dismiss();
            });
        }
    }

    private TextView createRow(String text, SheetItemColor color) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextSize(16);
        row.setGravity(Gravity.CENTER);
        // color must not be null, because parseColor reads the enum's hex string.
        row.setTextColor(Color.parseColor(color.getName()));
        row.setBackgroundColor(Color.WHITE);
        row.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return row;
    }

    private int dp(int value) {
        // Rounds dp to the nearest pixel: 50dp at density 2.75 is 137.5, plus 0.5 gives 138.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void show() {
        setSheetItems();
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing before builder() has run or while the sheet is not showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
