package app.channel.listener;

import android.view.View;

import app.channel.model.ChannelItem;

import java.util.ArrayList;

/**
 * Both callbacks get the live lists, so listeners can read their contents once the move or swipe
 * is done.
 */
public interface ChannelDragListener {

    /**
     * 拖动
     * @param fromPosition 拖动开始位置
     * @param endPosition 拖动结束位置
     * @param channelItems 拖动后的频道集合
     */
    void onMoved(int fromPosition, int endPosition, ArrayList<ChannelItem> channelItems);

    /**
     *
     * @param position 滑动项Postion
     * @param itemView {@link View}
     * @param unAddedChannelItems 未添加频道列表
     * @param addedChannelItem 已添加频道List
     */
    void onSwiped(int position, View itemView, ArrayList<ChannelItem> unAddedChannelItems, ArrayList<ChannelItem> addedChannelItem);

}
