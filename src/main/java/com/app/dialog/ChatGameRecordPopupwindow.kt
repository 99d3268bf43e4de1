/*
 * Shows a full-width popup list of game-record filters in which one entry is checked, and reports
 * the picked entry to the caller. The init block seeds four entries, with the first one checked,
 * to match currentPosition 0. A click moves the check flag from the old row to the new one and
 * redraws both rows. It then calls gameSelectListener with the new index and name and closes the
 * popup. The adapter resolves each row's layout and holder through the two template overrides.
 */
package com.app.dialog

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xy.libcommon.base.widget.BasePopupwindow
import com.xy.libcommon.widget.RecyclerAdapter
import com.xy0.app.widget.adapter.DividerItemDecoration
import com.chatapp.main.R

/**
 * Implementing AdapterTemplate lets the adapter built below ask this popup which layout and holder
 * each data class uses.
 */
class ChatGameRecordPopupwindow(context: Context, gameSelectListener: (position: Int, gameType: String) -> Unit) : BasePopupwindow(context),RecyclerAdapter.AdapterTemplate{

    /**
     * Index of the checked row. It must stay in step with the check flags, or the wrong row is
     * unchecked on the next click.
     */
    private var currentPosition = 0
    private var ryView: RecyclerView = view.findViewById(R.id.ryView)
    private val adapter: RecyclerAdapter = RecyclerAdapter(context, this)

    init {
        ryView.layoutManager = LinearLayoutManager(context)
        ryView.addItemDecoration(DividerItemDecoration.createVerticalDivider(this.context, 1, false))
        ryView.adapter = adapter

        // Only the first entry starts with check true, which matches currentPosition starting at
        // 0.
        val dataBean = arrayListOf(GameRecordType("所有游戏", true), GameRecordType("红包牛牛", false), GameRecordType("红包扫雷", false), GameRecordType("红包接龙", false))
        refresh(dataBean)

        setOnItemClick(object : RecyclerAdapter.OnItemClick {
            override fun onItemClick(it: Int) {
                // A click on the row that is already checked is ignored, and the popup stays open.
                if (currentPosition != it) {
                    val bean = adapter.getDatas()[it] as GameRecordType
                    val currentItem = adapter.getDatas()[currentPosition] as GameRecordType

                    bean.check = true
                    currentItem.check = false
                    // Only the two affected rows are rebound. For example, moving from 0 to 2
                    // redraws row 2 as checked and row 0 as unchecked.
                    adapter.notifyItemChanged(it)
                    adapter.notifyItemChanged(currentPosition)
                    // The index is updated before the callback, so the listener gets the new
                    // position. The name is read from dataBean, the list handed to refresh above.
                    currentPosition = it
                    gameSelectListener.invoke(currentPosition,dataBean[currentPosition].name)
                    dismiss()
                }
            }
        })
    }

    fun setBackgroundRes(res:Int) {
        ryView.setBackgroundResource(res)
    }

    fun notifyDataChange() {
        adapter.notifyDataChanged()
    }

    fun removeData(position: Int) {
        adapter.removeNoChange(position)
        // The whole list is rebound after the removal, so all visible rows are redrawn.
        adapter.notifyDataSetChanged()
    }

    fun clear() {
        adapter.clear()
    }

    fun addAllData(datas: List<*>) {
        // Clearing first means the adapter afterwards holds only the given items.
        adapter.clear()
        adapter.addAllDatas(datas)
    }

    fun refresh(datas: List<*>) {
        adapter.refresh(datas)
    }

    fun addData(`object`: Any, position: Int) {
        adapter.addData(`object`, position)
    }

    fun setOnItemClick(onItemClick: RecyclerAdapter.OnItemClick) {
        adapter.setOnItemClick(onItemClick)
    }

    fun getAdapter(): RecyclerAdapter? {
        return adapter
    }

    override fun getItemViewType(): MutableMap<Class<*>, Int> {
        val map: MutableMap<Class<*>, Int> = HashMap()
        // The layout id is the key that links this map to the holder map in getViewHolder.
        map[GameRecordType::class.java] = R.layout.item
        return map
    }

    override fun getViewHolder(): SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>> {
        val array = SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>>()
        array.put(R.layout.item, GameRecordTypeHolder::class.java)
        return array
    }


    override fun getWindowAnimations(): Int {
        return R.style.popup_up_to_down_animation
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutId(): Int {
        return R.layout.game_popupwindow_list_dialog
    }

    /**
     * Draws one filter row: checked rows show the check icon and a red title, and other rows show
     * a dark title.
     */
    class GameRecordTypeHolder(itemView: View) : RecyclerAdapter.BaseViewHolder<GameRecordType>(itemView) {
        private var tvShowItem: TextView? = itemView.findViewById(R.id.tv_show_item)
        private var ivRedCheck: ImageView? = itemView.findViewById(R.id.iv_red_check)

        override fun bindViewHolder(data: GameRecordType, position: Int) {
            tvShowItem!!.text = data.name
            if (data.check) {
                ivRedCheck!!.visibility = View.VISIBLE
                // The hex colour literal is too large for Int, so Kotlin types it as Long, and
                // toInt keeps its ARGB bits.
                tvShowItem!!.setTextColor(0xFFD22018.toInt())
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so row text does not shift
                // when the check moves.
                ivRedCheck!!.visibility = View.INVISIBLE
                tvShowItem!!.setTextColor(0xFF333333.toInt())
            }
        }
    }


    /**
     * The check flag is mutable so that click handling can flip it in place before rows are
     * rebound.
     */
    data class GameRecordType(var name: String, var check: Boolean)
}
