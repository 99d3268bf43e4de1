/*
 * Holds app-wide settings as a mutable bean with one getter and one setter per field. No method
 * validates input or reads another field, so callers get back exactly what they set. The one
 * exception is the front history length, which falls back to 100.
 */
package com.xy0.app.lottery.model;

public class AppSettings {
    /**
     * Kept as raw text; nothing here parses or checks its format.
     */
    private String reExpireTime;
    private boolean enabled;
    private int reGrantLevelLimit;
    private boolean userSetShareEnable;
    private String wsAddress;
    private boolean shareLottery;
    /**
     * Kept as a float, so amounts with many decimal digits may not be held exactly.
     */
    private float shareMinBet;
    private boolean redEnvelope;
    /**
     * Starts at 100, so a new instance already has the fallback; a setter call can still store 0
     * or a negative value.
     */
    private int frontHistoryLength = 100;
    private boolean loginToast;
    private boolean logoutToast;
    /**
     * Unlike the history length, a 0 here has no fallback and is returned as 0.
     */
    private int maxMsgLength;

    public int getReGrantLevelLimit() {
        return reGrantLevelLimit;
    }

    public void setReGrantLevelLimit(int reGrantLevelLimit) {
        this.reGrantLevelLimit = reGrantLevelLimit;
    }

    public String getReExpireTime() {
        return reExpireTime;
    }

    public void setReExpireTime(String reExpireTime) {
        this.reExpireTime = reExpireTime;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isUserSetShareEnable() {
        return userSetShareEnable;
    }

    public void setUserSetShareEnable(boolean userSetShareEnable) {
        this.userSetShareEnable = userSetShareEnable;
    }

    public String getWsAddress() {
        return wsAddress;
    }

    public void setWsAddress(String wsAddress) {
        this.wsAddress = wsAddress;
    }

    public boolean isShareLottery() {
        return shareLottery;
    }

    public void setShareLottery(boolean shareLottery) {
        this.shareLottery = shareLottery;
    }

    public boolean isRedEnvelope() {
        return redEnvelope;
    }

    public void setRedEnvelope(boolean redEnvelope) {
        this.redEnvelope = redEnvelope;
    }

    public float getShareMinBet() {
        return shareMinBet;
    }

    public void setShareMinBet(float shareMinBet) {
        this.shareMinBet = shareMinBet;
    }

    public int getFrontHistoryLength() {
        // A stored 0 reads as 100: after setFrontHistoryLength(0) this returns 100. Negative
        // values come back unchanged, so this is not a lower bound.
        return frontHistoryLength == 0 ? 100 : frontHistoryLength;
    }

    public void setFrontHistoryLength(int frontHistoryLength) {
        this.frontHistoryLength = frontHistoryLength;
    }

    public int getMaxMsgLength() {
        return maxMsgLength;
    }

    public void setMaxMsgLength(int maxMsgLength) {
        this.maxMsgLength = maxMsgLength;
    }

    public boolean isLoginToast() {
        return loginToast;
    }

    public void setLoginToast(boolean loginToast) {
        this.loginToast = loginToast;
    }

    public boolean isLogoutToast() {
        return logoutToast;
    }

    public void setLogoutToast(boolean logoutToast) {
        this.logoutToast = logoutToast;
    }
}
