package com.xy0.app.user.model;

/**
 * Placeholder row for an empty list. The holders read the public fields directly; gameId and
 * gameType tell an empty game row which platform its button opens; the button says 立即下注 as on
 * the other empty order rows, unless the screen sets another word.
 */
public class EmptyBean {
    public int statusIcon;
    public String statusTip;
    public String encourageTip;
    public String btnStr = "立即下注";
    private int gameId;
    private String gameType;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }
}
