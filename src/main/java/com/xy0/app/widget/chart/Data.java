/*
 * Plain holder for a ChanglongBean list, an issue string and a double time, each with a getter and
 * setter. JsonRootBean carries it as its data.
 */
package com.xy0.app.widget.chart;

import java.util.List;

public class Data{
	private List<ChanglongBean> list;
	private String issue;
	private double time;
	public void setList(List<ChanglongBean> list){
		this.list = list;
	}
	public List<ChanglongBean> getList(){
		return this.list;
	}
	public void setIssue(String issue){
		this.issue = issue;
	}
	public String getIssue(){
		return this.issue;
	}
	public void setTime(double time){
		this.time = time;
	}
	public double getTime(){
		return this.time;
	}
}
