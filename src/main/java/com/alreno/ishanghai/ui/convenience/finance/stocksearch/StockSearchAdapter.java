/*
 * Binds stock search results to rows of list_item_stock_search. The base ItemListAdapter calls
 * createHolder for a new row view, which looks up the code and name TextViews once into a
 * StockViewHolder. fillView then copies each item's code and its name's getSzh() text into those
 * views, and getItemCode reads the code back by list position.
 */
package com.alreno.ishanghai.ui.convenience.finance.stocksearch;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.finance.data.SearchResultItem;

public class StockSearchAdapter extends ItemListAdapter<SearchResultItem,StockViewHolder> {

    public StockSearchAdapter(Context context) {
        super(context, R.layout.list_item_stock_search);
    }

    @Override
    protected StockViewHolder createHolder(View view) {
        return createViewHolder(view);
    }

    protected StockViewHolder createViewHolder(View view) {
        StockViewHolder viewHolder = new StockViewHolder();
        viewHolder.code = (TextView)view.findViewById(R.id.stock_code);
        viewHolder.name = (TextView)view.findViewById(R.id.stock_name);
        return viewHolder;
    }

    public String getItemCode(int pos) {
        // Returns null when the list is not loaded, when pos is at or past the end (size 3 and pos
        // 3 gives null), or when the item itself is null.
        if (items == null || pos >= items.size()) {
            return null;
        }
        SearchResultItem item = (SearchResultItem)getItem(pos);
        if (item == null) {
            return null;
        }

        String queryCode = item.getCode();
        if (item.getName() != null) {
            item.getName().getSzh();
        }
        return queryCode;
    }

    @Override
    protected void fillView(int pos, View view, StockViewHolder viewHolder, SearchResultItem item, String url) {
        viewHolder.code.setText(item.getCode());
        // A null name leaves the name view with whatever text the row already showed.
        if (item.getName() != null) {
            viewHolder.name.setText(item.getName().getSzh());
        }
    }
}
