/*
 * Maps an Adinall reply onto BaseAdModel: the image, the click target and the show and click
 * report address arrays come straight from the JSON fields, each returned as stored.
 */
package com.alreno.icommon.jsondata.advertisement;

/**
 * The advert the Adinall network returns for a request.
 */
public class AdinallExtModel extends BaseAdModel {
    private String imgurl;
    private String clickurl;
    private String[] imgtracking;
    private String[] clicktracking;

    @Override
    public String getImgUrl() {
        return imgurl;
    }

    @Override
    public String getLinkUrl() {
        return clickurl;
    }

    @Override
    public String[] getShowReportUrls() {
        return imgtracking;
    }

    @Override
    public String[] getClickReportUrls() {
        return clicktracking;
    }
}
