/*
 * Holds the session and profile state as a single process-wide instance. The constructor reloads
 * the session id, user id, day salary and user name from SharedPreferences through SPUtils, and
 * the two login setters write those four back. Every other field lives only in memory and is lost
 * when the process ends. isLogin rests on the session id alone, and balance, level and grade are
 * read through the current UserInfoData, falling back to defaults when it is null.
 */
package com.xy0.app.session;

import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.lottery.model.PlayKindBean;
import com.app.main.model.ConfigModel;
import com.xy0.app.user.model.LoginBean;
import com.xy0.app.user.model.UserInfoBean;

import java.util.LinkedHashMap;

/**
 * 用户信息
 */

public class UserInfoManager{

    /**
     * Starts empty but is replaced by the stored name in the constructor.
     */
    private String userName = "";
    private String day_salary;
    private String userId;
    private String sid;
    /**
     * Source of balance, level and grade; the name and mobile setters change this object in place.
     */
    private UserInfoBean.UserInfoData userInfoBean;
    private LoginBean.DataBean loginDataBean;
    private int level;
    private String avatar;
    private boolean isX;
    private String companyVideo;
    private String agent_video;
    private String card_num;
    private String ali_name;
    /**
     * LinkedHashMap keeps play kinds in insertion order.
     */
    private LinkedHashMap<String, PlayKindBean> playKindBean;
    private String domainUrl;
    private ConfigModel.Data.Mobile.AppThirdLink thirdLink;
    private String registerCode;

    private boolean is_transfer;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isIs_transfer() {
        return is_transfer;
    }

    public void setIs_transfer(boolean is_transfer) {
        this.is_transfer = is_transfer;
    }

    public String getAgent_video() {
        return agent_video;
    }

