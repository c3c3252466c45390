/*
 * One movie entry; only rating, name and id are readable, while types, href, globalName, length
 * and year have no getters.
 */
package com.alreno.icommon.jsondata.shanghai;

import java.util.ArrayList;

public class MovieItemData {
	private ArrayList<String> types;
	private String name,id,href,globalName,length,year,rating;
	public String getRating() {
		return rating;
	}
	public String getName() {
		return name;
	}
	public String getId() {
		return id;
	}
}
