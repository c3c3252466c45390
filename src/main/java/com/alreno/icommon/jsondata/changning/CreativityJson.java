/*
 * One page of creativity items, with the page index and page count.
 */
package com.alreno.icommon.jsondata.changning;

import java.util.List;

/**
 * 
 * 创意等JSON数据
 * 
 */
public class CreativityJson {

	private List<CreativityDataEntity> data;
	private int pageCount;
	private int pageIndex;

}
