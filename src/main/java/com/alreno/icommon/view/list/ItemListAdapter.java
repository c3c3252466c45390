/*
 * A base ListView adapter that uses the view-holder pattern. getView inflates a row only when no
 * recycled view is given, stores the holder made by the subclass as the view's tag, and stamps the
 * row with a name built from its position. It then hands the item to the subclass's fillView. The
 * list of items is null until setItems is called, and getCount and getItem treat that as empty.
 */
package com.alreno.icommon.view.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alreno.icommon.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;

import org.pmw.tinylog.Logger;

public abstract class ItemListAdapter<ItemType, HolderType>
        extends BaseAdapter
{

    protected ArrayList<ItemType> items;
    protected LayoutInflater inflater;
    protected Context context;
    protected int layoutResId;

    public ItemListAdapter(Context context, int layoutResId) {
        this.layoutResId = layoutResId;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public ArrayList<ItemType> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when no items are set or when the position is at or past the end.
        return items != null && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it changes whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        HolderType holder;
        // A null convertView means no row can be reused. The holder is created once per inflated
        // view and kept in its plain tag for later reuse.
        if (view == null) {
            view = inflater.inflate(layoutResId, parent, false);
            holder = createHolder(view);
            view.setTag(holder);
        } else {
            // An unchecked cast that relies on every reused view having come from this adapter's
            // inflate branch.
            holder = (HolderType) view.getTag();
        }

        // A row at position 3 is named "CustomAdapter3". It is stored under a keyed tag, separate
        // from the holder tag, so matchesTag can check later whether a view still shows that
        // position.
        String thisName = "CustomAdapter" + position;
        view.setTag(ViewIds.event_list_item_id, thisName);

        Object obj = getItem(position);
        // When getItem returns null, fillView is skipped and a recycled view keeps whatever
        // content it had before.
        if (obj != null) {
            try {
                fillView(position, view, holder, (ItemType) obj, thisName);
            } catch (Exception ex) {
                // errors while filling a row are logged
                Logger.error(ex, "fillView failed at position {}", position);
            }
        }

        return view;
    }

    protected abstract HolderType createHolder(View view);

    protected abstract void fillView(int position, View view, HolderType holder, ItemType model, String thisName);

    public void setItems(ArrayList<ItemType> items, boolean notify) {
        // Keeps the caller's list itself, so later changes the caller makes to that list show up
        // in the adapter.
        this.items = items;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void setItems(ItemType[] items, boolean notify) {
        if (items != null) {
            // The array is copied into a new ArrayList. A null array leaves an empty list, so
            // getCount returns 0.
            this.items = new ArrayList<ItemType>(Arrays.asList(items));
        } else {
            this.items = new ArrayList<ItemType>();
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Expects a view that has already passed through getView, because it reads the name set there.
     * A view named "CustomAdapter3" matches only "CustomAdapter3".
     */
    public boolean matchesTag(View view, String thisName) {
        String tag = (String) view.getTag(ViewIds.event_list_item_id);
        return tag.equals(thisName);
    }

}
