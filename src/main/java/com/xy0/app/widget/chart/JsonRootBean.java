/*
 * Plain holder pairing an int errno and a string errstr with a Data payload, each with a getter
 * and setter.
 */
package com.xy0.app.widget.chart;

public class JsonRootBean{
	private int errno;
	private String errstr;
	private Data data;
	public void setErrno(int errno){
		this.errno = errno;
	}
	public int getErrno(){
		return this.errno;
	}
	public void setErrstr(String errstr){
		this.errstr = errstr;
	}
	public String getErrstr(){
		return this.errstr;
	}
	public void setData(Data data){
		this.data = data;
	}
	public Data getData(){
		return this.data;
	}
}
