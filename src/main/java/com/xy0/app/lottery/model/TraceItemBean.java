package com.xy0.app.lottery.model;

/**
 * One issue of a chase bet as sent in traceData: the issue and its multiple.
 */
public class TraceItemBean {
    private String issue;
    private String multiple;

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }
}
