/*
 * Lists points records of one direction, with the sign fixed at construction and handed to each
 * holder. Every row shows the record's description, its time in the default locale's date-time
 * style, and the sign joined to the amount. It uses the same row layout as the points page list.
 */
package com.alreno.icommon.fragment.points;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.ViewIds;
import com.alreno.icommon.jsondata.points.PointsRecordItem;
import com.alreno.icommon.view.recycler.ItemViewHolder;
import com.alreno.icommon.view.recycler.RecyclerItemAdapter;

import java.text.DateFormat;

/**
 * Points records of one direction: what for, when, and the amount with its sign.
 */
class PointsRecordAdapter extends RecyclerItemAdapter<PointsRecordItem, PointsRecordAdapter.RecordHolder> {

    /**
     * Put verbatim before every amount; the records fragment passes "+" or "-".
     */
    final String sign;

    PointsRecordAdapter(Context context, String sign) {
        super(context);
        this.sign = sign;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The record layout's description view holds the time here.
        return new RecordHolder(inflateItemView(parent, LayoutIds.list_item_points_record), sign);
    }

    static class RecordHolder extends ItemViewHolder<PointsRecordItem> {
        final String sign;
        final TextView nameTxt;
        final TextView timeTxt;
        final TextView amountTxt;

        RecordHolder(View view, String sign) {
            super(view);
            this.sign = sign;
            nameTxt = (TextView) view.findViewById(ViewIds.item_name_view);
            timeTxt = (TextView) view.findViewById(ViewIds.item_pt_description_view);
            amountTxt = (TextView) view.findViewById(ViewIds.item_value_view);
        }

        @Override
        public void bindData(int position, PointsRecordItem record) {
            nameTxt.setText(record.getDescription());
            // A record with no time gets empty text, so a reused holder does not keep an older
            // row's time.
            timeTxt.setText(record.getTime() != null ? DateFormat.getDateTimeInstance().format(record.getTime()) : "");
            // The amount is printed as stored after the sign: "-" and an amount of 30 give "-30".
            amountTxt.setText(sign + record.getAmount());
        }
    }
}
