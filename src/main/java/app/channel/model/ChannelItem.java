/*
 * Mutable record for one channel, with public fields and no validation.
 */
package app.channel.model;

public class ChannelItem {

    /**
     * 频道ID
     */
    public int id;
    /**
     * 频道的名字
     */
    public String title;


    public int iconResid;
    /**
     * 频道所属的Tag 标签
     */
    public String category;



}
