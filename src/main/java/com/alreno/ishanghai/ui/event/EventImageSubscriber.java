/*
 * Last stage of the row's chain: it receives the loaded Bitmap and, if the holder still shows the
 * same position, reveals the image, time text and detail button, swaps the loading background for
 * a plain colour and fills in the date range. Errors from any earlier stage, including
 * NoImagesException, arrive in onError and are only logged, so such a row stays as bindData left
 * it.
 */
package com.alreno.ishanghai.ui.event;

import android.graphics.Bitmap;
import android.view.View;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.jsondata.event.EventPair;
import com.alreno.ishanghai.R;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import rx.Subscriber;

class EventImageSubscriber extends Subscriber {
    final EventViewHolder holder;
    final int position;
    final EventPair pair;
    EventImageSubscriber(EventViewHolder holder, int position, EventPair pair) {
        this.holder = holder;
        this.position = position;
        this.pair = pair;
    }
    @Override
    public void onCompleted() {
    }
    @Override
    public void onError(Throwable e) {
        org.pmw.tinylog.Logger.debug(e);
    }
    @Override
    public void onNext(Object o) {
        showBitmap((Bitmap) o);
    }
    /**
     * Any exception thrown while updating the views is caught and logged here, so it never reaches
     * onError.
     */
    public void showBitmap(final Bitmap bitmap) {
        try {
            // the holder may have been recycled for another item meanwhile
            if (holder.getLayoutPosition() == position) {
                holder.itemView.setBackgroundColor(holder.context.getResources().getColor(R.color.default_bg_color));
                holder.image.setVisibility(View.VISIBLE);
                holder.timeText.setVisibility(View.VISIBLE);
                holder.detailButton.setVisibility(View.VISIBLE);
                holder.image.setImageBitmap(bitmap);
                CommonUtils.fadeIn(holder.image);
                // The range is written only when both dates are present; otherwise the time text
                // is left unchanged.
                if (pair.getDetail().getBegin() != null && pair.getDetail().getEnd() != null) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
                    formatter.setTimeZone(TimeZone.getDefault());
                    // The text is the prefix string followed by begin-end, with each date in
                    // year.month.day form in the device's default time zone.
                    holder.timeText.setText(String.format("%s%s-%s", holder.context.getString(
                            R.string.event_time_txt_prefix), formatter.format(
                            pair.getDetail().getBegin()), formatter.format(
                            pair.getDetail().getEnd())
                    ));
                }
            }
        } catch (Exception e) {
            org.pmw.tinylog.Logger.error(e);
        }
    }
}
