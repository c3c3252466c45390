/*
 * Life category card: title, color, description, category and two URLs, with no accessors.
 */
package com.alreno.icommon.jsondata.life;

/**
 * 
 * 生活
 * 
 */
public class LifeInfo {

	private String title;
	private String color;
	private String description;
	private String category;
	private String activity_url;
	private String main_image_url;

}
