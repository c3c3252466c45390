/*
 * Shows the device position on an AMap map as a marker over a translucent circle. The constructor
 * only stores the starting coordinates. showLocation creates the circle and marker at the stored
 * position, replacing any previous pair, and attaches a SearchState to the marker. updatePosition
 * always stores new coordinates but moves the shapes only once showLocation has created them.
 * removeLocation takes both shapes off the map.
 */
package com.alreno.navigation.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.ishanghai.R;
import com.alreno.route.state.SearchState;

public class MyLocationOverlay {
	/**
	 * Dark blue with alpha 40 of 255, used for both the fill and the outline of the circle.
	 */
	private static final int circleColor=Color.argb(40, 0, 0, 128);
	private Marker locationMarker;
	private Circle accuracyCircle;
	private Context context;
	private double latitude;
	private double longitude;
	private final AMap amap;
	public MyLocationOverlay(Context context,AMap amap,double latitude,double longitude) {
		this.context=context;
		this.amap=amap;
		this.latitude=latitude;
		this.longitude=longitude;
	}

	public void removeLocation(){
		if(accuracyCircle!=null){
			accuracyCircle.remove();
		}
		if(locationMarker!=null){
			locationMarker.remove();
		}
	}

	public void updatePosition(double latitude, double longitude){
		this.latitude=latitude;
		this.longitude=longitude;
		// Before showLocation has run, the coordinates are only stored, and the next showLocation
		// draws at them.
		if(locationMarker!=null&&accuracyCircle!=null){
			LatLng lng=new LatLng(this.latitude, this.longitude);
			locationMarker.setPosition(lng);
			accuracyCircle.setCenter(lng);
		}
	}

	public void showLocation(String title,SearchState searchState){
		LatLng lng=new LatLng(latitude, longitude);
		// Removing the old circle and marker first keeps a repeated call from leaving duplicates
		// on the map.
		if(accuracyCircle!=null){
			accuracyCircle.remove();
		}
		accuracyCircle=amap.addCircle(new CircleOptions().center(lng)
				.radius(DeviceInfo.dpToPx(40))
				.fillColor(circleColor)
				.strokeColor(circleColor));
		MarkerOptions locationOptions=new MarkerOptions().position(
				new LatLng(latitude, longitude)).draggable(false).visible(true);
		locationOptions.title(title);
		locationOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_my_location));
		if(locationMarker!=null){
			locationMarker.remove();
		}
		locationMarker=amap.addMarker(locationOptions);
		// The SearchState rides on the marker, so code that receives this marker can read it back
		// with getObject.
		locationMarker.setObject(searchState);
	}

}
