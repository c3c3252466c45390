/*
 * Binds surface-water quality items to list rows and sizes each row from the owning
 * WaterDetailLayout. createHolder caches the row's two TextViews once, and fillView fills them per
 * position. The item name goes to the view held in holder.value. The level's text and colour both
 * come from LevelResources resource ids. The row height is set to a quarter of the layout's
 * current height.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.alreno.icommon.auth.LevelResources;
import com.alreno.icommon.jsondata.shanghai.SurfaceWaterItemData;
import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;

class WaterQualityAdapter extends ItemListAdapter<SurfaceWaterItemData, SecondaryDetailTextHolder> {

    /**
     * The owning layout gives access to its resources for colours and to its height for row
     * sizing.
     */
    final WaterDetailLayout layout;
    WaterQualityAdapter(WaterDetailLayout container, Context context, int layoutResId) {
        super(context,layoutResId);
        layout = container;
    }

    @Override
    protected SecondaryDetailTextHolder createHolder(View view) {
        SecondaryDetailTextHolder holder = new SecondaryDetailTextHolder();
        // holder.value is bound to the water_quality_item view and holder.label to
        // water_quality_value; fillView writes the name to the first and the level to the second.
        holder.value = (TextView) view.findViewById(R.id.water_quality_item);
        holder.label = (TextView) view.findViewById(R.id.water_quality_value);
        return holder;
    }

    @Override
    protected void fillView(int position, View convertView, SecondaryDetailTextHolder holder, SurfaceWaterItemData data, String extra) {
        // A null item leaves the recycled row's old texts, but the row is still resized below.
        if(data!=null){
            holder.value.setText(data.getName());

            // A null level leaves both the level text and its colour as they were on the recycled
            // row.
            if(data.getLevel()!=null)
                holder.label.setText(context.getString(LevelResources.getTextResId(data.getLevel())));

            if(data.getLevel()!=null)
                holder.label.setTextColor(layout.getResources().getColor(LevelResources.getColorResId(data.getLevel())));
        }
        // each row takes a quarter of the layout's height
        int height = layout.getHeight();
        // Before the layout is measured its height is 0, so rows keep their existing params; at
        // 400 px each row becomes 100 px tall.
        if (height > 0) {
            convertView.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, height / 4));
        }

    }
}
