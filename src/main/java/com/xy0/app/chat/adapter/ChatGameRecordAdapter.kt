/*
 * Adapter for game record rows; convert binds nothing, so each row shows only what the layout
 * passed to the constructor contains.
 */
package com.xy0.app.chat.adapter

import com.app.chat.bean.ChatGameRecordModel.ChatGameRecordList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 历史战绩列表
 */
class ChatGameRecordAdapter(layoutResId: Int) : BaseQuickAdapter<ChatGameRecordList, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ChatGameRecordList?) {

    }
}
