/*
 * Shows the release date and up to three surface water entries in a ListView backed by
 * WaterQualityAdapter. onFinishInflate binds the date text and list, attaches the adapter and puts
 * a WaterDetailClickListener on the title, and it must run before setData.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.icommon.RandomIndexUtils;
import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.shanghai.SurfaceWaterData;
import com.alreno.icommon.jsondata.shanghai.SurfaceWaterItemData;
import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class WaterDetailLayout extends BaseDetailLinearLayout
{
	private LayoutInflater inflater;
	private TextView dateText;
	private ListView waterList;
	private ItemListAdapter<SurfaceWaterItemData, SecondaryDetailTextHolder> waterAdapter;
	
	public WaterDetailLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	protected void onFinishInflate() 
	{
		super.onFinishInflate();
		((RelativeLayout) findViewById(R.id.water_quality_title_layout)).setOnClickListener(new WaterDetailClickListener(this));
		dateText = (TextView) findViewById(R.id.water_quality_date_text);
		waterList = (ListView) findViewById(R.id.water_quality_list);
		waterAdapter = new WaterQualityAdapter(this, getContext(), R.layout.line_item_water_detail);
		waterList.setAdapter(waterAdapter);
	}

	@Override
	public void setData(ISHBaseData data) throws Exception
	{
		SurfaceWaterData rawData = (SurfaceWaterData) data;
		// With a null list, neither the date nor the rows change.
		if ( rawData.getData() != null )
		{
			// The release date is formatted as yyyy-MM-dd and placed into the water_quality_date
			// string template.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			dateText.setText(String.format(getContext().getString(R.string.water_quality_date), format.format(rawData.getRelease())));
			ArrayList<SurfaceWaterItemData> waterData = new ArrayList<SurfaceWaterItemData>();
			// Three or fewer entries are all shown in list order with none skipped, and an empty
			// list gives no rows.
			if ( rawData.getData().size() <= 3 )
			{
				for ( int i = 0; i < rawData.getData().size(); ++i )
					waterData.add(rawData.getData().get(i));
			}
			else
			{
				// Past three entries, the rows are the entries at the indices that
				// RandomIndexUtils.pickIndices(size, 3) returns, in the order it returns them.
				ArrayList<Integer> random = RandomIndexUtils.pickIndices(rawData.getData().size(), 3);
				for ( int i = 0; i < random.size(); ++i )
				{
					waterData.add(rawData.getData().get(random.get(i)));
				}
			}
			waterAdapter.setItems(waterData, true);
		}
	}
}
