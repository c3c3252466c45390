/*
 * One audio item exposing id, name, cover, low-quality url, owning radio id and creation date
 * read-only; description, coverThumb, url and href have no accessors.
 */
package com.alreno.icommon.jsondata.radio;

import java.util.Date;

public class AudioData {
	public String getUrlLow() {
		return urlLow;
	}
	public String getName() {
		return name;
	}
	public String getCover() {
		return cover;
	}
	public String getRadioId() {
		return radioId;
	}
	public String getId() {
		return id;
	}
	private String id,name,description,cover,coverThumb,url,urlLow,href,radioId;
	private Date createDate;
	
	public Date getCreateDate() {
		return createDate;
	}
}
