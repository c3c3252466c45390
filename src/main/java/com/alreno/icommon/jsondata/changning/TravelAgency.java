/*
 * Travel agency record: id, name, type, license, management text and a release time kept as a
 * Date.
 */
package com.alreno.icommon.jsondata.changning;

import java.util.Date;

/**
 * 
 * 旅行社
 * 
 */
public class TravelAgency {

	private String id;
	private String license;
	private String management;
	private String name;
	private Date releaseTime;
	private String type;

}
