/*
 * Renders lottery draw results as list rows. The constructor loads the items from a LotteryData
 * payload, createHolder binds the three row TextViews, and fillView casts each holder and item and
 * hands them to fillLotteryItem. Each row shows the lottery name, a line with the issue and date,
 * and the drawn numbers as circular badges. Main numbers are pink and any extra numbers follow in
 * blue.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.shanghai.LotteryData;
import com.alreno.icommon.jsondata.shanghai.LotteryItemData;
import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.view.span.CircleBadgeSpan;

import java.util.ArrayList;

public class LotteryAdapter extends ItemListAdapter {
    /**
     * When data is non-null it must be a LotteryData, or the cast throws ClassCastException; with
     * null data no items are set here.
     */
    public LotteryAdapter(Context context, ISHBaseData data) {
        super(context, R.layout.list_item_lottery);
        if (data != null) {
            LotteryData lotteryData = (LotteryData) data;
            setItems(lotteryData.getItems(), false);
        }
    }

    /**
     * Concatenates the strings with no separator and wraps each one in its own CircleBadgeSpan,
     * passing the same colour for both span arguments. Each span starts at the builder length
     * after the append minus the item's length, so ["07", "12"] gives spans over 0..2 and 2..4. An
     * empty list yields an empty builder.
     */
    private SpannableStringBuilder appendColoredItems(ArrayList<String> items, int colorResId) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        for (int index = 0; index < items.size(); index++) {
            result.append(items.get(index));
            // EXCLUSIVE_EXCLUSIVE keeps a span from growing over text appended later at its edges,
            // so neighbouring badges stay separate.
            result.setSpan(new CircleBadgeSpan(context.getResources().getColor(colorResId),
                    context.getResources().getColor(colorResId)),
                    result.length() - items.get(index).length(),
                    result.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /**
     * Returns the text after the first '-', or the whole text when there is no '-'; "a-b-c"
     * becomes "b-c". A null code falls back to the lottery_undefined string, which is stripped the
     * same way.
     */
    private String stripCodePrefix(String code) {
        String result = code != null ? code : context.getString(R.string.lottery_undefined);
        if (result != null) {
            int pos = result.indexOf('-');
            if (pos >= 0) {
                result = result.substring(pos + 1);
            }
        }
        return result;
    }

    @Override
    protected Object createHolder(View convertView) {
        return createLotteryHolder(convertView);
    }

    /**
     * Looks up the three views by id and keeps them in a holder that fillLotteryItem writes into.
     */
    protected LotteryItemHolder createLotteryHolder(View convertView) {
        LotteryItemHolder holder = new LotteryItemHolder();
        holder.name = (TextView) convertView.findViewById(R.id.lottery_name);
        holder.description = (TextView) convertView.findViewById(R.id.lottery_description);
        holder.result = (TextView) convertView.findViewById(R.id.lottery_result);
        return holder;
    }

    protected void fillLotteryItem(int position, View convertView, LotteryItemHolder holder, LotteryItemData item, String tag) {
        holder.name.setText(item.getName());
        // Builds "prefix issue suffix date" with single spaces, with the date passed through
        // stripCodePrefix.
        holder.description.setText(String.format("%s %s %s %s",
                context.getString(R.string.lottery_description_prefix),
                item.getIssue(),
                context.getString(R.string.lottery_description_suffix),
                stripCodePrefix(item.getDate())));
        SpannableStringBuilder spans = appendColoredItems(item.getNumbers(), R.color.default_pink);
        // Extra numbers are appended after the main ones only when their list is non-null and
        // non-empty.
        if (item.getEx() != null && item.getEx().size() > 0) {
            SpannableStringBuilder exitems = appendColoredItems(item.getEx(), R.color.default_blue);
            spans.append(exitems);
        }
        // The SPANNABLE buffer type keeps the badge spans on the displayed text.
        holder.result.setText(spans, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void fillView(int position, View convertView, Object holder, Object item, String tag) {
        fillLotteryItem(position, convertView, (LotteryItemHolder) holder, (LotteryItemData) item, tag);
    }
}
