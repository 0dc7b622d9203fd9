/*
 * Serializable record of three strings, xuetang, time and recordperiod, passed through accessors
 * with no parsing or validation.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

//血糖记录
public class BloodSugarContext implements Serializable {

	//血糖。
	private String xuetang;
	/**
	 * All values are text; no serialVersionUID is declared, so the JVM derives one and any field
	 * change breaks older serialized copies.
	 */
	private String time;
	private String recordperiod;
	public String getXuetang() {
		return xuetang;
	}
	public void setXuetang(String xuetang) {
		this.xuetang = xuetang;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getRecordperiod() {
		return recordperiod;
	}
	public void setRecordperiod(String recordperiod) {
		this.recordperiod = recordperiod;
	}

}
