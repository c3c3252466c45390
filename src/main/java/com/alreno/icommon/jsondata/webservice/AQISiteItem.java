/*
 * Holds one monitoring site's air quality readings as strings: a name, a quality label, the
 * primary pollutant, an overall index, and a raw value and a sub-index for each of PM2.5, PM10,
 * SO2, NO2, O3 and CO. Getters expose the name, quality, primary pollutant, the overall index and
 * the six sub-indexes.
 */
package com.alreno.icommon.jsondata.webservice;

public class AQISiteItem {

    private String name;
    private String quality;
    private String primaryPollutant;
    private String index;
    private String pm25;
    private String so2Index;
    private String o3Index;
    private String pm25Index;
    private String so2;
    private String co;
    private String coIndex;
    private String pm10;
    private String no2Index;
    private String pm10Index;
    private String no2;
    private String o3;

    public String getQuality() {
        return quality;
    }

    public String getIndex() {
        return index;
    }

    /**
     * Getter names use upper-case pollutant abbreviations, so getSO2Index returns the so2Index
     * field.
     */
    public String getSO2Index() {
        return so2Index;
    }

    public String getO3Index() {
        return o3Index;
    }

    public String getPM25Index() {
        return pm25Index;
    }

    public String getCOIndex() {
        return coIndex;
    }

    public String getNO2Index() {
        return no2Index;
    }

    public String getPM10Index() {
        return pm10Index;
    }

    public String getPrimaryPollutant() {
        return primaryPollutant;
    }

    public String getName() {
        return name;
    }

}
