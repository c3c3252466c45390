/*
 * Builds list views from NavLineItem rows on top of ItemListAdapter. Null entries become bare
 * spacer views with their own view type and cannot be tapped. Real entries go through the base
 * getView, which uses createHolder and fillView. setItemValue and setBadge change a row in place
 * and redraw only when asked.
 */
package com.alreno.icommon.fragment.navigate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.icommon.ViewIds;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.view.list.ItemListAdapter;

/**
 * Rows of a navigation list: left icon (NavLineItem.itemType, 0 for none), label, value, a badge
 * with a count (extraFlags, hidden at 0) and the right icon. A null row is a separator gap.
 */
public class NavListAdapter extends ItemListAdapter<NavLineItem, NavListAdapter.LineHolder> {

    public NavListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    static class LineHolder {
        ImageView icon;
        TextView name;
        TextView value;
        TextView badge;
        ImageView forward;
    }

    /**
     * The index must point at a real row, since a separator's null entry would throw
     * NullPointerException. Passing notify false lets several edits share one
     * notifyDataSetChanged.
     */
    public void setItemValue(int index, String value, boolean notify) {
        items.get(index).value = value;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void setBadge(int index, int count, boolean notify) {
        items.get(index).extraFlags = count;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Two types keep recycling apart: type 1 for spacers and 0 for rows. A spacer's convertView
     * therefore never reaches fillView, and a row's never becomes a spacer.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) == null ? 1 : 0;
    }

    @Override
    public boolean isEnabled(int position) {
        // Spacers report disabled, so the list does not treat them as tappable.
        return getItem(position) != null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItem(position) == null) {
            // Because of the view type split, a recycled view here is always a spacer and can be
            // reused as it is.
            View gap = convertView != null ? convertView : new View(context);
            gap.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DeviceInfo.dpToPx(12)));
            return gap;
        }
        return super.getView(position, convertView, parent);
    }

    @Override
    protected LineHolder createHolder(View view) {
        LineHolder holder = new LineHolder();
        holder.icon = (ImageView) view.findViewById(ViewIds.list_item_icon_view);
        holder.name = (TextView) view.findViewById(ViewIds.list_item_name_view);
        holder.value = (TextView) view.findViewById(ViewIds.list_item_description_view);
        holder.badge = (TextView) view.findViewById(ViewIds.list_item_hint_view);
        holder.forward = (ImageView) view.findViewById(ViewIds.list_item_forward_btn);
        return holder;
    }

    @Override
    protected void fillView(int position, View view, LineHolder holder, NavLineItem item, String thisName) {
        if (item.itemType != 0) {
            holder.icon.setImageResource(item.itemType);
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        holder.name.setText(item.label);
        holder.value.setText(item.value);
        holder.badge.setText(String.valueOf(item.extraFlags));
        // The count is written even when hidden: 3 shows "3", while 0 or a negative value hides
        // the badge.
        holder.badge.setVisibility(item.extraFlags > 0 ? View.VISIBLE : View.GONE);
        // With iconRes 0, the view keeps whatever image it already shows.
        if (item.iconRes != 0) {
            holder.forward.setImageResource(item.iconRes);
        }
    }
}
