/*
 * Parcelable.Creator for RadioData: createFromParcel and newArray forward to typed helpers that
 * build a RadioData from the Parcel or allocate a RadioData array of the requested size.
 */
package com.alreno.icommon.jsondata.radio;

import android.os.Parcel;
import android.os.Parcelable;

final class RadioDataCreator implements Parcelable.Creator 
{
	@Override
	public Object createFromParcel(Parcel source) 
	{
		return this.createRadioData(source);
	}

	@Override
	public Object[] newArray(int size) 
	{
		return this.createRadioDataArray(size);
	}

	public RadioData createRadioData(Parcel source) 
	{
		return new RadioData(source);
	}

	public RadioData[] createRadioDataArray(int size) 
	{
		return new RadioData[size];
	}
}
