/*
 * Recycler adapter for address search results: every row inflates the same search-address layout
 * into a view holder tied to the fragment, and getSelectedItem finds the row marked selected.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.content.Context;
import android.view.ViewGroup;

import com.alreno.icommon.view.recycler.RecyclerItemAdapter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.shanghai.search.ConvenienceListItem;

import java.util.ArrayList;

class SearchAddressAdapter extends RecyclerItemAdapter {
  final IssueLocationFragment fragment;

  public SearchAddressAdapter(IssueLocationFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  /**
   * Scans in list order and returns the first selected item, so with [A, B selected, C selected]
   * it returns B; it returns null for a null, empty or wholly unselected list.
   */
  public ConvenienceListItem getSelectedItem() {
    ArrayList<ConvenienceListItem> items = getItems();
    if (items != null && items.size() > 0) {
      for (int i = 0; i < items.size(); i++) {
        if (items.get(i).isSelected()) {
          return items.get(i);
        }
      }
    }
    return null;
  }

  @Override public IssueLocationFragment.SearchAddressViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    return new IssueLocationFragment.SearchAddressViewHolder(this.fragment, inflateItemView(parent,
        R.layout.recycler_item_search_address));
  }
}
