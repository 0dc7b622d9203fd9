/*
 * Singleton that looks up a key in a string map while ignoring case, and returns the key itself
 * when nothing matches. inType is a separate enum of string tags.
 */
package com.belsara.jfmember.method;

import com.belsara.jfmember.util.UtilString;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Constant {
	private HashMap<String, String> InterFaceList;
	private static Constant constant;
	/**
	 * Each constant carries a fixed string tag that getValue returns.
	 */
	public enum inType{
		notice_service("notice_service"),
		down_service("service"),
		adv_service("adv_service"),
		down("down"),
		installation("installation");

		private final String value;

		private inType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public Constant(){
		InterFaceList = new HashMap<String, String>();
	}
	public static Constant getInstance(){
		if(constant == null){
			constant = new Constant();
		}
		return constant;
	}
	
	/**
	 * Checks every entry with UtilString.equalsIgnoreCase and returns the value of the first
	 * match. When nothing matches, or the map is empty, the argument comes back unchanged.
	 */
	public String InterFaceNames(String key){
		setInterfaceName();
		Iterator<Map.Entry<String, String>> iter = InterFaceList.entrySet().iterator();
		while (iter.hasNext()) { 
		Map.Entry<String, String> entry = iter.next(); 
		String keys = entry.getKey();
		if(UtilString.getInstance().equalsIgnoreCase(key, keys)){
			return entry.getValue(); 
		}
		}
		return key;
	}
	
	private void setInterfaceName(){
		if(InterFaceList.size() == 0){
			
		}
	}

}
