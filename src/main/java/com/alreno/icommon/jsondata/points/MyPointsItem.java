/*
 * Holds counts, curCounts, name, period, code, points and a finished flag, exposed through
 * getters. Only name and code have setters, so the other fields keep their defaults (0, null,
 * false) unless filled by other means.
 */
package com.alreno.icommon.jsondata.points;

public class MyPointsItem {
	private int counts;
	private int curCounts;
	private String name;
	private String period;
	private String code;
	private int points;
	private boolean finished;

	public MyPointsItem() {
	}

	public int getCurCounts() {
		return curCounts;
	}

	public String getPeriod() {
		return period;
	}

	public int getPoints() {
		return points;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String c) {
		code = c;
	}

	public boolean isFinished() {
		return finished;
	}

	public int getCounts() {
		return counts;
	}
}
