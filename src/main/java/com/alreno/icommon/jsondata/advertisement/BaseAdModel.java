package com.alreno.icommon.jsondata.advertisement;

import java.io.Serializable;

/**
 * An advert as AdvertActivity shows it: an image, the page a tap opens, and the addresses told
 * when it is shown and when it is tapped.
 */
public abstract class BaseAdModel implements Serializable {

    public abstract String getImgUrl();

    public abstract String getLinkUrl();

    public abstract String[] getShowReportUrls();

    public abstract String[] getClickReportUrls();
}
