/*
 * Builds horizontal rows of lottery balls as RecyclerViews for a base open-code adapter. Each row
 * and the result view get a new RecyclerAdapter that takes this class as its template, so every
 * LotteryBall is inflated with item_lottery_run_code and bound by BuyLotteryWinHolder. Rows come
 * from setCodeData and the result balls from setOpenCodeDices, and getItemCount reports the number
 * of rows.
 */
package com.xy0.app.widget.adapter.opencode

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xy.libcommon.util.ScreenUtil
import com.xy.libcommon.widget.RecyclerAdapter
import com.xy0.app.lottery.model.LotteryBall
import com.xy0.app.main.fragment.holder.BuyLotteryWinHolder
import com.xy0.app.widget.adapter.DividerGridItemDecoration
import com.lottery.app.R

class OpenCodeAdapter(context: Context?) : RecyclerAdapter.AdapterTemplate, BaseLotteryOpenCodeAdapter<RecyclerView>(context) {
    /**
     * Each inner list is one row of balls, and getItemView(pos) indexes it directly, so pos must
     * be below getItemCount.
     */
    private val mCodeBalls = ArrayList<ArrayList<LotteryBall>>()
    /**
     * Balls for the result view; until setOpenCodeDices is called this list is empty and
     * createResultView shows no balls.
     */
    private var mOpenCodeBalls = ArrayList<LotteryBall>()
    /**
     * RecyclerAdapter pairs this map with getViewHolder to choose the layout and the holder for
     * each LotteryBall item.
     */
    override fun getItemViewType(): Map<Class<*>, Int?> {
        val map = HashMap<Class<*>, Int?>()

        // item class to layout
        map[LotteryBall::class.java] = R.layout.item_lottery_run_code
        return map
    }

    override fun getViewHolder(): SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>> {
        val result = SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>>()

        // layout to holder class
        result.put(R.layout.item_lottery_run_code, BuyLotteryWinHolder::class.java)
        return result
    }

    /**
     * Appends rows rather than replacing them, so a second call keeps the earlier rows and
     * getItemCount grows by openCodeBean.size.
     */
    fun setCodeData(openCodeBean: ArrayList<ArrayList<LotteryBall>>) {
        mCodeBalls.addAll(openCodeBean)
    }

    fun setOpenCodeDices(balls: ArrayList<LotteryBall>) {
        // Keeps the caller's list, not a copy. A result view that was already built is
        // refreshed with it as well.
        mOpenCodeBalls = balls
        (mResultView?.adapter as? RecyclerAdapter)?.refresh(balls)
    }

    override fun getItemCount(): Int = mCodeBalls.size

    override fun updateDefaultView() {}
    /**
     * The default view is just a result view, built from whatever mOpenCodeBalls holds at that
     * moment.
     */
    override fun createDefaultView(): RecyclerView {
        return createResultView()
    }

    override fun createResultView(): RecyclerView {
        val runCodeAdapter = RecyclerAdapter(mContext, this)
        runCodeAdapter.refresh(mOpenCodeBalls)
        // Throws if the adapter was created with a null context.
        val rv = RecyclerView(mContext!!)
        rv.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        rv.itemAnimator = null
        rv.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        rv.layoutManager = linearLayoutManager
        rv.adapter = runCodeAdapter
        return rv
    }

    override fun getItemView(pos: Int): RecyclerView {
        val runCodeAdapter = RecyclerAdapter(mContext, this)
        runCodeAdapter.refresh(mCodeBalls[pos])
        val rv = RecyclerView(mContext!!)
        rv.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        rv.itemAnimator = null
        rv.setHasFixedSize(true)
        // Only row views get this divider, with 2dp converted to pixels; the result view has none.
        rv.addItemDecoration(DividerGridItemDecoration(mContext,
                1,
                ScreenUtil.dip2px(2f), -0x1))
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        rv.layoutManager = linearLayoutManager
        rv.adapter = runCodeAdapter
        return rv
    }
}
