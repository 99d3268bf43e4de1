/*
 * Shows the chat room list screen. It sets the activity_chat_room_list2 layout in onCreate, binds
 * the RecyclerView to a single row layout, and starts an automatic refresh on the page layout.
 */
package com.xy0.app.chat.refactor.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.xy0.app.ViewIds
import com.xy0.app.binding.ChatRoomListBinding
import com.xy0.app.main.utils.base.EngineToolbarActivity
import com.velrifen.vbenf.R

class ChatRoomListAct : EngineToolbarActivity<ChatRoomListBinding>() {
    override fun initView() {
        setTitle("聊天室房间")
        findViewById<RecyclerView>(ViewIds.rv_chat_room).setup {
            // Rows whose model is an Int use item_chat_room_list.
            addType<Int> { R.layout.item_chat_room_list }
            onClick(R.id.item) { }
        }
    }

    override fun initData() {
        findViewById<PageRefreshLayout>(ViewIds.page).autoRefresh() //触发自动刷新
        findViewById<PageRefreshLayout>(ViewIds.page).onRefresh {
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The findViewById calls in initView and initData look up views in this layout.
        setContentView(R.layout.activity_chat_room_list2)
    }

}
