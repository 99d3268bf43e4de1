/*
 * Builds a popup bubble from a Builder's settings. make() passes the builder to TooltipView, whose
 * constructor lays out an optional arrow above a rounded white text box and sizes the PopupWindow.
 * show() drops the bubble below the builder's anchor and, for a positive duration, posts a timed
 * hide on the anchor; hide() closes it only when it is open. The ClosePolicy's close flags decide
 * whether a tap on the bubble hides it and whether the popup is outside-touchable.
 */
package com.xy0.app.widget.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.xy0.app.widget.TriangleDrawable;

/**
 * A text bubble shown next to a view, with an arrow pointing at it. A {@link ClosePolicy} says
 * whether a touch inside or outside the bubble closes it; a duration above 0 closes it after that
 * many milliseconds.
 */
public final class Tooltip {
    private Tooltip() {
    }

    /**
     * Only BOTTOM exists, and show() always places the bubble below the anchor.
     */
    public enum Gravity {
        BOTTOM
    }

    public static TooltipView make(Context context, Builder builder) {
        return new TooltipView(context, builder);
    }

    /**
     * Chainable setters for what a touch inside or outside the bubble does.
     */
    public static class ClosePolicy {
        boolean insideClose;
        boolean insideConsume;
        boolean outsideClose;
        boolean outsideConsume;

        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            insideClose = close;
            insideConsume = consume;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            outsideClose = close;
            outsideConsume = consume;
            return this;
        }
    }

    public static class Builder {
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        ClosePolicy closePolicy = new ClosePolicy();
        /**
         * -1 means no timed hide; show() posts a hide only for values above 0.
         */
        long showDuration = -1;
        CharSequence text;
        boolean fitToScreen;
        int minWidth;
        int minHeight;
        int maxHeight;
        boolean withArrow;
        boolean withOverlay;

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long showDuration) {
            this.closePolicy = policy;
            this.showDuration = showDuration;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder fitToScreen(boolean fitToScreen) {
            this.fitToScreen = fitToScreen;
            return this;
        }

        public Builder minWidth(int minWidth) {
            this.minWidth = minWidth;
            return this;
        }

        public Builder minHeight(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder withArrow(boolean withArrow) {
            this.withArrow = withArrow;
            return this;
        }

        public Builder withOverlay(boolean withOverlay) {
            this.withOverlay = withOverlay;
            return this;
        }

        /**
         * Returns the same builder. Its settings are read when make() builds the view, so changes
         * made after that have no effect.
         */
        public Builder build() {
            return this;
        }
    }

    public static class TooltipView {
        private final Builder builder;
        private final TextView textView;
        private final PopupWindow popup;
        /**
         * A single instance, so that show() can remove the hide it posted before.
         */
        private final Runnable hideRunnable = this::hide;

        TooltipView(Context context, Builder builder) {
            this.builder = builder;
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            LinearLayout bubble = new LinearLayout(context);
            bubble.setOrientation(LinearLayout.VERTICAL);
            bubble.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            // 10 dp converted to pixels, used for the arrow's size, for the text padding and,
            // halved, for the corner radius.
            int arrow = (int) (10 * context.getResources().getDisplayMetrics().density);
            if (builder.withArrow) {
                View arrowView = new View(context);
                arrowView.setBackground(new TriangleDrawable(arrow, Color.WHITE));
                // Added before the text in a vertical layout centred horizontally, so the arrow
                // sits above the middle of the text and points up toward the anchor.
                bubble.addView(arrowView, new LinearLayout.LayoutParams(arrow, arrow));
            }
            textView = new TextView(context);
            int padding = arrow;
            textView.setPadding(padding, padding, padding, padding);
            textView.setText(builder.text);
            textView.setMinHeight(builder.minHeight);
            // A value of 0 or less leaves the height unlimited.
            if (builder.maxHeight > 0) {
                textView.setMaxHeight(builder.maxHeight);
            }
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(arrow / 2f);
            textView.setBackground(background);
            bubble.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // With fitToScreen, minWidth is clamped to the range from 0 to the screen width, so
            // 2000 on a 1080-pixel screen gives 1080. Without it, minWidth is used as is. A width
            // of 0 or less lets the bubble wrap its content.
            int width = builder.fitToScreen ? Math.min(Math.max(builder.minWidth, 0), screenWidth) : builder.minWidth;
            // The false argument makes the popup take no focus.
            popup = new PopupWindow(bubble, width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popup.setOutsideTouchable(builder.closePolicy.outsideClose);
            if (builder.closePolicy.insideClose) {
                // The listener is on the whole bubble, arrow included.
                bubble.setOnClickListener(v -> hide());
            }
            if (builder.withOverlay) {
                // Any background drawable set here replaces the bubble's transparent surroundings
                // within the popup's bounds.
                popup.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0x66000000));
            }
        }

        public void setTextColor(int color) {
            textView.setTextColor(color);
        }

        /** Shows the bubble under the anchor. */
        public void show() {
            if (builder.anchor == null) {
                return;
            }
            popup.showAsDropDown(builder.anchor);
            // Removes an earlier timed hide, so a repeated show restarts the countdown instead of
            // letting the old one close the bubble early.
            builder.anchor.removeCallbacks(hideRunnable);
            if (builder.showDuration > 0) {
                builder.anchor.postDelayed(hideRunnable, builder.showDuration);
            }
        }

        public void hide() {
            // Only an open popup is dismissed, so a timed hide that fires after a tap has closed
            // the bubble does nothing.
            if (popup.isShowing()) {
                popup.dismiss();
            }
        }

        public boolean isShown() {
            return popup.isShowing();
        }
    }
}
