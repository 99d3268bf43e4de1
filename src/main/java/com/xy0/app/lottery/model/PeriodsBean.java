package com.xy0.app.lottery.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

/**
 * Reply of game/play op getTracePage: the issues open for a chase, the current one first.
 */
public class PeriodsBean extends BaseBean {
    private PeriodsData data;

    public PeriodsData getData() {
        return data;
    }

    public void setData(PeriodsData data) {
        this.data = data;
    }

    public static class PeriodsData {
        private List<String> issues;

        public List<String> getIssues() {
            return issues;
        }

        public void setIssues(List<String> issues) {
            this.issues = issues;
        }
    }
}
