package com.alreno.ishanghai.metro.itemrecord;

import com.alreno.icommon.jsondata.stats.DataStats;

/**
 * ishanghai统计
 */
public class ISHStatistics extends DataStats {
}
