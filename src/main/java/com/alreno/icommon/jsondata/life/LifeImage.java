package com.alreno.icommon.jsondata.life;

/**
 * 生活图片描述
 * 
 */
public class LifeImage {

	private String id;
	private String type;
	/**
	 * Kept as text, unlike EventImage, which holds lastModified as a Date.
	 */
	private String lastModified;
	private String etag;
	private String ext;

	public String getId() {
		return id;
	}
	
}
