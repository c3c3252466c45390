package com.alreno.icommon.jsondata.event;

/**
 * 促销信息数据
 * 
 */
public class EventPromotionInfo {

}
