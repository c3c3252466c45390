/*
 * One priced item with name, grade and a float price, exposed read-only; price defaults to 0.
 */
package com.alreno.icommon.jsondata.shanghai;

public class NecessityItemData {
	private String grade,name;
	private float price;
	public float getPrice() {
		return price;
	}
	public String getGrade() {
		return grade;
	}
	public String getName() {
		return name;
	}
}
