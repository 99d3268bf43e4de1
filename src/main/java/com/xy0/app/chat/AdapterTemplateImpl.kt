/*
 * Maps each list item class to a layout id, and each of those layout ids to the view holder class
 * that binds it, for RecyclerAdapter. Room rows use item_chat_room_list and EmptyBean placeholders
 * use item_empty.
 */
package com.xy0.app.chat

import android.util.SparseArray

import com.xy.libcommon.widget.RecyclerAdapter
import com.xy0.app.chat.adapter.holder.ChatRoomListHolder
import com.app.chat.bean.ChatRoomNoListBean
import com.xy0.app.user.holder.CommonEmptyBeanHolder
import com.xy0.app.user.model.EmptyBean
import com.velrifen.vbenf.R

class AdapterTemplateImpl: RecyclerAdapter.AdapterTemplate {
    override fun getItemViewType(): MutableMap<Class<*>, Int> {
        val map = HashMap<Class<*>, Int>()
        map[ChatRoomNoListBean.RoomNoListData.RoomNoItem::class.java] = R.layout.item_chat_room_list
        map[EmptyBean::class.java] = R.layout.item_empty
        return map
    }

    /**
     * Keys here must be the same layout ids used as values in getItemViewType. A layout with no
     * entry here has no holder class to bind it.
     */
    override fun getViewHolder(): SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>> {
        val sparseArray = SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>>()
        sparseArray.put(R.layout.item_chat_room_list, ChatRoomListHolder::class.java)
        sparseArray.put(R.layout.item_empty, CommonEmptyBeanHolder::class.java)
        return sparseArray
    }
}
