/*
 * Tab view for a bottom bar that inflates a layout with a title text, an icon image and a
 * clickable menu area into itself, taking the title from the bnt_title XML attribute. Callers
 * attach the click handler to the menu area and may replace the title or icon afterwards.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xy0.app.StyleableAttrs;
import com.velrifen.vbenf.R;

public class BottomNavigationTab extends FrameLayout {

    private Drawable menuIcon;
    private String title;
    private TextView tvTitle;
    private RelativeLayout rlMenu;
    private ImageView ivMenu;

    public BottomNavigationTab(@NonNull Context context) {
        super(context);
        init(null, 0);
    }

    public BottomNavigationTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BottomNavigationTab(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * Runs from every constructor; attributes are read before inflation, and the views found here
     * are the ones the setters update.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Retrieve attributes from XML and apply them to this view.
        final TypedArray array = getContext().obtainStyledAttributes(
                attrs, StyleableAttrs.BottomNavigationTab, defStyle, 0);
        // The array is recycled after these reads.
        title = array.getString(R.styleable.BottomNavigationTab_bnt_title);
        menuIcon = array.getDrawable(R.styleable.BottomNavigationTab_bnt_icon);
        array.recycle();

        // Inflating with this as root adds the layout's views as children, so the findViewById
        // calls below search them.
        View.inflate(getContext(), R.layout.bottom_navigation_tab, this);

        tvTitle = findViewById(R.id.tvTitle);
        rlMenu = findViewById(R.id.rlMenu);
        ivMenu = findViewById(R.id.ivMenu);

        tvTitle.setText(title);
    }

    /**
     * Clicks are wired to the menu area only, not the whole tab.
     */
    public void onClickMenu(View.OnClickListener onClickListener) {
        rlMenu.setOnClickListener(onClickListener);
    }

    public void setMenuTitle(String title) {
        // The title is left unchanged if the layout had no view with this id.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setMenuIcon(int icon) {
        if (ivMenu != null) {
            ivMenu.setImageResource(icon);
        }
    }
}
