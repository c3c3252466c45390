package com.alreno.icommon.jsondata.shanghai;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class RoadClosureData extends ISHBaseData {
	private ArrayList<RoadClosureItemData> data;
	private Date time;
	
	//merge the road closure data same road and same side
	public void mergeDuplicates(){
		//first setup a hash map for detecting duplicates
		HashMap<Pair<String,String>,RoadClosureItemData> dict=new HashMap<Pair<String,String>,RoadClosureItemData>();
		//iterate
		for (int i=0;i<this.data.size();i++){
			RoadClosureItemData currentItem=this.data.get(i);
			// Entries match when both road and side are equal; Pair compares each part with equals
			// and accepts nulls.
			Pair<String,String> currentKey=new Pair<String,String>(currentItem.getRoad(),currentItem.getSide());
			RoadClosureItemData prevItem=dict.get(currentKey);
			if (prevItem == null){
				// The first item per key is kept and later parts are joined onto it, e.g. parts A
				// then B become A, a line separator, then B. The final order follows the map.
				dict.put(currentKey, currentItem);
			}else{
				//modify the part inside the previous item
				prevItem.setPart(prevItem.getPart() + System.getProperty("line.separator") + currentItem.getPart());
			}
		}
		//convert dict values into an array
		this.data=new ArrayList<RoadClosureItemData>(dict.values());
	}
	
	@Override
	public boolean hasData(){
		return this.data != null && this.data.size() > 0;
	}
	public ArrayList<RoadClosureItemData> getData() {
		return data;
	}
}
