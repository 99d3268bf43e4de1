/*
 * Pairs a category label with a mutable channel item list that starts empty and can be replaced
 * whole.
 */
package app.channel.model;

import java.util.ArrayList;

public class ChannelGroup {

    public String category;

    private ArrayList<ChannelItem> channelItems = new ArrayList<>();

    public ArrayList<ChannelItem> getChannelItems() {
        return channelItems;
    }

    /**
     * After a null is set, addChanelItem drops items silently.
     */
    public void setChannelItems(ArrayList<ChannelItem> channelItems) {
        this.channelItems = channelItems;
    }

    public void addChanelItem(ChannelItem item ){
        if (channelItems != null){
            channelItems.add(item);
        }
    }


}
