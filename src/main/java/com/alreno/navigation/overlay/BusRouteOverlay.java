/*
 * Draws one transit plan from an AMap route search onto an AMap map. Walking stretches become
 * dotted green lines, and each bus or subway leg becomes a colored line with a marker at its
 * boarding and alighting stations. An end marker shows the trip duration. Callers construct the
 * overlay and then call drawRoute, which adds all shapes and also computes the box that
 * zoomToBounds moves the camera to; until drawRoute has run, that box is still null. clearRoute
 * takes the drawn lines and markers back off the map.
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
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.WalkStep;
import com.alreno.icommon.TimeUtils;
import com.alreno.ishanghai.R;

import java.util.ArrayList;
import java.util.List;

public class BusRouteOverlay {

	private Context context;
	private com.amap.api.maps.AMap amap;
	/**
	 * Every line added by drawRoute, kept so clearRoute can remove them from the map.
	 */
	private List<Polyline> polylines=new ArrayList<Polyline>();
	/**
	 * Station markers, two per transit leg, plus the end marker.
	 */
	private ArrayList<Marker> markers=new ArrayList<Marker>();
	/**
	 * Assigned only at the end of drawRoute, so it stays null if drawRoute was never called or
	 * threw before finishing.
	 */
	private LatLngBounds bounds;
	/**
	 * Last point of the most recently drawn walk step; the straight final stretch to endPoint
	 * starts here.
	 */
	private LatLng lastLatLng;
	private BusPath busPath;
	private LatLonPoint startPoint;
	private LatLonPoint endPoint;
	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文参数
	 * @param amap
	 *            地图对象。
	 * @param busPath
	 *            公交路径规划的一个方案
	 * @param startPoint
	 *            路径规划的起点
	 * @param endPoint
	 *            路径规划的终点
	 */
	public BusRouteOverlay(Context context, com.amap.api.maps.AMap amap,
			BusPath busPath, LatLonPoint startPoint, LatLonPoint endPoint) {
		this.context=context;
		this.busPath=busPath;
		this.startPoint=startPoint;
		this.endPoint=endPoint;
		this.amap=amap;
	}
	
	/**
	 * 把LatLonPoint对象转化为LatLng对象
	 */
	private LatLng toLatLng(LatLonPoint point){
		return new LatLng(point.getLatitude(), point.getLongitude());
	}
	
	/**
	 * 获取地铁颜色
	 */
	protected int getSubwayColor() {
		return Color.rgb(204, 126, 220);
	}

	/**
	 * 移动镜头到路线范围
	 */
	public void zoomToBounds(){
		// The guard checks the endpoints and the map but not bounds, so drawRoute must have
		// completed first; the 50 is the camera padding in pixels.
		if(startPoint!=null&&endPoint!=null&&amap!=null){
			amap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
		}
	}

	/**
	 * 获取公交线路颜色
	 */
	protected int getBusColor() {
		return Color.rgb(83, 126, 220);
	}

	/**
	 * 从地图上移除该路线。
	 */
	public void clearRoute(){
		for(Polyline polyline : polylines){
			polyline.remove();
		}
		for(Marker marker : markers){
			marker.remove();
		}
		markers.clear();
	}
	
	/**
	 * Converts each point in list order; an empty input gives an empty list.
	 */
	public ArrayList<LatLng> toLatLngs(List<LatLonPoint> points){
		ArrayList<LatLng> latLon = new ArrayList<LatLng>();
		for (LatLonPoint point: points) {
			latLon.add(toLatLng(point));
		}
		return latLon;
	}
	
	/**
	 * 绘制路线方法
	 */
	public void drawRoute() throws Exception {
		// The box starts as the rectangle spanned by start and end, then every drawn point widens
		// it, e.g. start (31.2, 121.5) and end (31.1, 121.4) give latitudes 31.1 to 31.2 and
		// longitudes 121.4 to 121.5.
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
		
		List<BusStep> busSteps = busPath.getSteps();
		int size=busSteps.size();
		for(int i=0;i<size;i++) {
			BusStep busStep = busSteps.get(i);//公交段
			
			// Each walk step of a non-empty walk becomes its own dotted line.
			if(busStep.getWalk() != null && busStep.getWalk().getSteps().size() > 0){
				List<WalkStep> walkSteps = busStep.getWalk().getSteps();
				int walkStepSize=walkSteps.size();
				for(int j=0;j<walkStepSize;j++){
					WalkStep walkStep=walkSteps.get(j);
					List<LatLng> latLngs = toLatLngs(walkStep.getPolyline());
					for(LatLng p : latLngs){
						minLat=Math.min(minLat, p.latitude);
						minLon=Math.min(minLon, p.longitude);
						maxLat=Math.max(maxLat, p.latitude);
						maxLon=Math.max(maxLon, p.longitude);
					}
					// This is read before the line is drawn; a walk step with an empty polyline
					// throws here, and drawRoute passes the exception to its caller.
					lastLatLng = latLngs.get(latLngs.size()-1);
					Polyline polyline = amap.addPolyline(new PolylineOptions()
					.setDottedLine(true)
					.addAll(latLngs)
							.color(getWalkColor())
							.width(10));
					polylines.add(polyline);
				}
			}else if(busStep.getBusLine() == null){
				Polyline polyline = amap.addPolyline(new PolylineOptions().add(lastLatLng, toLatLng(endPoint)).color(getWalkColor()).width(10));
				polylines.add(polyline);
			}
			
			// This check is separate from the walk branch above, so one step can draw both its
			// walk and its transit line.
			if(busStep.getBusLine() != null){
				RouteBusLineItem routeBusLineItem = busStep.getBusLine();
				List<LatLng> latLngs = toLatLngs(routeBusLineItem.getPolyline());
				for(LatLng p : latLngs){
					minLat=Math.min(minLat, p.latitude);
					minLon=Math.min(minLon, p.longitude);
					maxLat=Math.max(maxLat, p.latitude);
					maxLon=Math.max(maxLon, p.longitude);
				}
				BusStationItem from = routeBusLineItem.getDepartureBusStation();
				BusStationItem to = routeBusLineItem.getArrivalBusStation();
				// 线路名去掉括号及其后的部分 (a name without one is kept whole)
				String name = routeBusLineItem.getBusLineName().indexOf('(') < 0 ? routeBusLineItem.getBusLineName() : routeBusLineItem.getBusLineName().
						substring(0,routeBusLineItem.getBusLineName().indexOf('('));
				
				String stName = name +"-"+ from.getBusStationName();
				String edName = name +"-"+ to.getBusStationName();
				int color;
				int markerRes;
				// The leg counts as subway when its trimmed name contains the localized subway
				// string resource. The same test picks both the line color and the station icon.
				if(name.contains(context.getString(R.string.subway))){
					color = getSubwayColor();
					markerRes=R.drawable.marker_subway;
				}else{
					color = getBusColor();
					markerRes=R.drawable.marker_bus;
				}
				Polyline polyline = amap.addPolyline(new PolylineOptions().addAll(latLngs).color(color).width(10));
				polylines.add(polyline);
				
				// An anchor of (0.5, 0.5) centers the icon on the station position instead of
				// pinning it by its bottom edge.
				Marker fromMarker = amap
					.addMarker(new MarkerOptions()
							.position(toLatLng(from.getLatLonPoint()))
							.title(stName)
							.anchor(0.5f, 0.5f)
							.icon(BitmapDescriptorFactory
									.fromResource(markerRes)));
				Marker toMarker = amap
					.addMarker(new MarkerOptions()
							.position(toLatLng(to.getLatLonPoint()))
							.title(edName)
							.anchor(0.5f, 0.5f)
							.icon(BitmapDescriptorFactory
									.fromResource(markerRes)));
				markers.add(fromMarker);
				markers.add(toMarker);
			}
		}
		
		MarkerOptions markerOptions = new MarkerOptions()
				.position(toLatLng(endPoint))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_end))
				.draggable(false).visible(true);
		// A title is set only for a positive duration; for zero, the end marker has no title.
		if(busPath.getDuration()>0){
			markerOptions.title(String.format("%s:%s",context.getString(R.string.walk_path_duration_prefix),TimeUtils.formatDuration(context, busPath.getDuration())));
		}
		Marker endMarker=amap.addMarker(markerOptions);
		markers.add(endMarker);
		// Despite the names, these are the southwest (minimum) and northeast (maximum) corners,
		// which is the order LatLngBounds takes.
		LatLng topLeft = new LatLng(minLat, minLon);
		LatLng bottomRight = new LatLng(maxLat, maxLon);
		bounds = new LatLngBounds(topLeft, bottomRight);
	}
	
	/**
	 * 获取终点。
	 * @return 终点。
	 */
	public LatLonPoint getEndPoint(){
		return endPoint;
	}
	
	/**
	 * 步行颜色
	 */
	protected int getWalkColor() {
		return Color.rgb(0, 127, 63);
	}
}
