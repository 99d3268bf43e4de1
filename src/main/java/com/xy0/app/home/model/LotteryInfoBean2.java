/*
 * Realm-stored record for one lottery on the home or welcome screen. It holds the lottery's id,
 * display name, latest issue, cover image, participant count and bet total, prize and top-win
 * figures, an icon and title pair, and a list of ContentWelcomeBean entries. WelcomeThemeBean
 * reaches these records through its list. The class has plain accessors only, with no checks or
 * derived values.
 */
package com.xy0.app.home.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class LotteryInfoBean2 extends RealmObject {
    // 彩种ID
    private int lottery_id;
    // 名称
    private String cname;
    // 最新期数
    private String issue_describe;
    // 封面
    private String img;
    // 参与人数
    private String bet_people;
    // 投注总额
    private String total;
    // 奖金
    private int prize;
    // 最高盈利
    private int odds_win;
    /**
     * icon, title and title_cn have no local comment and no default, so each stays null until a
     * setter or a Realm load fills it.
     */
    private String icon;
    private String title;
    /**
     * title_cn is a separate field beside title; nothing here keeps the two in step.
     */
    private String title_cn;
    /**
     * Realm to-many link. On a managed object this list is live, so changes made through
     * getContent() must run inside a Realm write transaction.
     */
    private RealmList<ContentWelcomeBean> content;

    public int getLottery_id() {
        return lottery_id;
    }

    public void setLottery_id(int lottery_id) {
        this.lottery_id = lottery_id;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getIssue_describe() {
        return issue_describe;
    }

    public void setIssue_describe(String issue_describe) {
        this.issue_describe = issue_describe;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getBet_people() {
        return bet_people;
    }

    public void setBet_people(String bet_people) {
        this.bet_people = bet_people;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getPrize() {
        return prize;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    /**
     * prize and the top-win figure are ints, while participant count and bet total are Strings, so
     * callers format or parse the two groups differently.
     */
    public int getOdds_win() {
        return odds_win;
    }

    public void setOdds_win(int odds_win) {
        this.odds_win = odds_win;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_cn() {
        return title_cn;
    }

    public void setTitle_cn(String title_cn) {
        this.title_cn = title_cn;
    }

    public RealmList<ContentWelcomeBean> getContent() {
        return content;
    }

    public void setContent(RealmList<ContentWelcomeBean> content) {
        this.content = content;
    }
}
