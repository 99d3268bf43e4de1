/*
 * Holds the data for one row of ChanglongChart: the group and method names joined with " - ", the
 * value, and the number followed by 期.
 */
package com.xy0.app.widget.chart;

public class ChanglongBean {
    private String group_name;
    private int order;
    private String method_name;
    private String value;
    /**
     * Drawn in the third column with 期 appended.
     */
    private int number;

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getOrder() {
        return order;
    }

    public void setMethod_name(String method_name) {
        this.method_name = method_name;
    }

    public String getMethod_name() {
        return method_name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
