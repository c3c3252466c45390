/*
 * Turns a response body of event JSON into a sorted EventPair array for EventSource. parse hands
 * the reader to parseEvents, which reads an EventList with the shared Gson instance, sorts its
 * models and wraps each one in a new EventPair.
 */
package com.alreno.icommon.data.source;

import com.alreno.icommon.jsondata.event.EventList;
import com.alreno.icommon.jsondata.event.EventModel;
import com.alreno.icommon.jsondata.event.EventPair;
import com.alreno.icommon.rxparse.BodyParser;
import com.alreno.icommon.json.GsonHolder;

import java.io.InputStreamReader;
import java.util.Arrays;

class EventParser implements BodyParser<EventPair[]> {
    final EventSource outer;

    EventParser(EventSource source) {
        this.outer = source;
    }

    @Override
    public EventPair[] parse(InputStreamReader reader) {
        return parseEvents(reader);
    }

    public EventPair[] parseEvents(InputStreamReader reader) {
        EventList eventList = GsonHolder.get().fromJson(reader, EventList.class);

        if (eventList != null && eventList.getData() != null) {
            EventModel[] eventModels = eventList.getData();

            // Sorts the deserialized array in place by EventModel's natural ordering, so the pairs
            // come out in that order.
            Arrays.sort(eventModels);

            if (eventModels.length > 0) {
                EventPair[] out = new EventPair[eventModels.length];

                for (int i = 0; i < eventModels.length; i++) {
                    out[i] = new EventPair();
                    out[i].setModel(eventModels[i]);
                }
                return out;
            }
        }
        // A null body, null data or an empty array all give null rather than an empty array.
        return null;
    }
}
