/*
 * Promotion entry whose id, name and url can be read and replaced through accessors, while index
 * and needAuth are stored but have no accessor here.
 */
package com.alreno.icommon.jsondata.promotion;

public class PromotionSecondary {
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	private int index;
	private String id,name,url;
	private boolean needAuth;
}
