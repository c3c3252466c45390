/*
 * Tour route holding an id and a name, with no accessors.
 */
package com.alreno.icommon.jsondata.changning;

/**
 * 旅游路线
 * 
 */
public class TourismRoute {

	private String id;
	private String name;

	/**
	 * Prints both fields in quotes; a null field prints as the text null.
	 */
	@Override
	public String toString() {
		return "TourismRoute{" + "id='" + id + '\'' + ", name='" + name + '\''
				+ '}';
	}

}
