package com.xy0.app.lottery.model;

/**
 * A title row that can be checked, one per theme in the home list.
 */
public class CheckableTitleItem {
    private String title;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
