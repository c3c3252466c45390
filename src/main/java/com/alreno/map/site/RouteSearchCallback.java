/*
 * Receives route-search results for a MapPointPresenter and draws them on its map. Only bus and
 * walk results are handled, and only the first path of each. A successful result with at least one
 * path replaces the drawn routes and shows the sites; anything else hides them. Ride and drive
 * results are ignored.
 */
package com.alreno.map.site;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;

import org.common.log.ErrorLogger;

class RouteSearchCallback implements RouteSearch.OnRouteSearchListener {
	final MapPointPresenter presenter;

	RouteSearchCallback(MapPointPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onRideRouteSearched(RideRouteResult result, int resultCode) {
	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int resultCode) {
	} // 查询结果。参数：result驾车路径规划的结果，resultCode查询的返回码
	@Override
	/**
	 * result:公交路径规划的结果。resultCode:查询的返回码
	 */
	public void onBusRouteSearched(BusRouteResult result, int resultCode) { // 计算公交路径
		try {
			// The checks short-circuit in order, so a null result or null path list never reaches
			// size(). A success code with zero paths still hides the sites.
			if (resultCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
				BusPath busPath = result.getPaths().get(0);
				// Old routes are cleared first so the new route does not overlay the previous
				// one.
				presenter.markerManager.clearRoutes();
				presenter.markerManager.showBusRoute(presenter.map, busPath, result);
				((SiteMapListener) presenter.getView()).setSitesVisible(true);
			} else {
				((SiteMapListener) presenter.getView()).setSitesVisible(false);
			}
		} catch (Exception e) {
			// Failures while drawing, including a view that is not a SiteMapListener, are logged
			// and swallowed here.
			ErrorLogger.log(e);
		}
	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int resultCode) {
		try {
			// Same conditions and same first-path choice as the bus case.
			if (resultCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
				WalkPath walkPath = result.getPaths().get(0);
				presenter.markerManager.clearRoutes();
				presenter.markerManager.showWalkRoute(presenter.map, walkPath, result);
				((SiteMapListener) presenter.getView()).setSitesVisible(true);
			} else {
				((SiteMapListener) presenter.getView()).setSitesVisible(false);
			}
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
	}

}
