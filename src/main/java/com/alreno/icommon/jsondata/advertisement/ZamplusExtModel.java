/*
 * Maps a Zamplus reply onto BaseAdModel: img and landing are the image and click target, and pm
 * and cm are the show and click report address arrays, each returned as stored.
 */
package com.alreno.icommon.jsondata.advertisement;

/**
 * The advert the Zamplus network returns for a RequestZamplusModel.
 */
public class ZamplusExtModel extends BaseAdModel {
    private String img;
    private String landing;
    private String[] pm;
    private String[] cm;

    @Override
    public String getImgUrl() {
        return img;
    }

    @Override
    public String getLinkUrl() {
        return landing;
    }

    @Override
    public String[] getShowReportUrls() {
        return pm;
    }

    @Override
    public String[] getClickReportUrls() {
        return cm;
    }
}
