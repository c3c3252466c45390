/*
 * A base RecyclerView adapter that binds items and loads each row's images asynchronously.
 * bindItem sets a click handler and cancels the holder's earlier image loads. It then binds the
 * data and subscribes to every observable from createImageObservables, one BitmapSubscriber per
 * image slot. Those subscriptions are kept per holder, so recycling a holder or detaching from the
 * RecyclerView cancels them.
 */
package com.alreno.icommon.view.recycler;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public abstract class RecyclerItemAdapter<ItemType, HolderType extends ItemViewHolder>
        extends RecyclerView.Adapter
{

    /**
     * Package-private so that ItemClickHandler can read it directly when a click happens.
     */
    OnItemClickListener itemClickListener = null;
    public Context context;
    protected ArrayList<ItemType> items;
    protected LayoutInflater inflater;
    /**
     * Keyed by the holder object with reference identity, so a holder class that overrides equals
     * or hashCode cannot merge or mislay entries.
     */
    private final Map<Object, CompositeSubscription> imageSubscriptions =
            new IdentityHashMap<Object, CompositeSubscription>();

    public RecyclerItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public ArrayList<ItemType> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids are not stable when items move.
        return position;
    }

    public View inflateItemView(ViewGroup parent, int layoutResId) {
        return inflater.inflate(layoutResId, parent, false);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Requires items to be set and the position to be in range, because items.get is called
     * without checks.
     */
    public void bindItem(HolderType holder, int position) {
        holder.itemView.setOnClickListener(new ItemClickHandler(this, holder, position));
        // Cancels the previous item's image loads before rebinding. Without this, they would keep
        // running, and overwriting the map entry would lose the only reference that can cancel
        // them.
        unsubscribeImages(holder);

        ItemType item = items.get(position);
        // A null item gets no bindData call and no image subscriptions, so the holder keeps its
        // earlier content.
        if (item != null) {
            holder.bindData(position, item);
            Observable<Bitmap>[] observables = createImageObservables(position, item);
            CompositeSubscription subs = new CompositeSubscription();
            imageSubscriptions.put(holder, subs);
            for (int i = 0; i < observables.length; i++) {
                // The loop index becomes the image slot. With two observables, their bitmaps go to
                // slots 0 and 1.
                subs.add(observables[i].subscribe(new BitmapSubscriber(this, holder, position, i)));
            }
        }
    }

    public void setItems(ArrayList<ItemType> items, boolean notify) {
        this.items = items;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void setItems(ItemType[] items, boolean notify) {
        if (items != null) {
            // The array is copied into a new list, and a null array becomes an empty list.
            this.items = new ArrayList<ItemType>(Arrays.asList(items));
        } else {
            this.items = new ArrayList<ItemType>();
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * By default an item has no images, so bindItem subscribes to nothing.
     */
    protected Observable<Bitmap>[] createImageObservables(int position, ItemType item) {
        return new Observable[0];
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An unchecked cast that relies on onCreateViewHolder in the subclass returning HolderType
        // instances.
        bindItem((HolderType) holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // A recycled holder will show another item, so its pending image loads are cancelled.
        unsubscribeImages(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Detaching cancels every pending image load and empties the map.
        for (CompositeSubscription subs : imageSubscriptions.values()) {
            subs.unsubscribe();
        }
        imageSubscriptions.clear();
    }

    private void unsubscribeImages(Object holder) {
        CompositeSubscription subs = imageSubscriptions.remove(holder);
        if (subs != null) {
            subs.unsubscribe();
        }
    }

    public ItemType getItem(int position) {
        // Returns null when the position is out of range, for example -1 or getItemCount().
        return (position >= 0) && (position < getItemCount()) ? items.get(position) : null;
    }

}
