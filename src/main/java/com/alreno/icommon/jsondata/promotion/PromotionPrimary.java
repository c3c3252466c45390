/*
 * Read-only promotion entry with id, name, url and needAuth flag; with no setters, the private
 * fields can only be filled reflectively.
 */
package com.alreno.icommon.jsondata.promotion;

public class PromotionPrimary {
	private int index;
	private String id,name,url;
	private boolean needAuth;
	public boolean isNeedAuth() {
		return needAuth;
	}
	public String getName() {
		return name;
	}
	public String getId() {
		return id;
	}
	public String getUrl() {
		return url;
	}
}
