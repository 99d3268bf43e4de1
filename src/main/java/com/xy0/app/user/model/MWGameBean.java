package com.xy0.app.user.model;

/**
 * One MW game tile: its name and game code (the icon is named after the code).
 */
public class MWGameBean {
    private String game_name;
    private String game_code;

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_code() {
        return game_code;
    }

    public void setGame_code(String game_code) {
        this.game_code = game_code;
    }
}
