// Stand-in for CircleTextImageView (com.thinkcool.circletextimageview): an image view drawn as a
// filled circle with centred text over it.
package com.thinkcool.circletextimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

public class CircleTextImageView extends ImageView {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;

    public CircleTextImageView(Context context) {
        this(context, null);
    }

    public CircleTextImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        fillPaint.setColor(Color.TRANSPARENT);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setFillColorResource(int fillColorRes) {
        fillPaint.setColor(ContextCompat.getColor(getContext(), fillColorRes));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, Math.min(cx, cy), fillPaint);
        // This stub has ImageView draw the image square and unclipped over the circle, whereas the
        // library crops it to the circle.
        super.onDraw(canvas);
        if (text != null) {
            canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
