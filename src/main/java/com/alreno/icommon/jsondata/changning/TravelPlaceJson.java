/*
 * One page of scenic spot TravelPlace records, with the page index and page count.
 */
package com.alreno.icommon.jsondata.changning;

import java.util.ArrayList;

/**
 * 
 * 景区
 * 
 */
public class TravelPlaceJson {

	private ArrayList<TravelPlace> data;
	private int pageCount;
	private int pageIndex;

}
