/*
 * Nests the reply as data with a String status and a list typed Object, so each element keeps
 * whatever generic form the JSON parser gives it and a reader must convert it.
 */
package com.xy0.app.lottery.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

/**
 * Reply of partyGame/gameList. status "0" means the list is available.
 */
public class GameDataListBean extends BaseBean {
    private GameListData data;

    public GameListData getData() {
        return data;
    }

    public void setData(GameListData data) {
        this.data = data;
    }

    public static class GameListData {
        /**
         * status is a String, so compare it to "0" with equals.
         */
        private String status;
        private List<Object> list;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<Object> getList() {
            return list;
        }

        public void setList(List<Object> list) {
            this.list = list;
        }
    }
}
