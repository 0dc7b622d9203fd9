/*
 * Serializable holder for three strings, gjgls, gjdoctor and jdperson, whose getters and setters
 * pass values through unchanged.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

//首页义诊实体
public class ContactListContext implements Serializable {
	/**
	 * Each field stays null until its setter runs; no serialVersionUID is declared.
	 */
	private String gjgls;
	private String gjdoctor;
	private String jdperson;
	
	public String getGjdoctor() {
		return gjdoctor;
	}
	public void setGjdoctor(String gjdoctor) {
		this.gjdoctor = gjdoctor;
	}
	public String getGjgls() {
		return gjgls;
	}
	public void setGjgls(String gjgls) {
		this.gjgls = gjgls;
	}
	public String getJdperson() {
		return jdperson;
	}
	public void setJdperson(String jdperson) {
		this.jdperson = jdperson;
	}
}
