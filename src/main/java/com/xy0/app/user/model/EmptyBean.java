package com.xy0.app.user.model;

import com.velrifen.vbenf.R;

/**
 * Placeholder row for an empty list. The holders read the public fields directly; gameId and
 * gameType tell an empty game row which platform its button opens; icon, tips and button start
 * with the defaults of the other empty order rows (EmptyOrderState), unless the screen sets others.
 */
public class EmptyBean {
    public int statusIcon = R.mipmap.order_list_none;
    public String statusTip = "您暂时没有下注订单";
    public String encourageTip = "请给梦想一个机会";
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
