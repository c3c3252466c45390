/*
 * One page of life entries; the page index, page count and total record count are kept as strings
 * and have no getters.
 */
package com.alreno.icommon.jsondata.life;

import java.util.ArrayList;

/**
 * 生活大分类表
 * 
 */
public class LifeJson {

	private ArrayList<LifeDetail> data;
	private String pageIndex;
	private String pageCount;
	private String totalReturnRecords;
	public ArrayList<LifeDetail> getData() {
		return data;
	}

}
