/*
 * Shows a one-row list for joining the user experience plan. The row's checked state is read from
 * ExperiencePlanSettings when the adapter is built. Every view holder comes from the
 * list_item_option layout.
 */
package com.alreno.icommon.fragment.navigate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.settings.ExperiencePlanSettings;
import com.alreno.icommon.view.recycler.RecyclerItemAdapter;

import java.util.ArrayList;

public class JoinExperienceAdapter extends RecyclerItemAdapter {
  public JoinExperienceAdapter(Context context) {
    super(context);
    // The adapter holds exactly one row, the join-experience option, selected while the plan is on.
    OptionItem item = new OptionItem();
    item.text = context.getString(StringResourceIds.join_user_experience);
    // Read once here, so a later change to the setting shows only in an adapter built after it.
    item.selected = ExperiencePlanSettings.getInstance().isExperiencePlanEnabled();
    ArrayList<OptionItem> array = new ArrayList<>();
    array.add(item);
    this.setItems(array, false);
  }

  /**
   * Inflates list_item_option under parent; viewType is not used, so every row gets the same
   * holder type.
   */
  public OptionItemHolder createOptionItemHolder(ViewGroup parent, int viewType) {
    View itemView = this.inflateItemView(parent, LayoutIds.list_item_option);
    return new OptionItemHolder(itemView);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Hands off to createOptionItemHolder for every view type.
    return this.createOptionItemHolder(parent, viewType);
  }
}
