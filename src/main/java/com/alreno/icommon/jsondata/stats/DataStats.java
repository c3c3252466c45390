package com.alreno.icommon.jsondata.stats;

/**
 * 统计数据的基类
 */
public class DataStats {
}
