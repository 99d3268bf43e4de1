/*
 * Renders a lottery trend table as recorded drawings: a left column of issue labels, a top header
 * row of column titles, a top-left corner cell, and a content grid with one row per result and one
 * column per code position. setData stores the rows and headers, and derives the left column width
 * and the column count from the first row. updateData reads the view's size and calls initChart,
 * which passes through to the base class only once the view is measured and data exists. The cell
 * helpers position everything from mXItemWidth, which drawXTop recomputes and drawContent may
 * divide further. When zodiac text is shown, each row is half again as tall, so it fits below the
 * number.
 */
package com.xy0.app.lottery.model

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import androidx.core.content.ContextCompat
import com.xy.libcommon.util.CardNumberUtil
import com.xy.libcommon.util.Logger
import com.xy.libcommon.util.ScreenUtil
import com.xy.libcommon.util.StringUtil
import com.xy0.app.widget.ATrendChart
import com.xy0.app.widget.LottoTrendView

/**
 * 彩种走势
 *
 */
class LottoTrendChart(context: Context, lottoTrendView: LottoTrendView) : ATrendChart(context, lottoTrendView) {
    /**
     * Header titles; the size check before every `!!` read treats an empty list as "no names,
     * number the columns".
     */
    private var xTopName: ArrayList<String>? = null
    /**
     * One entry per table row; each entry's codes give the cells of that row, in column order.
     */
    private var mTrendData: ArrayList<BetSelection>? = null
    /**
     * When true, drawTrendLine joins the non-empty cells of all rows into one path.
     */
    var isTempDrawLine = false
    /**
     * Chooses a filled circle with white text behind each code instead of colored text alone.
     */
    var isBall = false
    /**
     * Makes every row 1.5 times mXItemHeight, leaving a lower band for the zodiac text.
     */
    var isMarksixSX = false//是否六合生肖
    /**
     * Width of the left issue column and the offset subtracted from screen width in drawXTop.
     */
    private var mYItemWidth: Int = 0
    /**
     * Column count; setData replaces it with the first row's code count, so setCount only holds if
     * called afterwards.
     */
    private var count = 10//显示10期数据

    @Suppress("unused")
    fun setData(xTopName: ArrayList<String>, mTrendData: ArrayList<BetSelection>) {
        this.xTopName = xTopName
        this.mTrendData = mTrendData
        mTrendData?.let {
            if (!it.isNullOrEmpty()) {
                // Only the first row is measured: its issue text sets the left column width, and
                // its code count sets the column count.
                val tempData = it[0]
                val issue = tempData.issue
                mPaint.style = Paint.Style.FILL
                mPaint.textSize = mLcTextSize.toFloat()
                mYItemWidth = CardNumberUtil.getTextWidth(mPaint, issue)
                count = tempData.codes.size
            }
        }
    }

    /**
     * Overrides the column count used for the header, the content width and the vertical lines.
     */
    fun setCount(count: Int) {
        this.count = count
    }

    init {
        // Centered alignment is set once here; the draw methods change color, style and size but
        // not alignment.
        mPaint.textAlign = Paint.Align.CENTER
    }

    override fun updateData() {
        // Without rows there is nothing to size or draw, so the view is left untouched.
        if (mTrendData.isNullOrEmpty()) {
            return
        }
        // Inside apply, context, width, height and scale are the view's own values, not the
        // chart's.
        mTrendView?.apply {
            val context: Context = this.context
            val width: Int = this.width
            val height: Int = this.height
            val scale = this.scale
            // Chart setup comes first; the invalidate and layout requests then redraw with the new
            // sizes.
            initChart(context, width, height, scale)
            Logger.e("============更新走势图===========")
            invalidate()
            forceLayout()
            requestLayout()
        }
    }

    override fun initChart(context: Context, width: Int, height: Int, scale: Float) {
        // Before layout the view reports zero width or height; skipping avoids building pictures
        // with zero size.
        if (width != 0 && height != 0 && !mTrendData.isNullOrEmpty()) {
            super.initChart(context, width, height, scale)
        }
    }

