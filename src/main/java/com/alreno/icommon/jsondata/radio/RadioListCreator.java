/*
 * Parcelable.Creator for RadioList: createFromParcel and newArray forward to typed helpers that
 * build a RadioList from the Parcel or allocate a RadioList array of the requested size.
 */
package com.alreno.icommon.jsondata.radio;

import android.os.Parcel;
import android.os.Parcelable;

final class RadioListCreator implements Parcelable.Creator 
{
	@Override
	public Object createFromParcel(Parcel source) 
	{
		return this.createRadioList(source);
	}

	@Override
	public Object[] newArray(int size) 
	{
		return this.createRadioListArray(size);
	}

	public RadioList createRadioList(Parcel source) 
	{
		return new RadioList(source);
	}

	public RadioList[] createRadioListArray(int size) 
	{
		return new RadioList[size];
	}
}
