/*
 * Base bean for one draw result: a period string, a total and a raw list of codes; ResultSummary
 * extends it.
 */
package com.xy0.app.lottery.model;

import java.util.List;

public class OpenResultBase {
    private String periods;
    /**
     * 所有开奖码合计：如pk10总共471
     */
    private String penTotal;
    /**
     * Raw List of unchecked elements; getCodeBeans returns the same list that was set.
     */
    private List codeBeans;

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public List getCodeBeans() {
        return codeBeans;
    }

    public void setCodeBeans(List codeBeans) {
        this.codeBeans = codeBeans;
    }

    public String getPenTotal() {
        return penTotal;
    }

    public void setPenTotal(String penTotal) {
        this.penTotal = penTotal;
    }
}
