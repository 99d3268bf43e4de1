package app.channel.listener;

import android.view.View;

public interface ChannelItemClickListener {
    /**
     * 已添加频道的 item 点击
     * @param holder itemView
     */
    void onAddedChannelItemClick(View holder, int position);

    /**
     * Gets the drag view, not the whole item view; position has no enforced range.
     */
    void onItemDrawableClickListener(View dragView, int position);

    /**
     * 未添加频道的 item 点击
     * @param holder itemView
     */
    void onUnAddedChannelItemClick(View holder, int position);

}
