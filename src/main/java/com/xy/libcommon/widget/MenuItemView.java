/*
 * Shows an icon, a title and a small counter badge, configured from XML attributes and changed
 * later through setters. init reads the styled attributes, inflates menu_item_view into this
 * FrameLayout, and applies the title, colour, icon and an optional square icon size. The size
 * setters defer their layout changes by 330 ms on the view's queue. A remote image is shown in two
 * steps: setIcon(String) stores the address and loadImg draws it.
 */
package com.xy.libcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;

import com.velrifen.vbenf.R;

public class MenuItemView extends FrameLayout {
    private String mTitle;
    private int textColor;
    private int iconXY;
    private String mDes;
    ImageView imageView;
    TextView tvTitle;
    TextView tvNews;
    private String imgUrl;

    public MenuItemView(Context context) {
        super(context);
        init(null, 0);
    }

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MenuItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Every value is read into a field or local before recycle(), since the array cannot be
        // used after it is recycled.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.MenuItemView, defStyle, 0);

        mTitle = a.getString(R.styleable.MenuItemView_main_item_title);
        mDes = a.getString(R.styleable.MenuItemView_main_item_des);
        // Falls back to the black colour resource when the attribute is absent.
        textColor = a.getColor(
                R.styleable.MenuItemView_main_item_text_color,
                ContextCompat.getColor(getContext(), R.color.black));

        iconXY = a.getDimensionPixelSize(R.styleable.MenuItemView_main_item_icon_xy,0);

        Drawable d = a.getDrawable(R.styleable.MenuItemView_main_item_icon);

        a.recycle();
        inflate(getContext(), R.layout.menu_item_view,this);
        tvTitle = findViewById(R.id.tv_cer_title);
        tvNews = findViewById(R.id.news_count);
        tvNews.setVisibility(GONE);
        imageView = findViewById(R.id.icon);
        tvTitle.setText(mTitle);
        tvTitle.setTextColor(textColor);
        imageView.setImageDrawable(d);
        // A positive size makes the icon a square of that many pixels; 0, the default, keeps the
        // size from the layout.
        if (iconXY>0) {
            FrameLayout.LayoutParams ly = new FrameLayout.LayoutParams(iconXY, iconXY);
            imageView.setLayoutParams(ly);
        }
    }

    public void setCount(int count) {
        // A positive count shows its number and -1 shows "!"; zero and other negatives hide the
        // badge. For example, setCount(0) hides it but still stores "0" as text and 0 as tag.
        tvNews.setVisibility((count>0||count==-1)?VISIBLE:GONE);
        tvNews.setText(count==-1?"!":String.valueOf(count));
        tvNews.setTag(count);
    }

    public String getCount() {
        // Reads the badge text, so a hidden badge set to 0 still returns "0"; empty text gives "".
        String str = tvNews.getText().toString();
        return StringUtil.isEmpty(str)?"":str;
    }

    public String getmTitle() {
        return tvTitle.getText().toString();
    }

    public void setmTitle(String mTitle) {
        this.tvTitle.setText(mTitle);
    }

    public void setTitleSize(int textSize) {
        tvTitle.setTextSize(textSize);
    }

    public void setTitleXy(final int w, int h) {
        final int width = w;
        final int height = h;
        tvTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The cast requires the title's parent in the layout to be a LinearLayout. Width
                // and height are raw pixels or layout constants, with 4dp top and 8dp bottom
                // margins.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
                params.setMargins(ScreenUtil.dip2px(0), ScreenUtil.dip2px(4), ScreenUtil.dip2px(0), ScreenUtil.dip2px(8));
                params.width = width;
                params.height = height;
                tvTitle.setLayoutParams(params);
            }
        }, 330);
    }

    public void setIconXY(final int wh) {
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The cast requires a FrameLayout parent, matching the params set in init. The
                // icon becomes wh pixels square with 8dp margins and center crop.
                FrameLayout.LayoutParams ly = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                ly.setMargins(ScreenUtil.dip2px(8), ScreenUtil.dip2px(8), ScreenUtil.dip2px(8), ScreenUtil.dip2px(8));
                ly.width = wh;
                ly.height = wh;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(ly);
            }
        },330);
    }

    public void setIcon(int res) {
        imageView.setImageResource(res);
    }

    public void setIcon(String img) {
        // Only stores the address; nothing is drawn until loadImg is called.
        imgUrl = img;
    }

    public void loadImg() {
        if (!StringUtil.isEmpty(imgUrl))
            ImageUtil.loadImage(imageView,imgUrl);
    }

    public void loadImg(int defaultRes) {
        // With no address the default resource is shown directly.
        if (!StringUtil.isEmpty(imgUrl))
            ImageUtil.loadImage(imageView,imgUrl,defaultRes);
        else
            imageView.setImageResource(defaultRes);
    }
}
