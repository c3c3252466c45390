package com.alreno.icommon.jsondata.changning;

/**
 * 
 * 旅社查询信息
 * 
 */
public class HotelJson {

}
