/*
 * Recycler adapter for the rank list, which is kept ending with one extra rights-description row
 * after the rank items. View type 1 marks rank rows, drawn with the fragment's inner rank holder.
 * Type 0 marks that final row, drawn as simple text. setItems rebuilds the list so the rights row
 * stays last.
 */
package com.alreno.icommon.fragment.points;

import android.content.Context;
import android.view.ViewGroup;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.jsondata.points.RankItem;
import com.alreno.icommon.view.recycler.ItemViewHolder;
import com.alreno.icommon.view.recycler.RecyclerItemAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

class MyRankAdapter extends RecyclerItemAdapter<RankItem, ItemViewHolder> {

    final MyRankFragment fragment;
    /**
     * Shared trailing row whose description is the rights text; the same instance is reused on
     * every rebuild.
     */
    private RankItem rightsItem = new RankItem();

    public MyRankAdapter(MyRankFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
        rightsItem.setDescription(fragment.getString(StringResourceIds.rights_description));
        items = new ArrayList<>(Collections.singletonList(rightsItem));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position but the last is a rank row: with four entries, positions 0 to 2 give 1
        // and position 3 gives 0.
        if (position <= items.size() - 2) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder viewHolder;
        switch (viewType) {
            case 1:
                viewHolder = fragment.new MyRankViewHolder(inflateItemView(parent,
                        LayoutIds.my_rank_recycler_item));
                break;
            case 0:
            // Any view type other than 1 falls back to the simple text holder.
            default:
                viewHolder = new MyRankFragment.SimpleTextHolder(inflateItemView(parent,
                        LayoutIds.list_item_simple_text_transparent_bg));
                break;
        }
        return viewHolder;
    }

    public void setItems(RankItem[] items, boolean autoNotify) {
        if (items != null) {
            this.items = new ArrayList<>(Collections.singletonList(rightsItem));
            // Inserting at index 0 puts the given ranks before the rights row; an empty array
            // leaves that row alone in the list.
            this.items.addAll(0, Arrays.asList(items));
        } else {
            // With null, the description is set again before the list is cut back to the rights
            // row alone.
            rightsItem.setDescription(fragment.getString(StringResourceIds.rights_description));
            this.items = new ArrayList<>(Collections.singletonList(rightsItem));
        }
        if (autoNotify) {
            notifyDataSetChanged();
        }
    }
}
