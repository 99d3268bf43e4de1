package com.xy0.app.lottery.model;

import com.xy.libcommon.base.model.BaseBean;

/**
 * 聊天室配置实体类
 */
public class ConfigChatRoomBean extends BaseBean {

    private ConfigChatRoomDataBean data;

    public ConfigChatRoomDataBean getData() {
        return data;
    }

    public void setData(ConfigChatRoomDataBean data) {
        this.data = data;
    }


    /**
     * Calls data.getOpen() when data is set; otherwise prints null for it.
     */
    @Override
    public String toString() {
        return "ConfigChatRoomBean{" +
                "聊天室是否开启=" + (data == null ? null : data.getOpen()) +
                '}';
    }

}
