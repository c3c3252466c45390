package com.alreno.icommon.jsondata.stats;

/**
 * One page view: the page's name and when it was shown; an end of 0 means an untimed view.
 */
public class PageViewStats {

	private String page;
	private long start;
	private long end;

	public PageViewStats(String page, long start, long end) {
		this.page = page;
		this.start = start;
		this.end = end;
	}

	public String getPage() {
		return page;
	}

	public long getStart() {
		return start;
	}

	public long getEnd() {
		return end;
	}
}