    public void setAgent_video(String agent_video) {
        this.agent_video = agent_video;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public boolean isX() {
        return isX;
    }

    public void setRebate_mode(String rebate_mode) {
        this.rebate_mode = rebate_mode;
    }

    public String getRebate_mode() {
        return rebate_mode;
    }

    private String rebate_mode = "";

    public String getCompanyVideo() {
        return companyVideo;
    }

    public LinkedHashMap<String, PlayKindBean> getPlayKindBean() {
        return playKindBean;
    }

    public void setPlayKindBean(LinkedHashMap<String, PlayKindBean> playKindBean) {
        this.playKindBean = playKindBean;
    }

    public String getBalance_status() {
        return balance_status;
    }

    public void setBalance_status(String balance_status) {
        this.balance_status = balance_status;
    }

    private String balance_status;

    public String getAlipay_status() {
        return alipay_status;
    }

    public void setAlipay_status(String alipay_status) {
        this.alipay_status = alipay_status;
    }

    private String alipay_status;

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public LoginBean.DataBean getLoginDataBean() {
        return loginDataBean;
    }

    /**
     * A non-null login copies four fields; null clears sid, userId and day_salary and also blanks
     * ApiToken, while userName keeps its previous value. In both cases the four values are then
     * written to preferences.
     */
    public void setLoginDataBean(LoginBean.DataBean loginDataBean) {
        this.loginDataBean = loginDataBean;
        if(loginDataBean!=null){
            this.sid = loginDataBean.getSid();
            this.userId = loginDataBean.getUser_id();
            this.day_salary = loginDataBean.getDay_salary();
            this.userName = loginDataBean.getUsername();
        }else{
            this.sid = "";
            this.userId = "";
            this.day_salary = "";

            //退出登录时清除token
            SPUtils.putString(AppContext.getContext(), "ApiToken", "");
        }
        SPUtils.putString(AppContext.getContext(),"SessionId",sid);
        SPUtils.putString(AppContext.getContext(),"UserId",userId);
        SPUtils.putString(AppContext.getContext(),"day_salary",day_salary);
        SPUtils.putString(AppContext.getContext(),"UserName",userName);
    }

    //保存token不清除
    public void setLoginDataBeanDotClearToken(LoginBean.DataBean loginDataBean) {
        // Same as setLoginDataBean except that ApiToken is never touched.
        this.loginDataBean = loginDataBean;
        if(loginDataBean!=null){
            this.sid = loginDataBean.getSid();
            this.userId = loginDataBean.getUser_id();
            this.day_salary = loginDataBean.getDay_salary();
            this.userName = loginDataBean.getUsername();
        }else{
            this.sid = "";
            this.userId = "";
            this.day_salary = "";
        }
        SPUtils.putString(AppContext.getContext(),"SessionId",sid);
        SPUtils.putString(AppContext.getContext(),"UserId",userId);
        SPUtils.putString(AppContext.getContext(),"day_salary",day_salary);
        SPUtils.putString(AppContext.getContext(),"UserName",userName);
    }

    public UserInfoBean.UserInfoData getUserInfoBean() {
        return userInfoBean;
    }

    /**
     * Copies the payment fields from the profile; null resets them to empty strings with
     * alipay_status "0". Nothing here is persisted.
     */
    public void setUserInfoBean(UserInfoBean.UserInfoData userInfoBean) {
        this.userInfoBean = userInfoBean;
        if(userInfoBean!=null){
            this.ali_name = userInfoBean.getAli_name();
            this.card_num = userInfoBean.getCard_num();
            this.alipay_status = userInfoBean.getAlipay_status();
        }else{
            this.ali_name = "";
            this.card_num = "";
            this.alipay_status = "0";
        }
    }

    public String getAli_name() {
        return ali_name;
    }

    public String getUserId() {
        return userId;
    }

    public String getSid() {
        return sid;
    }

    public String getUserName() {
        return userName;
    }

    public void setRealName(String realName){
        // Does nothing when no profile has been set.
        if(userInfoBean!=null){
            userInfoBean.setReal_name(realName);
        }
    }

    public void setNickName(String nickName){
        if(userInfoBean!=null){
            userInfoBean.setNick_name(nickName);
        }
    }

    public void setMobile(String mobile){
        if(userInfoBean!=null){
            userInfoBean.setMobile(mobile);
        }
    }

    public String getBalance(){
        // Returns "0" when no profile is loaded.
        return userInfoBean!=null?userInfoBean.getBalance():"0";
    }

    public int getLevel(){
        // Recomputed from the profile on every call, so a value from setLevel is overwritten; with
        // no profile the result is -1 even after setLevel(3).
        level = userInfoBean!=null?userInfoBean.getLevel():-1;
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    private String totalWin;

    public void setTotalWin(String totalWin) {
        this.totalWin = totalWin;
    }

    public String getTotalWin() {
        return totalWin;
    }

    public String getDay_salary(){
        return day_salary;
    }

    public boolean isLogin(){
        // Login is judged by sid alone, so after setLoginDataBean(null) sid is empty and this
        // turns false.
        return !StringUtil.isEmpty(sid);
    }

    public String getUserGrade(){
        return userInfoBean!=null?userInfoBean.getUser_grade():"";
    }

    public void setDay_salary(String salary){
        this.day_salary = salary;
        // Unlike most setters, this one persists at once, so the value survives a restart.
        SPUtils.putString(AppContext.getContext(),"day_salary",day_salary);
    }

    public void setUserAvatar(String avatar){
        this.avatar = avatar;
    }

    public String getAvatar(){
        return avatar;
    }


    public void setCompanyVideo(String videoUrl) {
        this.companyVideo = videoUrl;
    }

    public void setIsX(boolean isX) {
        this.isX = isX;
    }

    public String getDomainUrl() {
        return domainUrl;
    }

    public void setDomainUrl(String domainUrl) {
        this.domainUrl = domainUrl;
    }

    public void setAppThirdLink(ConfigModel.Data.Mobile.AppThirdLink thirdLink) {
        this.thirdLink = thirdLink;
    }

    public ConfigModel.Data.Mobile.AppThirdLink getThirdLink() {
        return thirdLink;
    }

    /**
     * Plain counters that default to 0 and are kept only in memory.
     */
    private int marksix21Iuess;
    private int marksix60Iuess;

    public int getMarksix21Iuess() {
        return marksix21Iuess;
    }

    public void setMarksix21Iuess(int marksix21Iuess) {
        this.marksix21Iuess = marksix21Iuess;
    }

    public int getMarksix60Iuess() {
        return marksix60Iuess;
    }

    public void setMarksix60Iuess(int marksix60Iuess) {
        this.marksix60Iuess = marksix60Iuess;
    }

    public int getMarksix0Iuess() {
        return marksix0Iuess;
    }

    public void setMarksix0Iuess(int marksix0Iuess) {
        this.marksix0Iuess = marksix0Iuess;
    }

    private int marksix0Iuess;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    private String mark = "";

    private UserInfoManager() {
        // Reads the four persisted keys with empty defaults, so a first launch starts logged out;
        // AppContext must be ready before the first getInstance call.
        this.sid = SPUtils.getString(AppContext.getContext(),"SessionId","");
        this.userId = SPUtils.getString(AppContext.getContext(),"UserId","");
        this.day_salary = SPUtils.getString(AppContext.getContext(),"day_salary","");
        this.userName = SPUtils.getString(AppContext.getContext(),"UserName","");
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization
     * ensures only one is created even if several threads call first at once.
     */
    private static class SingletonHolder {
        private static final UserInfoManager INSTANCE = new UserInfoManager();
    }

    public static UserInfoManager getInstance() {
        return UserInfoManager.SingletonHolder.INSTANCE;
    }

}
