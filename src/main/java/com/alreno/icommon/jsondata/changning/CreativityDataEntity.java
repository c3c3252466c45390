/*
 * One creativity item from the data list: id, title, link, active flag and its images.
 */
package com.alreno.icommon.jsondata.changning;

import java.util.List;

/**
 * 
 * 创意等JSON数据中data内对象
 * 
 */
public class CreativityDataEntity {

	private String active;
	private String href;
	private String id;
	private List<ImageEntity> images;
	private String title;

}
