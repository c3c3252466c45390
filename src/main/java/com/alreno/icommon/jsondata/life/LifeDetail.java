/*
 * One life service entry: provider, title, tags, category, images, summary, link and location;
 * every field except location has a getter.
 */
package com.alreno.icommon.jsondata.life;

import com.alreno.icommon.jsondata.usageinfo.WFTLocation;

/**
 * 生活详情
 * 
 */
public class LifeDetail {

	private Provider provider;
	private String title;
	private String[] tags;
	private String category;
	private String id;
	private LifeImage[] images;
	private String summary;
	private String href;
	private WFTLocation location;

	public Provider getProvider() {
		return provider;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Returns the stored array, not a copy; a caller's edits change this entry.
	 */
	public String[] getTags() {
		return tags;
	}

	public String getCategory() {
		return category;
	}

	public String getId() {
		return id;
	}

	/**
	 * Same as getTags: the stored array itself is returned.
	 */
	public LifeImage[] getImages() {
		return images;
	}

	public String getSummary() {
		return summary;
	}

	public String getHref() {
		return href;
	}
	
}
