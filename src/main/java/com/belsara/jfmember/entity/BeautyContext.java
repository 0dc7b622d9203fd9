/*
 * Serializable record of three strings, itemtime, planname and beautyId, stored and returned
 * unchanged by their accessors.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the fields and any field change
 * breaks reading older serialized copies.
 */
public class BeautyContext implements Serializable {

	private String itemtime;
	private String planname;
	private String beautyId;
	public String getItemtime() {
		return itemtime;
	}
	public void setItemtime(String itemtime) {
		this.itemtime = itemtime;
	}
	public String getPlanname() {
		return planname;
	}
	public void setPlanname(String planname) {
		this.planname = planname;
	}
	public String getBeautyId() {
		return beautyId;
	}
	public void setBeautyId(String beautyId) {
		this.beautyId = beautyId;
	}

}
