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

	/**
	 * The image's file name on the server: its id with its extension, if it has one.
	 */
	public String getFileName() {
		return ext != null ? id + "." + ext : id;
	}
	
}
