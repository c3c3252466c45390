/*
 * Caches the event list for one EventType and fetches it with EventParser as the body parser. The
 * shared INSTANCE covers EventType.Promotion, and any other type needs its own instance built with
 * the public constructor.
 */
package com.alreno.icommon.data.source;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.cache.CachedSource;
import com.alreno.icommon.jsondata.enumtype.EventType;
import com.alreno.icommon.jsondata.event.EventPair;

import rx.Observable;

public class EventSource extends CachedSource<EventPair[]> {
    private final EventType eventType;
    public static EventSource INSTANCE = new EventSource(EventType.Promotion);

    public EventSource(EventType type) {
        this.eventType = type;
    }

    @Override
    public Observable<EventPair[]> fetchObservable() {
        // The path puts eventType.toString() in the activities segment and always asks for the
        // android device OS.
        return ImageLoader.getApi().fetch(String.format("api/activities/%s?deviceOs=%s",
                                                        eventType.toString(),
                                                        "android"),
                                          EventPair[].class, new EventParser(this),
                                          1800000, true);

    }
}
