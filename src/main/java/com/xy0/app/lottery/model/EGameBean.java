/*
 * Holds the lobby list as data, a list of EGameItem rows, each with an id, a display name, an icon
 * address, a rules page address and a state code; nothing here filters the list, so closed games
 * arrive alongside playable ones.
 */
package com.xy0.app.lottery.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

/**
 * Reply of egame/lobby: the games of the lobby. gameState 0 means the game can be played.
 */
public class EGameBean extends BaseBean {
    private List<EGameItem> data;

    public List<EGameItem> getData() {
        return data;
    }

    public void setData(List<EGameItem> data) {
        this.data = data;
    }

    public static class EGameItem {
        private int gameId;
        private String gameName;
        private String gameIcon;
        private String gameRuleUrl;
        /**
         * An absent gameState keeps the int default 0 and so reads as playable; gameId likewise
         * defaults to 0.
         */
        private int gameState;

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public String getGameRuleUrl() {
            return gameRuleUrl;
        }

        public void setGameRuleUrl(String gameRuleUrl) {
            this.gameRuleUrl = gameRuleUrl;
        }

        public int getGameState() {
            return gameState;
        }

        public void setGameState(int gameState) {
            this.gameState = gameState;
        }
    }
}
