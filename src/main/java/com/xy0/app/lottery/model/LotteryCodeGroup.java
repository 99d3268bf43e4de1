/*
 * Groups drawn codes under a type and a name, with two totals kept as text. The code list is a raw
 * List, so element types are not checked at compile time and readers must cast.
 */
package com.xy0.app.lottery.model;

import java.util.List;

public class LotteryCodeGroup {
    /**
     * Defaults to 0 until setType is called.
     */
    private int type;
    private String name;
    private String openTotal;
    private String openCodeTotal;
    private List codeBeans;

    public List getCodeBeans() {
        return codeBeans;
    }

    public void setCodeBeans(List codeBeans) {
        // Keeps the caller's list itself, so later changes the caller makes to that list show up
        // here.
        this.codeBeans = codeBeans;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenTotal() {
        return openTotal;
    }

    public void setOpenTotal(String openTotal) {
        this.openTotal = openTotal;
    }

    public String getOpenCodeTotal() {
        return openCodeTotal;
    }

    public void setOpenCodeTotal(String openCodeTotal) {
        this.openCodeTotal = openCodeTotal;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
