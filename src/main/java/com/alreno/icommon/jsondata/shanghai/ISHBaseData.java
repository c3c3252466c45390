package com.alreno.icommon.jsondata.shanghai;

//shanghai base data class as an interface for shanghai data list class
public abstract class ISHBaseData {
	/**
	 * Each subclass defines its own emptiness test, sometimes on just one field or the first
	 * element.
	 */
	public abstract boolean hasData();
}
