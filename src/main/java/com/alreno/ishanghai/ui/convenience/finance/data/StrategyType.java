/*
 * Gson matches these constants to the JSON values 1, 2 and 3 through SerializedName rather than by
 * constant name.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.google.gson.annotations.SerializedName;

public enum StrategyType {
    @SerializedName("1") announce,   //公告事件报道
    @SerializedName("2") report,  //深度报道
    @SerializedName("3") news  //新闻短评
}
