/*
 * Carries the same fixed empty-list icon, prompts and button label as the other empty states, plus
 * a private game id that reads 0 until set.
 */
package com.xy0.app.user.model;

import com.velrifen.vbenf.R;

/**
 * 投注为空
 */
public class GameBetEmptyState {
    public int statusIcon = R.mipmap.order_list_none;
    public String statusTip = "您暂时没有下注订单";
    public String encourageTip = "请给梦想一个机会";
    public String btnStr = "立即下注";

    private int gameId;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }
}
