/*
 * Draws a VIP badge over an image view, centred along the bottom edge, with the uppercased level
 * label inside it. init loads the badge drawable and a bold white text paint once. onMeasure
 * records the view size used for placement. dispatchDraw paints the badge and text after the
 * normal image. A null label draws neither; an empty label skips the badge but still draws empty
 * text.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import java.util.Locale;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.main.utils.ConvertUtilsKt;
import com.velrifen.vbenf.R;

public class AvatorImageView extends AppCompatImageView {

    Drawable mVipDrawable;
    TextPaint mVipLevelPaint;

    /**
     * Defaults to "vip0", so a badge is shown until a label is set.
     */
    private String mVipLabel="vip0";
    private int mWidth;//draw width;
    private int mHeight;//draw height;

    public AvatorImageView(Context context) {
        this(context, null);
    }

    public AvatorImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatorImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context){
        mVipDrawable = context.getResources().getDrawable(R.mipmap.vip);
        mVipLevelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mVipLevelPaint.setColor(Color.WHITE);
        mVipLevelPaint.setFakeBoldText(true);
        // 10sp is converted to pixels, so the label scales with the user's font setting.
        mVipLevelPaint.setTextSize(ScreenUtil.sp2px(10f));
    }


    /**
     * This does not invalidate the view, so the new label shows on the next redraw.
     */
    public void setVipLabel(String vipLabel) {
        mVipLabel = vipLabel;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached here because dispatchDraw positions the badge from these values.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    /**
     * 在图片底部绘制vip标识及等级文字
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mVipLabel!=null) {
            int vipWidth = mVipDrawable.getIntrinsicWidth();
            int vipHeight = mVipDrawable.getIntrinsicHeight();
            // Example: a width of 100 and a badge width of 60 give startX 20 and endX 80, with the
            // badge's bottom on the view's bottom edge.
            int startX = (mWidth - vipWidth) / 2;
            int startY = mHeight - vipHeight;
            int endX = mWidth - startX;
            int endY = mHeight;
            mVipDrawable.setBounds(startX, startY, endX, endY);
            Logger.debug("AvatarImageView"+startX+","+startY+","+endX+","+endY);
            if (!StringUtil.isEmpty(mVipLabel)) {
                mVipDrawable.draw(canvas);
            }
            // The text occupies the right two thirds of the badge. In the example, startX becomes
            // 40 and the text area is 40 wide, so textX = 40 + (40 − text width) / 2.
            startX += vipWidth / 3;
            // Locale.ROOT keeps the uppercasing the same whatever the device language is.
            String label = mVipLabel.toUpperCase(Locale.ROOT);
            float measureText = mVipLevelPaint.measureText(label);
            float textX = startX + ((vipWidth * 2 / 3) - measureText) / 2;//水平居中显示
            Paint.FontMetrics fontMetrics = mVipLevelPaint.getFontMetrics();
            // Puts the middle of the text box at the badge's vertical middle, raised by the
            // px(0.4f) offset. Subtracting bottom turns that centre point into a baseline.
            float textY = (fontMetrics.bottom - fontMetrics.top) / 2 + (endY - vipHeight / 2 - ConvertUtilsKt.px(0.4f)) - fontMetrics.bottom;//垂直居中显示
            canvas.drawText(label, textX, textY, mVipLevelPaint);
        }

    }
}