    /*绘制最左侧侧项.*/
    override fun drawFarLeftItem() {
        if (mTrendData == null || mTrendData!!.isEmpty()) {
            return
        }
        // For zodiac rows, a 40 px item height gives 40 + 20 = 60 px, matching the row height in
        // drawContent so the labels line up.
        var unitHeight = mXItemHeight
        if (isMarksixSX) {
            unitHeight += unitHeight / 2
        }

        //生成图片
        mPicY.beginRecording(mYItemWidth, mTrendData!!.size * unitHeight).also { canvas ->
            mPaint.style = Paint.Style.FILL
            // Row j covers j*unitHeight to (j+1)*unitHeight in the recorded picture, and its
            // background color alternates with j.
            for (j in 0 until mTrendData!!.size) {
                val temHeight = j * unitHeight
                mRect.set(0, temHeight, mYItemWidth, temHeight + unitHeight)
                val betSelection = mTrendData!![j]
                val type = betSelection.issue
                mPaint.color = if (j % 2 == 0) {
                    mEvenPanelColor
                } else {
                    mOddPanelColor
                }
                canvas.drawRect(mRect, mPaint)
                mPaint.color = mCYText
                mPaint.textSize = mYTextSize
                // The label is drawn at mYTextSize, while the column width was measured at
                // mLcTextSize in setData.
                drawText2Rect(type, canvas, mRect, mPaint)
            }
        }
        mPicY.endRecording()

    }

    /*绘制左下角.*/
    override fun drawLeftBottom() {
    }

    override fun drawFarLeftTop() {
        if (mTrendData == null || mTrendData!!.isEmpty()) {
            return
        }
        // The corner cell is one header row high and one issue column wide, so it sits over the
        // left column and beside the top row.
        mPicLeftTop.beginRecording(mYItemWidth, mXItemHeight).also { recordingCanvas ->
            mPaint.style = Paint.Style.FILL
            mPaint.color = mTopPanelColor
            mRect.set(0, 0, mYItemWidth, mXItemHeight)
            recordingCanvas.drawRect(mRect, mPaint)
            mPaint.color = mTopPanelTextColor
            mPaint.textSize = mLcTextSize
            drawText2Rect("期号", recordingCanvas, mRect, mPaint)
        }
        mPicLeftTop.endRecording()
    }

    /*绘制上侧项.*/
    override fun drawXTop() {
        // With header names, length is their count. Without them it is count, and the titles are
        // generated numbers.
        var length = count
        var scale = count

        if (xTopName!!.size > 0) {
            length = xTopName!!.size
        }
        if (xTopName!!.size > 0) {
            // At most 10 columns share the screen. For example, with count 12 and 12 names, scale
            // is 10, and the header spans 12 widths, wider than the screen. With count 5 and 8
            // names, scale is 8.
            scale = if (scale > 10) 10 else xTopName!!.size
        }
        // The space left of the screen after the issue column is split evenly; the integer
        // division drops the remainder pixels.
        mXItemWidth =
            (ScreenUtil.getScreenWidth(context) - mYItemWidth) / scale//重新定义item的空间大小
        //生成图片
        mPicXTop.beginRecording(mXItemWidth * length, mXItemHeight).also { canvas ->
            mRect.set(0, 0, mXItemWidth * length, mXItemHeight)
            mPaint.style = Paint.Style.FILL
            mPaint.color = mTopPanelColor
            canvas.drawRect(mRect, mPaint)
            mPaint.textSize = mLcTextSize
            // Each column gets a divider on its left edge at j*mXItemWidth, and its title is
            // centered in that column.
            for (j in 0 until length) {
                var title = ""
                if (xTopName!!.size > 0) {
                    title = xTopName!![j]
                } else {
                    // Generated titles are zero-padded only when there are more than 10 columns,
                    // giving 00, 01 … 09, 10, 11.
                    title = if (length > 10) {
                        if (j < 10) {
                            "0$j"
                        } else {
                            "$j"
                        }
                    } else {
                        "$j"
                    }
                }

                // temWidth is the right edge of column j; the text rectangle runs from temWidth -
                // mXItemWidth to temWidth.
                val temWidth = (j + 1) * mXItemWidth
                val lineWidth = j * mXItemWidth
                mPaint.color = mCDiv
                canvas.drawLine(
                    lineWidth.toFloat(),
                    0f,
                    lineWidth.toFloat(),
                    mXItemHeight.toFloat(),
                    mPaint
                )
                mRect.set(temWidth - mXItemWidth, 0, temWidth, mXItemHeight)
                mPaint.color = mTopPanelTextColor
                drawText2Rect(title, canvas, mRect, mPaint)
            }
        }
        mPicXTop.endRecording()
    }

    override fun drawXBottom() {}

