/*
 * Binds one EventPair to a list row. For active events it starts an Rx chain: the EventDetail is
 * fetched, DetailToImagesFunc fetches its image list, ImagesToBitmapFunc loads the first image,
 * and EventImageSubscriber shows it. Events with any other non-null status get an unavailable
 * placeholder, and a null status leaves the row unchanged.
 */
package com.alreno.ishanghai.ui.event;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.jsondata.enumtype.EventStatus;
import com.alreno.icommon.jsondata.event.EventDetail;
import com.alreno.icommon.jsondata.event.EventPair;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.view.recycler.ItemViewHolder;
import com.alreno.ishanghai.R;

public class EventViewHolder extends ItemViewHolder<EventPair> {
    final Context context;
    ImageView image;
    TextView timeText;
    TextView detailButton;

    public EventViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        image = (ImageView) itemView.findViewById(R.id.event_image);
        timeText = (TextView) itemView.findViewById(R.id.event_time);
        detailButton = (TextView) itemView.findViewById(R.id.event_detail_btn);
    }

    @Override
    public void bindData(int position, EventPair event) {
        // Only a row with no background gets the loading placeholder and hidden views; a recycled
        // row keeps the background it already has.
        if (itemView.getBackground() == null) {
            itemView.setBackgroundDrawable(BitmapManager.getInstance().getDrawable("event_loading.png"));
            image.setVisibility(View.INVISIBLE);
            timeText.setVisibility(View.INVISIBLE);
            detailButton.setVisibility(View.INVISIBLE);
        }

        if (event.getStatus() == EventStatus.Active) {
            String url = String.format("api/activities/%s/%s", event.getModel().getType().toString(),
                    event.getModel().getId());
            // Capturing the position here lets EventImageSubscriber skip its update when the row
            // has since been bound to another item.
            ImageLoader.getInstance().getJson(url, EventDetail.class, null, 300000, true).flatMap(
                    new DetailToImagesFunc(this, event)).flatMap(
                    new ImagesToBitmapFunc(this, event)).subscribe(
                    new EventImageSubscriber(this, position, event)
            );
        } else if (event.getStatus() != null) {
            itemView.setBackgroundDrawable(BitmapManager.getInstance().getDrawable("event_unavailable.png"));
            image.setVisibility(View.INVISIBLE);
            timeText.setVisibility(View.INVISIBLE);
            detailButton.setVisibility(View.INVISIBLE);
        }

    }

}
