// Stand-in for FloatMenu (com.yw.game.floatmenu): a logo floating over the activity at a screen
// edge; tapping it opens or closes the menu row beside it.
package com.yw.game.floatmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class FloatLogoMenu {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    private final LinearLayout root;
    private final FloatMenuView menu;
    private final FloatMenuView.OnMenuClickListener listener;

    private FloatLogoMenu(Builder b) {
        Context context = b.activity != null ? b.activity : b.context;
        listener = b.listener;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        ImageView logo = new ImageView(context);
        logo.setImageBitmap(b.logo);
        if (b.bgDrawable != null) logo.setBackground(b.bgDrawable);
        menu = new FloatMenuView(context, b.items, b.backMenuColor, new FloatMenuView.OnMenuClickListener() {
            @Override
            public void onItemClick(int position, String title) {
                closeMenu();
                if (listener != null) listener.onItemClick(position, title);
            }

            @Override
            public void dismiss() {
                closeMenu();
            }
        });
        menu.setVisibility(View.GONE);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menu.getVisibility() == View.VISIBLE) {
                    closeMenu();
                } else {
                    menu.setVisibility(View.VISIBLE);
                }
            }
        });
        boolean left = b.location == LEFT;
        if (left) root.addView(logo);
        root.addView(menu);
        if (!left) root.addView(logo);
        // The row is placed in the activity's content view, at the vertical middle of the chosen
        // edge, and stays fixed there. The library's floating logo can be dragged around the
        // screen.
        if (b.activity != null) {
            ViewGroup content = b.activity.findViewById(android.R.id.content);
            content.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | (left ? Gravity.START : Gravity.END)));
        }
    }

    private void closeMenu() {
        if (menu.getVisibility() == View.VISIBLE) {
            menu.setVisibility(View.GONE);
            if (listener != null) listener.dismiss();
        }
    }

    public void show() {
        root.setVisibility(View.VISIBLE);
    }

    public void hide() {
        closeMenu();
        root.setVisibility(View.GONE);
    }

    public void destoryFloat() {
        ViewGroup parent = (ViewGroup) root.getParent();
        if (parent != null) parent.removeView(root);
    }

    public static class Builder {
        private Activity activity;
        private Context context;
        private Bitmap logo;
        private int backMenuColor;
        private Drawable bgDrawable;
        private List<FloatItem> items = new ArrayList<>();
        private int location = LEFT;
        private FloatMenuView.OnMenuClickListener listener;

        public Builder withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder logo(Bitmap logo) {
            this.logo = logo;
            return this;
        }

        /** The menu row always has a plain background here. */
        public Builder drawCicleMenuBg(boolean drawCircle) {
            return this;
        }

        public Builder backMenuColor(int color) {
            this.backMenuColor = color;
            return this;
        }

        public Builder setBgDrawable(Drawable drawable) {
            this.bgDrawable = drawable;
            return this;
        }

        public Builder setFloatItems(List<FloatItem> items) {
            this.items = items;
            return this;
        }

        public Builder defaultLocation(int location) {
            this.location = location;
            return this;
        }

        /** Entries carry no badge numbers here. */
        public Builder drawRedPointNum(boolean draw) {
            return this;
        }

        public FloatLogoMenu showWithListener(FloatMenuView.OnMenuClickListener listener) {
            this.listener = listener;
            return new FloatLogoMenu(this);
        }
    }
}