    override fun getKuaiPingLeftTime(): CharSequence? {
        return null
    }

    /**
     * 绘制主体内容
     */
    override fun drawContent() {
        // The first row's code count decides whether the column width must be shrunk to fit the
        // header.
        val itemData = mTrendData!![0]
        val temCode = itemData.codes
        // When the names and the codes differ in number and there are at most 10 codes, the width
        // is divided by count. For example, a 300 px width with count 5 becomes 60 px per cell.
        if (xTopName!!.size > 0 && (temCode.size != xTopName!!.size && temCode.size <= 10)) {
            if (count != 0) {
                mXItemWidth = mXItemWidth / count
            }
        }

        // The content is exactly count columns wide, independent of the header length used in
        // drawXTop.
        val width = mXItemWidth * count
        var unitHeight = mXItemHeight
        if (isMarksixSX) {
            unitHeight += unitHeight / 2
        }

        // The picture is taller than the rows by mDivHeight.
        mPicContent.beginRecording(
            width,
            mTrendData!!.size * unitHeight + mDivHeight
        ).also { canvas ->
            mPaint.textSize = mCTextSize
            mPaint.style = Paint.Style.FILL
            for (j in mTrendData!!.indices) {
                mPaint.textSize = mCTextSize
                val top = j * unitHeight
                mRect.set(0, top, width, top + unitHeight)
                mPaint.color = if (j % 2 == 0) {
                    mEvenPanelColor
                } else {
                    mOddPanelColor
                }
                canvas.drawRect(mRect, mPaint)
                // Only a top border above the first row is drawn; the rows are separated only by
                // their alternating backgrounds.
                if (j == 0) {
                    mPaint.color = mCDiv
                    mPaint.textSize = 10f
                    canvas.drawLine(
                        0f,
                        top.toFloat(),
                        width.toFloat(),
                        top.toFloat(),
                        mPaint
                    )
                }
            }
            //绘制竖排的线
            val topHeight = mTrendData!!.size * mYItemHeight
            // The dividers sit at the left edge of each column, from 0 to (count-1)*mXItemWidth,
            // so no line is drawn at the right edge.
            for (j in 0 until count) {
                val bottom = j * mXItemWidth
                mPaint.color = mCDiv
                mPaint.textSize = 10f
                canvas.drawLine(
                    bottom.toFloat(),
                    0f,
                    bottom.toFloat(),
                    topHeight.toFloat(),
                    mPaint
                )
            }
            // Cells are drawn before the trend line, so the line is painted over the numbers.
            mPaint.textSize = mCTextSize.toFloat()
            drawCodeCells(canvas)

            //绘制蓝色连线
            drawTrendLine(canvas)
        }
        mPicContent.endRecording()
    }

