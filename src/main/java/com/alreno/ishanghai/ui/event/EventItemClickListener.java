/*
 * Handles taps on the event list. It looks up the tapped EventPair in the fragment's adapter and,
 * if that item's detail has been loaded, opens either the sweepstake fragment or the event's web
 * page, then records a view event carrying the event id.
 */
package com.alreno.ishanghai.ui.event;

import android.view.View;

import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.icommon.jsondata.enumtype.EventType;
import com.alreno.icommon.jsondata.event.EventPair;
import com.alreno.icommon.view.recycler.OnItemClickListener;

class EventItemClickListener implements OnItemClickListener {
    final EventFragment fragment;
    EventItemClickListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position, long id) {
        // Ignores taps when the adapter has no items or when the position is past the end, for
        // example position 3 with three items.
        if (fragment.adapter.getItems() == null || position >= fragment.adapter.getItems().size() )
            return;
        EventPair event = (EventPair) fragment.adapter.getItems().get(position);
        // The detail is set only by DetailToImagesFunc, so tapping a row whose detail request has
        // not returned yet does nothing.
        if (event.getDetail() != null) {
            // A sweepstake is entered with a photo on its own page; other events show their web
            // page.
            if (event.getDetail().getType() == EventType.Sweepstakes) {
                // The sweepstake page receives the whole detail, serialized as a JSON string, as
                // its single argument.
                fragment.navigator.showFragment("ishanghai:fragment_sweepstake",
                        new String[]{GsonHolder.getGson().toJson(event.getDetail())}, null);
            } else {
                fragment.navigator.openWebPage(event.getDetail().getHref(), (String)null);
            }
            EventBusHolder.getInstance().trackEvent("ish_view_activity", "activity_id", event.getDetail().getId());
        }
    }
}
