/*
 * Plain holder of two strings. image_name is only a file name, which the reading code has to
 * resolve to a path or resource.
 */
package com.xy0.app.user.model;

/**
 * One e-game tile: its name and image file name.
 */
public class GameBean {
    private String game_name;
    private String image_name;

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }
}
