package com.xy0.app.lottery.model;

/**
 * One game of the grid; its image is named after game_code.
 */
public class ChessHappyGameBean {
    private String game_code;

    public String getGame_code() {
        return game_code;
    }

    public void setGame_code(String game_code) {
        this.game_code = game_code;
    }
}
