/*
 * Fixed set of metro categories; the Gson names map JSON strings to constants, and "Mine" must
 * match exactly with its capital letter.
 */
package com.alreno.ishanghai.metro.itemrecord;

import com.google.gson.annotations.SerializedName;

public enum MetroCategory {
    @SerializedName("home")
    Home,
    @SerializedName("food")
    Food,
    @SerializedName("movie")
    Movie,
    @SerializedName("shopping")
    Shopping,
    @SerializedName("finance")
    Finance,
    @SerializedName("Mine")
    Mine;
}
