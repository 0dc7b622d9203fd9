/*
 * Serializable record holding diya, gaoya, xinlv and time as strings, with getters and setters
 * that store and return them unchanged.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

//血压实体
public class BooldPressureContext implements Serializable {
	/**
	 * Every value is a string, so any numeric comparison has to parse it first and handle the null
	 * each field holds until set.
	 */
	private String diya;
	private String gaoya;
	private String xinlv;
	private String time;
	
	public String getDiya() {
		return diya;
	}
	public void setDiya(String diya) {
		this.diya = diya;
	}
	public String getXinlv() {
		return xinlv;
	}
	public void setXinlv(String xinlv) {
		this.xinlv = xinlv;
	}
	public String getGaoya() {
		return gaoya;
	}
	public void setGaoya(String gaoya) {
		this.gaoya = gaoya;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
}
