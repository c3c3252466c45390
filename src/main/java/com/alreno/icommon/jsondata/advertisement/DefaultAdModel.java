package com.alreno.icommon.jsondata.advertisement;

import java.net.URI;

/**
 * One entry of the web service's "ads/" list. type "adinall" or "zamplus" means the advert itself
 * comes from that network at extUrl; otherwise image and link are the advert.
 */
public class DefaultAdModel extends BaseAdModel {
    private String id;
    private String type;
    private String image;
    private String link;
    private String extUrl;
    /**
     * The address the list came from; relative image addresses resolve against it.
     */
    private String url;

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
        if (image == null || url == null) {
            return image;
        }
        return URI.create(url).resolve(image).toString();
    }

    @Override
    public String getLinkUrl() {
        return link;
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
