/*
 * One lottery draw with issue, date and name strings plus the numbers and ex string lists, all
 * read-only; unset fields stay null.
 */
package com.alreno.icommon.jsondata.shanghai;

import java.util.ArrayList;

public class LotteryItemData {
	private String issue,date,name;
	private ArrayList<String> ex,numbers;
	public String getIssue() {
		return issue;
	}
	public ArrayList<String> getEx() {
		return ex;
	}
	public String getDate() {
		return date;
	}
	public String getName() {
		return name;
	}
	public ArrayList<String> getNumbers() {
		return numbers;
	}
}
