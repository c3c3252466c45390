package com.alreno.icommon.jsondata.changning;

/**
 * 
 * 停车场描述
 * 
 */
public class Carport {

}
