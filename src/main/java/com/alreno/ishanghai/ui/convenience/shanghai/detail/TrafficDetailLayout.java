/*
 * Shows a few road traffic entries in a ListView backed by TrafficRoadAdapter, which sizes each
 * row from this layout's height. onFinishInflate attaches the adapter and a
 * TrafficDetailClickListener on the real-time traffic text, and it must run before setData, which
 * picks the entries the adapter shows.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.icommon.RandomIndexUtils;
import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.shanghai.TrafficData;
import com.alreno.icommon.jsondata.shanghai.TrafficRoadData;
import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;

import java.util.ArrayList;

public class TrafficDetailLayout extends BaseDetailLinearLayout
{
	private ListView trafficList;
	private LayoutInflater inflater;
	private ItemListAdapter<TrafficRoadData, DetailTextHolder> roadAdapter;
	
	public TrafficDetailLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	protected void onFinishInflate() 
	{
		super.onFinishInflate();
		((TextView) findViewById(R.id.real_time_traffic_text)).setOnClickListener(new TrafficDetailClickListener(this));
		trafficList = (ListView) findViewById(R.id.traffic_info_list);
		
		roadAdapter = new TrafficRoadAdapter(this, getContext(), R.layout.line_item_traffic_detail);
		trafficList.setAdapter(roadAdapter);
	}

	@Override
	public void setData(ISHBaseData data) throws Exception
	{
		TrafficData rawData = (TrafficData) data;
		// A null list leaves the adapter's current rows in place.
		if ( rawData.getData() != null )
		{
			ArrayList<TrafficRoadData> roadData = new ArrayList<TrafficRoadData>();
			// Four entries show indices 1 to 3, one entry shows none, and an empty list runs no
			// iteration because size()-1 is -1.
			if ( rawData.getData().size() <= 4 )
			{
				// the first entry is skipped
				for ( int i = 0; i < rawData.getData().size()-1; ++i )
					roadData.add(rawData.getData().get(i+1));
			}
			else
			{
				// With five or more entries, the rows are the entries at the indices that
				// RandomIndexUtils.pickIndices(size, 3) returns, in that order.
				ArrayList<Integer> random = RandomIndexUtils.pickIndices(rawData.getData().size(), 3);
				for ( int i = 0; i < random.size(); ++i )
				{
					roadData.add(rawData.getData().get(random.get(i)));
				}
			}
			roadAdapter.setItems(roadData, true);
		}
	}
}
