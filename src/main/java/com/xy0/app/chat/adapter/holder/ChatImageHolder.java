/*
 * Shows one custom emoji preview in the picker grid. The image URL is the emoji base address
 * shared through ChatRoomState followed by the item's preview path. A tap emits the item's id on
 * an Apollo event whose name depends on ChatConstants.IS_PRIVATE_CHAT, so private-chat taps and
 * room taps go out on separate events.
 */
package com.xy0.app.chat.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.app.chat.bean.EmojiPackageBean;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.chat.manager.ChatRoomState;
import com.velrifen.vbenf.R;

public class ChatImageHolder extends RecyclerAdapter.BaseViewHolder<EmojiPackageBean.DataBean.ListBeanX.ListBean> {
    @BindView(R.id.iv)
    ImageView iv;

    public ChatImageHolder(View itemView) {
        super(itemView);
    }
    @Override
    public void bindViewHolder(EmojiPackageBean.DataBean.ListBeanX.ListBean data, int position) {
        //显示图片的配置
        String url = ChatRoomState.getInstance().getCustonIconDataBean().getEmojiAddress() + data.getPreview();
        ImageUtil.loadImageChatfitCenter(iv,url, R.mipmap.icon_emoji_loading);
        iv.setOnClickListener(view -> {
            // The flag is read when the tap happens, not when the row is bound.
            if (ChatConstants.IS_PRIVATE_CHAT) {
                Apollo.emit("PRIVATE_CUSTOM_IMAGE_URL", data.getId());//私聊图标
            } else {
                Apollo.emit("CUSTOM_IMAGE_URL", data.getId());
            }
        });
    }
}
