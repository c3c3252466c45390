/*
 * Holds the three strings of one advertisement tile: a target for launching, a click URL, and an
 * image URL.
 */
package com.alreno.ishanghai.metro.data;

public class AdInfo {
	public AdInfo(String link_url, String click_url, String image_url) {
		target = link_url;
		clickUrl = click_url;
		imageUrl = image_url;
	}
	public String target;
	public String clickUrl;
	public String imageUrl;
}
