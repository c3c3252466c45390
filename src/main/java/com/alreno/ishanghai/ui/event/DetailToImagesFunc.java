/*
 * Second stage of the row's Rx chain: it takes the fetched EventDetail, stores it on the EventPair
 * and returns the request for that event's image list.
 */
package com.alreno.ishanghai.ui.event;

import com.alreno.icommon.jsondata.event.EventDetail;
import com.alreno.icommon.jsondata.event.EventImage;
import com.alreno.icommon.jsondata.event.EventPair;
import com.alreno.icommon.api.ImageLoader;

import rx.Observable;
import rx.functions.Func1;

class DetailToImagesFunc implements Func1 {
    final EventViewHolder holder;
    final EventPair pair;
    DetailToImagesFunc(EventViewHolder holder, EventPair pair) {
        this.holder = holder;
        this.pair = pair;
    }
    @Override
    public Object call(Object o) {
        return this.fetchImages((EventDetail) o);
    }

    /**
     * Storing the detail on the pair comes first because ImagesToBitmapFunc and
     * EventImageSubscriber read it back from the same pair later. The URL has the form
     * api/activities/<type>/<id>/images.
     */
    public Observable<EventImage[]> fetchImages(EventDetail detail) {
        pair.setDetail(detail);
        String url = String.format("api/activities/%s/%s/images", detail.getType().toString(),
                detail.getId());
        return ImageLoader.getInstance().getJson(url, EventImage[].class);
    }
}
