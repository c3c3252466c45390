/*
 * Draws one walking route onto an AMap map. All step points form one solid green line, each step
 * gets a walk marker at its first point titled with its instruction, and an end marker shows the
 * duration. drawRoute adds these shapes and computes the bounds used by zoomToBounds. clear
 * removes everything and nulls the single-shape references.
 */
package com.alreno.navigation.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.alreno.icommon.TimeUtils;
import com.alreno.ishanghai.R;

import java.util.ArrayList;
import java.util.List;

public class WalkRouteOverlay {
	private Context context;
	private AMap amap;
	private ArrayList<Marker> markers=new ArrayList<Marker>();
	private Polyline walkPolyline;
	private Marker endMarker;
	private LatLngBounds bounds;
	private WalkPath walkPath;
	private LatLonPoint startPoint;
	private LatLonPoint endPoint;
	public WalkRouteOverlay(Context context, AMap amap, WalkPath walkPath,
                            LatLonPoint startPoint, LatLonPoint endPoint) {
		this.context=context;
		this.walkPath=walkPath;
		this.startPoint=startPoint;
		this.endPoint=endPoint;
		this.amap=amap;
	}
	
	/**
	 * 移动镜头到路线范围
	 */
	public void zoomToBounds(){
		// bounds is null until drawRoute finishes, and in that case the camera does not move; 20
		// is the padding in pixels.
		if(bounds!=null){
			amap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 20));
		}
	} 
	
	/**
	 * 绘制路线方法
	 */
	public void drawRoute() throws Exception{
		// The box starts from start and end and is widened by every route point below.
		double minLat,maxLat,minLon,maxLon;
		if(startPoint.getLatitude()>endPoint.getLatitude()){
			minLat=endPoint.getLatitude();
			maxLat=startPoint.getLatitude();
		}else{
			minLat=startPoint.getLatitude();
			maxLat=endPoint.getLatitude();
		}
		if(startPoint.getLongitude()>endPoint.getLongitude()){
			minLon=endPoint.getLongitude();
			maxLon=startPoint.getLongitude();
		}else{
			minLon=startPoint.getLongitude();
			maxLon=endPoint.getLongitude();
		}
		
		// One options object gathers the points of all steps, so the route is a single line and
		// consecutive steps are joined end to start.
		PolylineOptions polylineOptions=new PolylineOptions();
		polylineOptions.width(10).color(Color.rgb(0, 127, 63));		
		
		List<WalkStep> walkSteps = walkPath.getSteps();
		int size=walkSteps.size();
		for (int i = 0; i < size; i++) {
			WalkStep walkStep = walkSteps.get(i);
			List<LatLonPoint> polyline = walkStep.getPolyline();
			
			// A step with an empty polyline gets no marker and adds no points.
			if(polyline.size()>0){
				MarkerOptions markerOptions = new MarkerOptions();
				LatLonPoint latLonPoint = polyline.get(0);
				markerOptions.position(new LatLng(latLonPoint.getLatitude(),
						latLonPoint.getLongitude()))
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_walk))
						.draggable(false).visible(true)
						.title(walkStep.getInstruction()).anchor(0.5f, 0.5f);
				markers.add(amap.addMarker(markerOptions));
			}
			for(LatLonPoint point : polyline){
				polylineOptions.add(new LatLng(point.getLatitude(), point.getLongitude()));
				// The else-if is enough because minLat never exceeds maxLat, so no point can fall
				// on both sides. With range 31.1 to 31.2, a point at 31.25 is not below, so maxLat
				// becomes 31.25.
				if(point.getLatitude()<minLat){
					minLat=point.getLatitude();
				}else if(point.getLatitude()>maxLat){
					maxLat=point.getLatitude();
				}
				if(point.getLongitude()<minLon){
					minLon=point.getLongitude();
				}else if(point.getLongitude()>maxLon){
					maxLon=point.getLongitude();
				}
			}
		}
		
		walkPolyline = amap.addPolyline(polylineOptions);
		
		MarkerOptions markerOptions = new MarkerOptions()
		.position(new LatLng(endPoint.getLatitude(),
				endPoint.getLongitude()))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_end))
				.draggable(false).visible(true);
		// Only a positive duration gives the end marker a title.
		if(walkPath.getDuration()>0){
			markerOptions.title(String.format("%s:%s",context.getString(R.string.walk_path_duration_prefix),TimeUtils.formatDuration(context, walkPath.getDuration())));
		}
		endMarker=amap.addMarker(markerOptions);
		
		// These are really the southwest and northeast corners, which is the order LatLngBounds
		// takes.
		LatLng topLeft = new LatLng(minLat, minLon);
		LatLng bottomRight = new LatLng(maxLat, maxLon);
		bounds = new LatLngBounds(topLeft,bottomRight);
	}
	
	/**
	 * 获取终点。
	 * @return 终点。
	 */
	public LatLonPoint getEndPoint(){
		return endPoint;
	}
	
	/**
	 * 从地图上移除该路线。
	 */
	public void clear()throws Exception{
		// Nulling each removed shape makes a second clear skip it instead of removing it again.
		if(walkPolyline!=null){
			walkPolyline.remove();
			walkPolyline=null;
		}
		for(Marker marker: markers){
			marker.remove();
		}
		if(endMarker!=null){
			endMarker.remove();
			endMarker=null;
		}
		// Emptying the list after removal means a later clear or a redraw starts with no stale
		// markers.
		markers.clear();
	}
}
