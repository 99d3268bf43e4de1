/*
 * A popup window lists play kinds in a RecyclerView with one row checked and reports which row the
 * user picks. Its rows are a synthesized first entry, already checked, followed by the values of
 * UserInfoManager's playKindBean map. Tapping a different row moves the check mark, passes that
 * row's position and name to gameSelectListener and dismisses the popup. The AdapterTemplate
 * overrides bind PlayKindBean to R.layout.item and PlayKindsBeanHolder. The remaining public
 * methods pass straight through to the adapter.
 */
package com.xy0.app.widget

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xy.libcommon.base.widget.BasePopupwindow
import com.xy.libcommon.widget.RecyclerAdapter
import com.xy0.app.lottery.model.PlayKindBean
import com.xy0.app.session.UserInfoManager
import com.xy0.app.user.holder.PlayKindsBeanHolder
import com.xy0.app.widget.adapter.DividerItemDecoration
import com.velrifen.vbenf.R

class GamePopupwindow(context: Context, gameSelectListener: DateMenuPopTitle.OnGameSelectListener) : BasePopupwindow(context), RecyclerAdapter.AdapterTemplate {
    /**
     * Index of the checked row. It starts at 0 to match the synthesized first entry, whose check
     * is true.
     */
    private var currentPosition: Int = 0
    lateinit var adapter: RecyclerAdapter
        private set
    /**
     * Found in init inside the view returned by getView().
     */
    private var ryView: RecyclerView //列表

    override fun getLayoutId(): Int {
        return R.layout.game_popupwindow_list_dialog
    }

    init {
        ryView = this.getView().findViewById<View>(R.id.ryView) as RecyclerView
        adapter = RecyclerAdapter(context, this)
        ryView.layoutManager = LinearLayoutManager(context)
        ryView.addItemDecoration(
            DividerItemDecoration.createVerticalDivider(this.context, 1, false)
        )
        ryView.adapter = adapter
        UserInfoManager.getInstance().apply {
            var data = playKindBean
            // Row 0 is always the synthesized entry, and the map's values follow in its iteration
            // order. With a null map, the list holds only that entry.
            var dataBean: ArrayList<PlayKindBean> = ArrayList()
            var lotteryBean = PlayKindBean()
            lotteryBean.name = "彩票游戏"
            lotteryBean.check = true
            dataBean.add(lotteryBean)
            data?.values?.forEach {
                dataBean.add(it)
            }

            refresh(dataBean)

            adapter.setOnItemClick(object : RecyclerAdapter.OnItemClick {
                override fun onItemClick(position: Int) {
                    // Tapping the row that is already checked does nothing, and the popup stays
                    // open. Example: with row 0 checked, tapping row 2 checks row 2, unchecks row
                    // 0, redraws both, sets currentPosition to 2, reports (2, dataBean[2].name)
                    // and dismisses.
                    if (currentPosition != position) {
                        var bean = adapter.datas[position] as PlayKindBean
                        var currentBean = adapter.datas[currentPosition] as PlayKindBean
                        bean.check = true
                        currentBean.check = false
                        adapter.notifyItemChanged(position)
                        adapter.notifyItemChanged(currentPosition)
                        currentPosition = position
                        // The name is read from dataBean, the list given to refresh in this block.
                        gameSelectListener.onGameSelect(currentPosition, dataBean[currentPosition].name)
                        dismiss()
                    }
                }
            })
        }
    }

    fun setBackgroundRes(res: Int) {
        ryView.setBackgroundResource(res)
    }

    /**
     * 刷新数据
     */
    fun notifyDataChange() {
        adapter.notifyDataChanged()
    }

    /**
     * 移除集合元素并刷新页面
     *
     * @param position 位置下标
     */
    fun removeData(position: Int) {
        // The adapter removes the item without notifying, so the full redraw on the next line is
        // what updates the screen.
        adapter.removeNoChange(position)
        adapter.notifyDataSetChanged()
    }

    /**
     * 清理数据
     */
    fun clear() {
        adapter.clear()
    }


    /**
     * 添加数据
     *
     * @param datas 数据
     */
    fun addAllData(datas: List<*>) {
        // Clears first, so the given list replaces the current rows instead of being appended.
        adapter.clear()
        adapter.addAllDatas(datas)
    }

    /**
     * 刷新数据
     *
     * @param datas 数据
     */
    fun refresh(datas: List<*>) {
        adapter.refresh(datas)
    }

    /**
     * 添加数据
     *
     * @param object 数据
     */
    fun addData(`object`: Any, position: Int) {
        adapter.addData(`object`, position)
    }

    /**
     * 点击子条目回调
     *
     * @param onItemClick listener
     */
    fun setOnItemClick(onItemClick: RecyclerAdapter.OnItemClick) {
        adapter.setOnItemClick(onItemClick)
    }

    private fun getBackgroundResource(): Int {
        return R.color.colorF6F6F6
    }

    /**
     * 条目类型与布局的对应关系
     *
     * @return map
     */
    override fun getItemViewType(): Map<Class<*>, Int> {
        // Only PlayKindBean is mapped, to R.layout.item. getViewHolder must pair the same layout
        // with its holder.
        val map = HashMap<Class<*>, Int>()
        map[PlayKindBean::class.java] = R.layout.item
        return map
    }

    /**
     * 绑定VH
     *
     * @return map
     */

    override fun getViewHolder(): SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>> {
        val array = SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>>()

        // This layout key must match the one getItemViewType gives PlayKindBean, so that its rows
        // are built with PlayKindsBeanHolder.
        array.put(R.layout.item, PlayKindsBeanHolder::class.java)

        return array
    }

    override fun getWindowAnimations(): Int {
        return R.style.popup_up_to_down_animation
    }

    /**
     * The popup spans the full width. Its height is left to the base class.
     */
    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }
}
