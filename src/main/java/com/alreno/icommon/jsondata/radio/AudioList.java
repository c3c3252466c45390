/*
 * One page of AudioData entries; only the list is exposed, while the paging counters have no
 * accessors.
 */
package com.alreno.icommon.jsondata.radio;

import java.util.ArrayList;

public class AudioList {
	private ArrayList<AudioData> data;
	public ArrayList<AudioData> getData() {
		return data;
	}
	private int pageIndex,pageCount,totalRecords,totalReturnRecords;
}
