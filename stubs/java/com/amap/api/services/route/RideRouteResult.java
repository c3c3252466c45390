/*
 * Stand-in for AMap's RideRouteResult (AMap search SDK); the tree names the type only.
 */
package com.amap.api.services.route;

public class RideRouteResult {
}
