package com.alreno.icommon.jsondata.life;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * LifeCategory的creator接口代理类
 * 
 */
final class LifeCategoryCreator implements Parcelable.Creator {
	/**
	 * Raw Creator type, so callers receive Object and must cast to LifeCategory.
	 */
	@Override
	public Object createFromParcel(Parcel source) {
		return createLifeCategory(source);
	}

	/**
	 * Array has runtime type LifeCategory[] with every slot null.
	 */
	@Override
	public Object[] newArray(int size) {
		return newLifeCategoryArray(size);
	}

	/**
	 * create a LifeCategory object from the Parcel.
	 * 
	 * @param parcel
	 *            Parcel for reading in the LifeCategory object.
	 * @return a LifeCategory instance.
	 */
	public LifeCategory createLifeCategory(Parcel parcel) {
		// The LifeCategory constructor must read fields in the order they were written.
		return new LifeCategory(parcel);
	}

	/**
	 * create a LifeCategory array.
	 * 
	 * @param size
	 *            required size.
	 * @return the created array.
	 */
	public LifeCategory[] newLifeCategoryArray(int size) {
		return new LifeCategory[size];
	}
}
