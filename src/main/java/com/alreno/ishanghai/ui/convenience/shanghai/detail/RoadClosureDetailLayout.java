/*
 * Shows up to three road closure rows, each with road, side and part, under a title that carries
 * the period of the first entry. onFinishInflate binds the title texts and the three row layouts
 * into parallel arrays, and it must run before setData writes into them. Tapping the title goes
 * through RoadClosureClickListener.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.shanghai.RoadClosureData;
import com.alreno.icommon.jsondata.shanghai.RoadClosureItemData;
import com.alreno.ishanghai.R;

import java.util.ArrayList;

public class RoadClosureDetailLayout extends BaseDetailLinearLayout
{
	private TextView timeDescriptionText;
	private TextView moreText;

	/**
	 * Parallel arrays, where slot i of each holds one view of row i, filled by bindTuple in row
	 * order 0 to 2.
	 */
	private TextView[] roadTexts;
	private TextView[] sideTexts;
	private TextView[] partsTexts;
	
	public RoadClosureDetailLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		roadTexts = new TextView[3];
		sideTexts = new TextView[3];
		partsTexts = new TextView[3];
	}
	
	/**
	 * resId is used as the row slot from 0 to 2, not as a resource id; the ids are looked up
	 * inside the given row layout, so every row reuses the same child ids.
	 */
	private void bindTuple(int resId, RelativeLayout layout)
	{
		roadTexts[resId] = (TextView) layout.findViewById(R.id.road_closure_tuple_road);
		sideTexts[resId] = (TextView) layout.findViewById(R.id.road_closure_tuple_side);
		partsTexts[resId] = (TextView) layout.findViewById(R.id.road_closure_parts);
	}
	
	@Override
	protected void onFinishInflate() 
	{
		super.onFinishInflate();
		timeDescriptionText = (TextView) findViewById(R.id.road_closure_title_time_description);
		moreText = (TextView) findViewById(R.id.road_closure_title_more_txt);
		((RelativeLayout) findViewById(R.id.road_closure_title_layout))
					.setOnClickListener(new RoadClosureClickListener(this));
		bindTuple(0, (RelativeLayout) findViewById(R.id.road_closure_tuple1));
		bindTuple(1, (RelativeLayout) findViewById(R.id.road_closure_tuple2));
		bindTuple(2, (RelativeLayout) findViewById(R.id.road_closure_tuple3));
	}
	
	@Override
	public void setData(ISHBaseData data) throws Exception
	{
		RoadClosureData rawData = (RoadClosureData) data;
		ArrayList<RoadClosureItemData> items = rawData.getData();
		// Only the first item supplies the period, and an empty list leaves the time text as it
		// was.
		if ( items.size() > 0 )
		{
			RoadClosureItemData item = items.get(0);
			timeDescriptionText.setText(item.getPeriod());
		}
		// Writes min(size, 3) rows: five items fill all three, while two items fill slots 0 and 1
		// and leave slot 2 showing its earlier text.
		int tupleCount = 3;
		if ( items.size() <= 3 )
			tupleCount = items.size();
		for ( int i = 0; i < tupleCount; ++i )
		{
			RoadClosureItemData item = items.get(i);
			roadTexts[i].setText(item.getRoad());
			sideTexts[i].setText(item.getSide());
			partsTexts[i].setText(item.getPart());
		}
	}
}
