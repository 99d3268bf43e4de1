/*
 * Pairs a title string with a value string. Both are set through the constructor and can be
 * replaced by setters, and no check is made, so either may be null or empty.
 */
package com.xy0.app.user.model;

public class TeamSummary {

    private String tvTeamSummaryTitle;
    private String tvTeamSummaryValue;

    /**
     * The title comes first and the value second; both are strings, so swapping them still
     * compiles.
     */
    public TeamSummary(String tvTeamSummaryTitle, String tvTeamSummaryValue) {
        this.tvTeamSummaryTitle = tvTeamSummaryTitle;
        this.tvTeamSummaryValue = tvTeamSummaryValue;
    }

    public String getTvTeamSummaryTitle() {
        return tvTeamSummaryTitle;
    }

    public void setTvTeamSummaryTitle(String tvTeamSummaryTitle) {
        this.tvTeamSummaryTitle = tvTeamSummaryTitle;
    }

    public String getTvTeamSummaryValue() {
        return tvTeamSummaryValue;
    }

    public void setTvTeamSummaryValue(String tvTeamSummaryValue) {
        this.tvTeamSummaryValue = tvTeamSummaryValue;
    }
}
