package com.alreno.icommon.jsondata.advertisement;

import java.net.URI;

/**
 * One entry of the web service's "ads/" list. type "adinall" or "zamplus" means the advert itself
 * comes from that network at extUrl; otherwise imgUrl and linkUrl are the advert.
 */
public class DefaultAdModel extends BaseAdModel {
    private String id;
    private String type;
    private String imgUrl;
    private String linkUrl;
    private String extUrl;
    /**
     * The address the list came from; relative image addresses resolve against it.
     */
    private String url;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getExtUrl() {
        return extUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getImgUrl() {
        if (imgUrl == null || url == null) {
            return imgUrl;
        }
        return URI.create(url).resolve(imgUrl).toString();
    }

    @Override
    public String getLinkUrl() {
        return linkUrl;
    }

    @Override
    public String[] getShowReportUrls() {
        return null;
    }

    @Override
    public String[] getClickReportUrls() {
        return null;
    }
}
