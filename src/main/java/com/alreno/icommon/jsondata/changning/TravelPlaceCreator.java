package com.alreno.icommon.jsondata.changning;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * TravelPlace的creator接口方法
 * 
 */
final class TravelPlaceCreator implements Parcelable.Creator {
	/**
	 * Raw Creator type, so callers receive Object and must cast to TravelPlace.
	 */
	@Override
	public Object createFromParcel(Parcel source) {
		return createTravelPlace(source);
	}

	/**
	 * Array has runtime type TravelPlace[] with every slot null.
	 */
	@Override
	public Object[] newArray(int size) {
		return newTravelPlaceArray(size);
	}

	/**
	 * create a TravelPlace object from the Parcel.
	 * 
	 * @param parcel
	 *            Parcel for reading in the TravelPlace object.
	 * @return a TravelPlace instance.
	 */
	public TravelPlace createTravelPlace(Parcel parcel) {
		// The TravelPlace constructor must read fields in the order they were written.
		return new TravelPlace(parcel);
	}

	/**
	 * create a TravelPlace array.
	 * 
	 * @param size
	 *            required size.
	 * @return the created array.
	 */
	public TravelPlace[] newTravelPlaceArray(int size) {
		return new TravelPlace[size];
	}

}
