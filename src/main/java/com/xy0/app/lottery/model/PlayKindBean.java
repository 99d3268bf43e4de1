/*
 * Pairs a platform name with its games, each a GameBalanceContent of numeric id and name, plus the
 * check flag, which starts false.
 */
package com.xy0.app.lottery.model;

import java.util.List;

/**
 * One game platform (a kind of play) with its games; check marks the kind picked in a list.
 */
public class PlayKindBean {
    private String name;
    private List<GameBalanceContent> content;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GameBalanceContent> getContent() {
        return content;
    }

    public void setContent(List<GameBalanceContent> content) {
        this.content = content;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * getCheck returns the same field as isCheck, so code using either getter name sees one value.
     */
    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public static class GameBalanceContent {
        /**
         * game_id is an int, so an entry without it reads as 0.
         */
        private int game_id;
        private String game_name;

        public int getGame_id() {
            return game_id;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }
    }
}
