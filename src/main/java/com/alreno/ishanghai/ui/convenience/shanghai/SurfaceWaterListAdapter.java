package com.alreno.ishanghai.ui.convenience.shanghai;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alreno.model.RouteRequest;
import com.alreno.icommon.auth.LevelResources;
import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;

/**
 * Binds RouteRequest rows (one per water quality point). The key that bindItem receives is passed on as end.
 */
class SurfaceWaterListAdapter extends ItemListAdapter
{
  final SurfaceWaterFragment fragment;

  SurfaceWaterListAdapter(SurfaceWaterFragment surfaceWaterFragment, Context context, int size)
  {
    super(context, size);
    this.fragment = surfaceWaterFragment;
  }

  @Override
  protected Object createHolder(View parent)
  {
    return createWaterQualityHolder(parent);
  }

  protected WaterQualityViewHolder createWaterQualityHolder(View parent)
  {
    WaterQualityViewHolder holder = new WaterQualityViewHolder();
    // value is the textview_name view and label is the textview_value view, so the end name
    // appears in textview_name.
    holder.value = (TextView) parent.findViewById(R.id.textview_name);
    holder.label = (TextView) parent.findViewById(R.id.textview_value);
    return holder;
  }

  /**
   * Text, text color and background are set on every bind, so a recycled row keeps nothing from
   * its previous position. Even positions get grayscale6.
   */
  protected void fillWaterQualityItem(int position, View parent, WaterQualityViewHolder holder, RouteRequest data, String end)
  {
    holder.value.setText(data.getEndName());
    String districtWQ = data.getDistrict();
    // The district string picks both the label text and its color through LevelResources. A null
    // district shows the empty text in default black.
    if (districtWQ != null)
    {
      holder.label.setText(context.getString(LevelResources.getTextResId(districtWQ)));
      holder.label.setTextColor(context.getResources().getColor(LevelResources.getColorResId(districtWQ)));
    }
    else
    {
      holder.label.setText(context.getString(R.string.empty_txt));
      holder.label.setTextColor(context.getResources().getColor(R.color.default_black));
    }

    // Alternate row backgrounds
    if (position % 2 == 0)
      parent.setBackgroundColor(context.getResources().getColor(R.color.grayscale6));
    else
      parent.setBackgroundColor(context.getResources().getColor(R.color.default_white));
  }

  @Override
  protected void fillView(int position, View parent, Object holder, Object data, String key)
  {
    fillWaterQualityItem(position, parent, (WaterQualityViewHolder) holder, (RouteRequest) data, key);
  }
}
