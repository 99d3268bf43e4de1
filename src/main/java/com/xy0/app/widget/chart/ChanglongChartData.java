/*
 * IChartData holding a list of ChanglongBean and an issue string. Both stay null until set, and
 * the list is kept by reference, not copied.
 */
package com.xy0.app.widget.chart;

import java.util.ArrayList;
import java.util.List;

public class ChanglongChartData implements IChartData {
	private List<ChanglongBean> data;
	private String issue;

	public ChanglongChartData() {
	}

	public ChanglongChartData(List<ChanglongBean> data) {
		this.data = data;
	}

	public void setData(ArrayList<ChanglongBean> data) {
		this.data = data;
	}
	
	public List<ChanglongBean> getData() {
		return data;
	}

	public String getIssue() {
		return issue;
	}

	public void setIssue(String issue) {
		this.issue = issue;
	}
}
