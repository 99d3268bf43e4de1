/*
 * Holds the data returned for a bet request as a nested bean tree: a BaseBean wrapper whose
 * DataBean groups an advert image, profit info, rebate gap ranges, opened issues, method groups
 * and modes. Every class only stores values through plain getters and setters, with no checks,
 * copies or defaults. List and object fields stay null until a setter assigns them, and int fields
 * start at 0.
 */
package com.xy0.app.lottery.model;

import com.xy.libcommon.base.model.BaseBean;
import com.xy0.app.lottery.model.LotteryMethodsXBean.MethodBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 彩票下注信息返回响应体
 */
public class BetLotteryInfoBean extends BaseBean {

    /**
     * Null until setData is called; callers must check it before reading nested fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Collects every section of the response; getters return the stored references unchanged.
     */
    public static class DataBean {
        private AdvertImgBean advert_img;
        private LotteryProfitBean lottery;
        /**
         * The ranges arrive as RebateGapBean entries whose from, to and gap values are all
         * strings.
         */
        private List<RebateGapBean> minRebateGaps;
        private List<OpenedIssueBean> json_openedIssues;
        private List<MethodsBean> methods;
        private List<ModesBean> modes;
        /**
         * Kept as a string, so callers parse it before doing arithmetic.
         */
        private String rebate;
        /**
         * Also a string, not a boolean; its comparison value is set by the callers.
         */
        private String is_rod;
        /**
         * Holds an AppSettings object, and the bean does not read it.
         */
        private AppSettings chat;
        /**
         * Defaults to 0 when never set.
         */
        private int maxCombPrize;

        public AppSettings getChat() {
            return chat;
        }

        public void setChat(AppSettings chat) {
            this.chat = chat;
        }

        public String getIs_rod() {
            return is_rod;
        }

        public void setIs_rod(String is_rod) {
            this.is_rod = is_rod;
        }

        public AdvertImgBean getAdvert_img() {
            return advert_img;
        }

        public void setAdvert_img(AdvertImgBean advert_img) {
            this.advert_img = advert_img;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        public int getMaxCombPrize() {
            return maxCombPrize;
        }

        public void setMaxCombPrize(int maxCombPrize) {
            this.maxCombPrize = maxCombPrize;
        }

        public LotteryProfitBean getLottery() {
            return lottery;
        }

        public void setLottery(LotteryProfitBean lottery) {
            this.lottery = lottery;
        }

        public List<RebateGapBean> getMinRebateGaps() {
            return minRebateGaps;
        }

        public void setMinRebateGaps(List<RebateGapBean> minRebateGaps) {
            this.minRebateGaps = minRebateGaps;
        }

        public List<OpenedIssueBean> getJson_openedIssues() {
            return json_openedIssues;
        }

        public void setJson_openedIssues(List<OpenedIssueBean> json_openedIssues) {
            this.json_openedIssues = json_openedIssues;
        }

        public List<MethodsBean> getMethods() {
            return methods;
        }

        public void setMethods(List<MethodsBean> methods) {
            this.methods = methods;
        }

        public List<ModesBean> getModes() {
            return modes;
        }

        public void setModes(List<ModesBean> modes) {
            this.modes = modes;
        }
    }

    /**
     * An advert entry with a string image value and ids. lottery_id and target are ints, while
     * pc_id is a string.
     */
    public static class AdvertImgBean {

        private String app_img;
        private String pc_id;
        private String cname;
        private int lottery_id;
        private int target;

        public String getApp_img() {
            return app_img;
        }

        public void setApp_img(String app_img) {
            this.app_img = app_img;
        }

        public String getPc_id() {
            return pc_id;
        }

        public void setPc_id(String pc_id) {
            this.pc_id = pc_id;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public int getLottery_id() {
            return lottery_id;
        }

        public void setLottery_id(int lottery_id) {
            this.lottery_id = lottery_id;
        }

        public int getTarget() {
            return target;
        }

        public void setTarget(int target) {
            this.target = target;
        }
    }

    /**
     * Profit totals stored as a string alongside integer type and property ids.
     */
    public static class LotteryProfitBean {
        private String total_profit;
        private int property_id;
        private int lottery_type;

        public int getLottery_type() {
            return lottery_type;
        }

        public void setLottery_type(int lottery_type) {
            this.lottery_type = lottery_type;
        }

        public int getProperty_id() {
            return property_id;
        }

        public void setProperty_id(int property_id) {
            this.property_id = property_id;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }
    }

    /**
     * json_openedIssues
     */
    public static class OpenedIssueBean {
        /**
         * Pairs an issue string with its code string, both kept as plain text.
         */
        private String issue;
        private String code;

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /**
     * modes
     */

    public static class ModesBean {
        /**
         * Name and value of a mode are both strings, so any numeric value must be parsed by the
         * reader.
         */
        private String modes_name;
        private String modes_value;

        public String getModes_name() {
            return modes_name;
        }

        public void setModes_name(String modes_name) {
            this.modes_name = modes_name;
        }

        public String getModes_value() {
            return modes_value;
        }

        public void setModes_value(String modes_value) {
            this.modes_value = modes_value;
        }
    }

    /**
     * minRebateGaps
     */
    public static class RebateGapBean {
        /**
         * from, to and gap are strings, and the bean does not check that from is at or below to.
         */
        private String from;
        private String to;
        private String gap;

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public String getGap() {
            return gap;
        }

        public void setGap(String gap) {
            this.gap = gap;
        }
    }

    /**
     * Serializable, so Java serialization of an instance succeeds only if every MethodBean it
     * holds and the chosen List and Map types are serializable too.
     */
    public static class MethodsBean implements Serializable {

        private String mg_name;
        private int mg_id;
        /**
         * An int flag, stored as given.
         */
        private int is_merge;
        /**
         * Holds the group's methods as a list.
         */
        private List<MethodBean> childs;
        /**
         * A string key maps to a list of MethodBean and is set only through setMethodsListMap.
         */
        private Map<String, List<MethodBean>> methodsListMap;
        /**
         * Holds one MethodBean, not a list, despite the name.
         */
        private MethodBean methodsList;
        /**
         * A selection flag that defaults to false.
         */
        private boolean check;


        public int getMg_id() {
            return mg_id;
        }

        public void setMg_id(int mg_id) {
            this.mg_id = mg_id;
        }

        public String getMg_name() {
            return mg_name;
        }

        public void setMg_name(String mg_name) {
            this.mg_name = mg_name;
        }

        public int getIs_merge() {
            return is_merge;
        }

        public void setIs_merge(int is_merge) {
            this.is_merge = is_merge;
        }

        public List<MethodBean> getChilds() {
            return childs;
        }

        public void setChilds(List<MethodBean> childs) {
            this.childs = childs;
        }

        public void setMethodsListMap(Map<String, List<MethodBean>> methodsListMap) {
            this.methodsListMap = methodsListMap;
        }

        public Map<String, List<MethodBean>> getMethodsListMap() {
            return methodsListMap;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setMethodsList(MethodBean methodsList) {
            this.methodsList = methodsList;
        }

        public MethodBean getMethodsList() {
            return methodsList;
        }
    }
}
