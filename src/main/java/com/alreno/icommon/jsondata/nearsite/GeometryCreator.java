/*
 * Serves as Geometry.CREATOR: createFromParcel hands the Parcel to Geometry's protected
 * constructor, and newArray returns a Geometry array of the requested size with every slot null.
 */
package com.alreno.icommon.jsondata.nearsite;

import android.os.Parcel;
import android.os.Parcelable;

final class GeometryCreator implements Parcelable.Creator {
	public Geometry createFromParcel(Parcel source) {
		return readGeometry(source);
	}

	public Geometry readGeometry(Parcel source) {
		return new Geometry(source);
	}

	public Geometry[] newArray(int size) {
		return newGeometryArray(size);
	}

	public Geometry[] newGeometryArray(int size) {
		return new Geometry[size];
	}
}