    /**
     * Cell colors come from resource ids in each row, indexed by column. The last resolved color
     * stays in mCBallBlue and is reused by later cells and by drawTrendLine.
     */
    private fun drawCodeCells(canvas: Canvas) {
        val length = mTrendData!!.size
        mPaint.style = Paint.Style.FILL
        for (index in 0 until length) {
            val betSelection = mTrendData!![index]
            val codes = betSelection.codes
            //命中颜色
            val colors = betSelection.colors
            //特殊小球颜色
            val ballColors = betSelection.ballColors

            // This must match the row height in drawContent, or the cells drift away from their
            // row backgrounds.
            var unitHeight = mXItemHeight
            if (isMarksixSX) {
                unitHeight += unitHeight / 2
            }
            val top = index * unitHeight
            //生肖
            val marksixSX = betSelection.marksixShengXiao
            for (k in codes.indices) {
                if (!codes[k].isNullOrEmpty()) {
                    // The number occupies the top mXItemHeight of the row; in zodiac mode the
                    // remaining half-height band is left for the zodiac text.
                    mRect.set(k * mXItemWidth, top, (k + 1) * mXItemWidth, mXItemHeight + top)

                    if (isBall) {
                        //绘制小圆球
                        if (ballColors.size > 0) {
                            // A nonempty ballColors must have an entry for every column that holds
                            // a code, since it is indexed by k.
                            mCBallBlue = ContextCompat.getColor(context, ballColors[k])
                        }
                        mPaint.color = mCBallBlue
                        canvas.drawCircle(
                            mRect.exactCenterX(),
                            mRect.centerY().toFloat(),
                            mDefBallSize.toFloat(),
                            mPaint
                        )
                        mPaint.color = Color.WHITE
                    } else {
                        if (colors.size > 0) {
                            mCBallBlue = ContextCompat.getColor(context, colors[k])
                        }
                        mPaint.color = mCBallBlue
                    }

                    // A code of the form "07@3" shows "07" as the number and 3 as how many times
                    // it repeats.
                    if (codes[k].contains("@")) {
                        drawText2Rect(
                            codes[k].split("@".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()[0],
                            canvas,
                            mRect,
                            mPaint
                        )
                    } else {
                        drawText2Rect(codes[k], canvas, mRect, mPaint)
                    }

                    //绘制号码重复的次数
                    if (codes[k].contains("@")) {
                        mRect.set(
                            k * mXItemWidth,
                            top,
                            (k + 1) * mXItemWidth,
                            mXItemHeight + top
                        )
                        // The part after "@" is parsed as an integer; a count of 1 or less draws
                        // no badge.
                        val repeatCount = codes[k].split("@".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()[1].toInt()
                        if (repeatCount > 1) {
                            // The rectangle is shifted right and up by a fifth of its size. For a
                            // 60x40 cell at (0,0) it becomes (12,-8)-(72,32), placing the badge
                            // toward the top-right corner.
                            mRect.set(
                                mRect.left + (mRect.right - mRect.left) / 5,
                                mRect.top - (mRect.bottom - mRect.top) / 5,
                                mRect.right + (mRect.right - mRect.left) / 5,
                                mRect.bottom - (mRect.bottom - mRect.top) / 5
                            )
                            //绘制圆圈
                            mPaint.color = mCDiv
                            canvas.drawCircle(
                                mRect.centerX().toFloat(),
                                mRect.centerY().toFloat(),
                                (mDefBallSize / 2 + 1).toFloat(),
                                mPaint
                            )
                            mPaint.color = Color.WHITE
                            canvas.drawCircle(
                                mRect.centerX().toFloat(),
                                mRect.centerY().toFloat(),
                                (mDefBallSize / 2).toFloat(),
                                mPaint
                            )
                            mPaint.color = mTopPanelTextColor
                            mPaint.textSize = mRepeatTextSize
                            drawText2Rect(repeatCount.toString(), canvas, mRect, mPaint)
                        }
                    }
                }

                // Zodiac text is drawn even where the code is empty, and marksixSX must be as long
                // as codes when it is not empty.
                if (marksixSX.isNotEmpty() && marksixSX[k].isNotEmpty()) {
                    mRect.set(
                        k * mXItemWidth,
                        mXItemHeight + top,
                        (k + 1) * mXItemWidth,
                        top + unitHeight
                    )
                    mPaint.color = mTopPanelTextColor
                    mPaint.textSize = mRepeatTextSize
                    drawText2Rect(marksixSX[k], canvas, mRect, mPaint)
                }
            }
        }
    }

    /**
     * 绘制蓝色连线
     */
    private fun drawTrendLine(canvas: Canvas) {
        // The line is drawn only when isTempDrawLine is set; otherwise the content has cells only.
        if (!isTempDrawLine) return

        val mPathPoint = Path()
        // mScaleRange is assigned here without being read in this method.
        mScaleRange = floatArrayOf(0f, 2f)
        var unitHeight = mXItemHeight
        if (isMarksixSX) {
            unitHeight += unitHeight / 2
        }
        mTrendData!!.forEachIndexed { index, betSelection ->
            val codes = betSelection.codes
            for (i in codes.indices) {
                val code = codes[i]
                if (!StringUtil.isEmpty(code)) {
                    // The points are cell centers. For example, column 2 with 50 px width gives x
                    // = 125, and row 1 with 40 px rows gives y = 40 + 20 = 60.
                    val x = (i + 0.5f) * mXItemWidth
                    val y = index * unitHeight + mXItemHeight / 2f
                    // Every point in the first row starts a new subpath, and the first point of a
                    // later row continues from the last point of the row above.
                    if (index == 0) {
                        mPathPoint.moveTo(x, y)
                    } else {
                        mPathPoint.lineTo(x, y)
                    }
                }
            }
        }
        // The stroke uses the last cell color left in mCBallBlue, and the style is reset to FILL
        // so later fills are unaffected.
        mPaint.style = Paint.Style.STROKE
        mPaint.color = mCBallBlue
        canvas.drawPath(mPathPoint, mPaint)
        mPaint.style = Paint.Style.FILL
    }

}
