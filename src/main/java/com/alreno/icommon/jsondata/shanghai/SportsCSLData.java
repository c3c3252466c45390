/*
 * One match with home and away sides, date and score, all held as read-only strings.
 */
package com.alreno.icommon.jsondata.shanghai;

public class SportsCSLData {
	private String home,away,date,score;
	public String getAway() {
		return away;
	}
	public String getHome() {
		return home;
	}
	public String getDate() {
		return date;
	}
	public String getScore() {
		return score;
	}
}
