/*
 * Image metadata in a creativity item: id, type, extension, ETag and last-modified text.
 */
package com.alreno.icommon.jsondata.changning;

/**
 * 
 * 创意等JSON数据内的图片信息内部类
 * 
 */
public class ImageEntity {

	private String etag;
	private String ext;
	private String id;
	private String lastModified;
	private String type;

}
