package com.xy0.app.main.fragment.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.app.chat.bean.EmojiPackageBean;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.chat.manager.ChatRoomState;
import com.velrifen.vbenf.R;

/**
 * One tab of the emoji panel's package bar: the package's icon (the built-in package, which has
 * none, shows the loading emoji), on a grey background while it is the checked tab. Taps reach
 * the adapter's item click.
 */
public class ItemEmotionHolder extends RecyclerAdapter.BaseViewHolder<EmojiPackageBean.DataBean.ListBeanX> {
    private final ImageView iv;

    public ItemEmotionHolder(View itemView) {
        super(itemView);
        iv = itemView.findViewById(R.id.iv);
    }

    @Override
    public void bindViewHolder(EmojiPackageBean.DataBean.ListBeanX data, int position) {
        if (TextUtils.isEmpty(data.getIcon())) {
            iv.setImageResource(R.mipmap.icon_emoji_loading);
        } else {
            String address = ChatRoomState.getInstance().getEmojiAddress();
            ImageUtil.loadImage(iv, (address == null ? "" : address) + data.getIcon(), R.mipmap.icon_emoji_loading);
        }
        itemView.setBackgroundColor(data.isCheck() ? Color.parseColor("#DDDDDD") : Color.TRANSPARENT);
    }
}
