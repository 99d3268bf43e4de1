/*
 * Describes one drawn ball for display: its code text, colour and text colour resource ids, an
 * animation flag, and the lottery and issue it belongs to. The constructor sets a red ball with
 * white text, and the setters may replace either colour.
 */
package com.xy0.app.lottery.model;

import com.lottery.app.R;

public class LotteryBall {
    private String code;
    /**
     * False by default, so nothing animates until setRunAnimation(true) is called.
     */
    private boolean runAnimation;
    /**
     * Holds an Android colour resource id, not an ARGB value, as the constructor shows.
     */
    private int color;
    private int textColor;
    /**
     * Stays 0 until set; the constructor fills neither this nor lotteryId nor issue.
     */
    private int lottery_type;
    private int lotteryId;
    /**
     * 期号
     */
    private String issue;


    public LotteryBall(String code) {
        this.code = code;
        this.color = R.color.colorBallRed;
        // White comes from a library's resource class, not from the app's own R.
        this.textColor = com.just.agentweb.R.color.white;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isRunAnimation() {
        return runAnimation;
    }

    public void setRunAnimation(boolean runAnimation) {
        this.runAnimation = runAnimation;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public int getLottery_type() {
        return lottery_type;
    }

    public void setLottery_type(int lottery_type) {
        this.lottery_type = lottery_type;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }
}
