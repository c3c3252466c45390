/*
 * Binds traffic road entries to list rows. createHolder finds the road name and status views, and
 * fillView writes the road, the status text and the status colour, then sizes the row from the
 * owning TrafficDetailLayout's height.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.alreno.icommon.jsondata.shanghai.TrafficData;
import com.alreno.icommon.jsondata.shanghai.TrafficRoadData;
import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;

class TrafficRoadAdapter extends ItemListAdapter<TrafficRoadData, DetailTextHolder>
{
	final TrafficDetailLayout layout;
	
	TrafficRoadAdapter(TrafficDetailLayout layout, Context context, int resId)
	{
		super(context, resId);
		this.layout = layout;
	}

	@Override
	protected DetailTextHolder createHolder(View convertView) 
	{
		return createHolderViews(convertView);
	}
	
	protected DetailTextHolder createHolderViews(View convertView)
	{
		DetailTextHolder holder = new DetailTextHolder();
		holder.value = (TextView) convertView.findViewById(R.id.road_name);
		holder.label = (TextView) convertView.findViewById(R.id.road_status);
		return holder;
	}

	@Override
	protected void fillView(int index, View convertView, DetailTextHolder holder, TrafficRoadData item, String key) 
	{
		if ( item != null )
		{
			holder.value.setText(item.getRoad());
			// getStatusLevel gives a string resource id and getColorForStatus a colour resource
			// id. A null status, or a null item, leaves the row's views as the reused convertView
			// last had them.
			if ( item.getStatus() != null )
			{
				holder.label.setText(context.getString(item.getStatusLevel()));
				holder.label.setTextColor(layout.getResources()
						.getColor(TrafficData.getColorForStatus(item.getStatus())));
			}
		}
		
		// Before the layout is measured its height is 0 and the row keeps its existing params; at
		// a height of 402 px, integer division gives 100 px rows.
		int height = layout.getHeight();
		
		// each row takes a quarter of the layout's height
		if ( height > 0 )
			convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height/4));
	}
}
