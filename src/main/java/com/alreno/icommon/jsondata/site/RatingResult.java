package com.alreno.icommon.jsondata.site;

/**
 * 热点评分 (POST api/ranking/site/rank): the stars given and the site they are for.
 */
public class RatingResult {

	private int rank;
	private String siteCode;

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
	}
}
