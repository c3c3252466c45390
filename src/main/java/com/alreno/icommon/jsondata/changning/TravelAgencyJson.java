/*
 * One page of travel agency records, with the page index and page count.
 */
package com.alreno.icommon.jsondata.changning;

import java.util.ArrayList;

/**
 * 
 * 旅行社数据
 * 
 */
public class TravelAgencyJson {

	private ArrayList<TravelAgency> data;
	private int pageCount;
	private int pageIndex;

}
