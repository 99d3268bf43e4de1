/*
 * Serializable state for an input panel: ids, names, a code, a prize and explain text, a ball
 * size, the field definitions, checked positions and a reset flag. Its accessors are plain. The
 * exceptions are getName and getCode, which return an empty string in place of null.
 */
package com.xy0.app.lottery.model;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class InputPanel implements Serializable {
    /**
     * Declared as LinkedList, so the setter accepts only that type; it stays null until set.
     */
    private LinkedList<Integer> checkPosition;
    private String code;
    private int method_id;
    private int mg_id;
    private String name;
    private int lotteryType;
    /**
     * Defaults to 0.0.
     */
    private double from;
    private String explain, prize;
    private String cname;
    private String mg_name;
    private int ballSize;
    /**
     * Serializing an InputPanel works only if the list and each FieldDefBean in it are
     * serializable.
     */
    private List<LotteryMethodsXBean.FieldDefBean> field_def;
    /**
     * False until setReset(true), which marks the panel for reset.
     */
    private boolean reset;

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setFrom(double from) {
        this.from = from;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setMg_name(String mg_name) {
        this.mg_name = mg_name;
    }

    public void setMethod_id(int method_id) {
        this.method_id = method_id;
    }

    public void setMg_id(int mg_id) {
        this.mg_id = mg_id;
    }

    public double getFrom() {
        return from;
    }

    public String getName() {
        // Returns an empty string for null, so callers can append or compare the value without a
        // null check.
        return name == null ? "" : name;
    }

    public String getCname() {
        // Unlike getName, this returns null when cname is not set.
        return cname;
    }

    public String getMg_name() {
        return mg_name;
    }

    public int getMethod_id() {
        return method_id;
    }

    public int getMg_id() {
        return mg_id;
    }

    public String getCode() {
        // Null becomes an empty string, the same as getName.
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public void setBallSize(int ballSize) {
        this.ballSize = ballSize;
    }

    public int getBallSize() {
        return ballSize;
    }

    public void setField_def(List<LotteryMethodsXBean.FieldDefBean> field_def) {
        this.field_def = field_def;
    }

    public List<LotteryMethodsXBean.FieldDefBean> getField_def() {
        return field_def;
    }

    public void setCheckPosition(LinkedList<Integer> checkPosition) {
        this.checkPosition = checkPosition;
    }

    public LinkedList<Integer> getCheckPosition() {
        return checkPosition;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }
}
