/*
 * Holds paging counters and a PointsRecordItem array, and getData is its only accessor.
 */
package com.alreno.icommon.jsondata.points;

public class PointsRecords {
	private int totalReturnRecords;
	private int pageIndex;
	private int pageCount;
	private PointsRecordItem[] data;

	public PointsRecordItem[] getData() {
		return data;
	}
}
