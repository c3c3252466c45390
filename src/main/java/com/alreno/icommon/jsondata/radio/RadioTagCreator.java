/*
 * Parcelable.Creator for RadioTag: createFromParcel and newArray forward to typed helpers that
 * build a RadioTag from the Parcel or allocate a RadioTag array of that size.
 */
package com.alreno.icommon.jsondata.radio;

import android.os.Parcel;
import android.os.Parcelable;

final class RadioTagCreator implements Parcelable.Creator 
{
	@Override
	public Object createFromParcel(Parcel source) 
	{
		return this.createRadioTag(source);
	}

	@Override
	public Object[] newArray(int size) 
	{
		return this.createRadioTagArray(size);
	}

	public RadioTag createRadioTag(Parcel source) 
	{
		return new RadioTag(source);
	}

	public RadioTag[] createRadioTagArray(int size) 
	{
		return new RadioTag[size];
	}
}
