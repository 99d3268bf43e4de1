/*
 * Draws a card of text rows directly on the canvas and places a real TextView copy button at the
 * right end of each row. The card has an optional title with a divider line under it, and one
 * "label: content" line per item. addItem appends an item and rebuilds all buttons; each button
 * hands its item's label and content to the OnCopyListener. onMeasure computes the divider
 * position and the total height, and onLayout stacks the buttons in px(40) rows below it.
 * dispatchDraw paints the title and rows after the children, then draws the buttons again, so rows
 * and buttons share one row height and line up.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.main.utils.ConvertUtilsKt;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.List;

public class BankCardView extends ViewGroup {

    public BankCardView(Context context) {
        this(context, null);
    }

    public BankCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BankCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both lists must exist before any addItem or draw; mTextViews holds one button per entry
        // of mItems, in the same order.
        mItems = new ArrayList<>();
        mTextViews = new ArrayList<>();
        initRects();
        initPaints(context);
    }

    private List<Item> mItems;
    private String mBankName = "";

    private TextPaint mTextPaint;
    private Paint mDivideLinePaint;
    /**
     * Divider stroke width, also added to the rows' top offset when measuring, laying out and
     * drawing, so rows start below the line.
     */
    private int mDivideLineWidth = 1;
    
    private Rect mTitleTextBounds;

    /**
     * Set by onMeasure and again by drawCardTitle; it stays 0 while there is no bank name, which
     * is why the content and layout code use their own fixed top offset in that case.
     */
    private float mDivideLineY;
    private float mCardDivideLineY;
    private List<TextView> mTextViews;

    private OnCopyListener mOnCopyListener;
    private final String TEXT_COPY = "复制";

    public void setOnCopyListener(OnCopyListener listener) {
        this.mOnCopyListener = listener;
    }

    /**
     * Removes and recreates every button so mTextViews stays index-aligned with mItems; with no
     * items nothing is removed. Each click listener captures its own item, not an index.
     */
    private void initViews(Context context) {
        if (mItems.size() > 0) {
            removeAllViews();
            mTextViews.clear();
            for (final Item item : mItems) {
                TextView textView = new TextView(context);
                textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                textView.setGravity(Gravity.CENTER);
                textView.setText(TEXT_COPY);
                textView.setTextSize(13);
                textView.setPadding(10, 5, 10, 5);
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.shape_red_btn);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnCopyListener != null) {
                            mOnCopyListener.onCopy(item.getLabel(), item.getContent());
                        }
                    }
                });
                addView(textView);
                mTextViews.add(textView);
            }

        }
    }

    public void setBankName(String bankName) {
        this.mBankName = bankName;
        // Only redraws; the height and divider position that depend on the name are recomputed on
        // the next measure pass.
        invalidate();
    }

    private void initRects() {
        mTitleTextBounds = new Rect();
    }

    private void initPaints(Context context) {
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        mDivideLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDivideLinePaint.setStrokeWidth(mDivideLineWidth);
        mDivideLinePaint.setColor(Color.LTGRAY);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The superclass draws the children first, so the title and rows painted next would cover
        // them; drawCardContent therefore draws the buttons once more at its end.
        super.dispatchDraw(canvas);

        canvas.save();

        drawCardTitle(canvas);

        drawCardContent(canvas);

        canvas.restore();
    }

    private void drawCardTitle(Canvas canvas) {
        if (!StringUtil.isEmpty(mBankName)) {
            mTextPaint.setTextSize(ScreenUtil.sp2px(15));
            // 绘制卡片的Title
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();

            mTextPaint.getTextBounds(mBankName, 0, mBankName.length(), mTitleTextBounds);

            int height = mTitleTextBounds.height();

            final float startX = ConvertUtilsKt.px(15);

            float marginTop = ConvertUtilsKt.px(13);

            // The divider sits one margin below the text bounds, e.g. a 39px margin and a 40px
            // tall title put it at 39 + 40 + 39 = 118.
            mDivideLineY = marginTop + height + marginTop;

            // fontMetrics.top is negative, so subtracting it moves the baseline down until the
            // tallest glyph's top touches marginTop.
            float baseline = marginTop - fontMetrics.top;

            canvas.drawText(mBankName, startX, baseline, mTextPaint);

            /*分隔线*/
            canvas.drawLine(startX, mDivideLineY, getMeasuredWidth() - startX, mDivideLineY, mDivideLinePaint);
        }
    }

    private void drawCardContent(Canvas canvas) {
        final int itemHeight = ConvertUtilsKt.px(40);

        // Rows start one margin plus the stroke width below the title divider; without a title
        // mDivideLineY is 0, so a fixed offset replaces it.
        float marginTop = mDivideLineY + ConvertUtilsKt.px(13) + mDivideLineWidth;
        if (StringUtil.isEmpty(mBankName)) {
            marginTop = ConvertUtilsKt.px(20);
        }

        final float startX = ConvertUtilsKt.px(15);

        final int textHeight = itemHeight;

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();

        for (int i = 0; i < mItems.size(); i++) {

            Item item = mItems.get(i);

            mTextPaint.setTextSize(ScreenUtil.sp2px(item.getTextSize()));

            String content = item.getLabel() + ": " + item.getContent();

            // An empty label drops the ": " separator, leaving only the content.
            if (StringUtil.isEmpty(item.getLabel())) {
                content = content.replaceFirst(": ", "");
            }

            Rect rect = new Rect();
            mTextPaint.getTextBounds(content, 0, content.length(), rect);

            // When the text leaves less than px(60) of the view's width free, it is cut and given
            // three dots, keeping room for the copy button.
            if (getMeasuredWidth() - rect.width() < ConvertUtilsKt.px(60)) {
                // truncate with an ellipsis
                int pos = getTextMaxLength(mTextPaint, content);
                // pos is the index of the character that crosses the limit, so the kept prefix
                // ends one character before it.
                content = content.substring(0, pos - 1) + "...";
            }


            // Centers the text bounds in row i using integer division: with a 120px row, a 30px
            // text height and i = 2, this is marginTop + 45 + 240.
            final float bottom = marginTop + (textHeight - rect.height()) / 2 + i * itemHeight;
            // Converts the centered box position into a baseline using half the font's full extent
            // (bottom - top) minus its descent.
            final float y = bottom + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            canvas.drawText(content, 0, content.length(), startX, y, mTextPaint);

            // 计算分隔线的y坐标
            if (StringUtil.isEmpty(mBankName)) {
                if (i != mItems.size() - 1) {
                    mCardDivideLineY = y + ConvertUtilsKt.px(15);
                    canvas.drawLine(0, mCardDivideLineY, getMeasuredWidth(), mCardDivideLineY, mDivideLinePaint);
                }
            }

        }

        // Redraws the buttons after the text so they stay on top of it.
        for (int i = 0; i < mTextViews.size(); i++) {
            TextView textView = mTextViews.get(i);
            drawChild(canvas, textView, textView.getDrawingTime());
        }

    }

    // Returns the index of the first character that leaves less than 60dp of free width.
    private int getTextMaxLength(Paint paint, String text) {
        int measuredWidth = 0;
        int retPos = text.length();
        int[] widths = new int[text.length()];
        float[] widthsF = new float[text.length()];
        paint.getTextWidths(text, widthsF);
        // Each width is rounded up before summing, so the running total errs wide; if the whole
        // string fits, text.length() is returned.
        for (int i = 0; i < widthsF.length; i++) {
            widths[i] = (int) Math.ceil(widthsF[i]);
            measuredWidth += widths[i];
            if (getMeasuredWidth() - measuredWidth < ConvertUtilsKt.px(60)) {
                return i;
            }
        }
        return retPos;
    }

    /**
     * addView inside initViews requests a new layout pass, so the added row is measured and its
     * button placed.
     */
    public void addItem(Item item) {

        mItems.add(item);

        initViews(getContext());

    }

    public int getItemCount() {
        return mItems.size();
    }

    /**
     * One row of the card; textSize goes through sp2px at draw time and defaults to 14.
     */
    public static class Item {
        String label;

        String content;

        float textSize = 14;

        public Item(String label, String content, float textSize) {
            this.label = label;
            this.content = content;
            this.textSize = textSize;
        }

        public Item(String label, String content) {
            this(label, content, 14);
        }

        public String getLabel() {
            return label;
        }

        public String getContent() {
            return content;
        }

        public float getTextSize() {
            return textSize;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call sets a provisional size; setMeasuredDimension below replaces it with the
        // spec width and a content-based height, whatever the spec mode.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mTextViews.size() > 0) {
            for (TextView textView : mTextViews) {
                measureChild(textView, widthMeasureSpec, heightMeasureSpec);
            }
        }

        // Recomputes the divider position here because measureHeight and onLayout need it before
        // the first draw.
        if (!StringUtil.isEmpty(mBankName)) {
            mTextPaint.setTextSize(ScreenUtil.sp2px(15));
            mTextPaint.getTextBounds(mBankName, 0, mBankName.length(), mTitleTextBounds);

            int height = mTitleTextBounds.height();

            float marginTop = ConvertUtilsKt.px(13);

            mDivideLineY = marginTop + height + marginTop;

            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureNoBankNameHeight(heightMeasureSpec));
        }


    }

    private int measureNoBankNameHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        Logger.d("BankCardView" + mode + "," + size);
        // No title: px(20) of top space plus one px(40) row per item, e.g. three items give px(20)
        // + 3 * px(40).
        return ConvertUtilsKt.px(20) + ConvertUtilsKt.px(40) * getItemCount();
    }

    private int measureWidth(int widthMeasureSpec) {
        return MeasureSpec.getSize(widthMeasureSpec);
    }

    private int measureHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        Logger.d("BankCardView" + mode + "," + size);
        // Title case: divider position, its stroke, px(26) of margins (the px(13) gap under the
        // divider that the rows use, plus as much again) and one px(40) row per item.
        return (int) (mDivideLineY + mDivideLineWidth + ConvertUtilsKt.px(26) + ConvertUtilsKt.px(40) * getItemCount());
    }

    @Override
    protected void measureChildren(int widthMeasureSpec, int heightMeasureSpec) {
        super.measureChildren(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each button is right-aligned px(15) from the edge and centered in row i; e.g. a 120px
        // row and a 60px button put row 1's top at marginTop + 30 + 120.
        float marginTop = mDivideLineY + ConvertUtilsKt.px(13) + mDivideLineWidth;
        if (StringUtil.isEmpty(mBankName)) {
            marginTop = ConvertUtilsKt.px(10);
        }
        float marginRight = ConvertUtilsKt.px(15);

        final int itemHeight = ConvertUtilsKt.px(40);

        if (mTextViews.size() > 0) {
            for (int i = 0; i < mTextViews.size(); i++) {
                TextView textView = mTextViews.get(i);
                int x = (int) (getMeasuredWidth() - marginRight - textView.getMeasuredWidth());
                int y = (int) (marginTop + (itemHeight - textView.getMeasuredHeight()) / 2 + i * itemHeight);
                int x1 = (int) (getMeasuredWidth() - marginRight);
                int y1 = (int) (marginTop + (itemHeight - textView.getMeasuredHeight()) / 2 + i * itemHeight + textView.getMeasuredHeight());
                textView.layout(x, y, x1, y1);
            }
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return super.generateLayoutParams(p);
    }

    public interface OnCopyListener {
        /**
         * Receives the row's label first and its content second.
         */
        void onCopy(String content, String value);
    }

}
