/*
 * Draws the code text set through setVerificationText on a light grey ground, one character per
 * equal-width cell in a random dark colour, then four random lines; the colours and lines are
 * drawn again from Random on every redraw.
 */
package com.xy.libcommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * 图形验证码：把服务器给的验证码文字画出来，加几条干扰线
 */
public class VerifyCodeView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private String verificationText;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setFakeBoldText(true);
        linePaint.setStrokeWidth(2);
    }

    public void setVerificationText(String text) {
        verificationText = text;
        invalidate();
    }

    public String getVerificationText() {
        return verificationText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(Color.parseColor("#F0F0F0"));
        // The background is painted first, so an empty view still shows it; the zero-size check
        // also keeps nextInt below from getting a zero bound, which it rejects.
        if (verificationText == null || verificationText.isEmpty() || width == 0 || height == 0) {
            return;
        }
        textPaint.setTextSize(height * 0.6f);
        // Width 400 and four characters give 100 px cells; each character is centred in its cell,
        // with the baseline at 70% of the height.
        float cell = width / (float) verificationText.length();
        for (int i = 0; i < verificationText.length(); i++) {
            // Channels stay below 150, well under the 240 of the background.
            textPaint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            String c = String.valueOf(verificationText.charAt(i));
            float x = cell * i + (cell - textPaint.measureText(c)) / 2;
            canvas.drawText(c, x, height * 0.7f, textPaint);
        }
        for (int i = 0; i < 4; i++) {
            linePaint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.drawLine(random.nextInt(width), random.nextInt(height), random.nextInt(width), random.nextInt(height), linePaint);
        }
    }
}
