/*
 * Carries the inputs of a route request: a point built from two coordinates, an integer mode, and
 * optional start, end and address texts set after construction.
 */
package com.alreno.model;

import com.alreno.maps.spatial.geometry.Point2;

/**路线请求*/
public class RouteRequest {
    /**
     * Created once in the constructor with no setter, so only the point's own coordinates can
     * change later.
     */
    private Point2 location;
    private int mode = 0;
    private String startName;
    private String endName;
    private String city;
    private String district;
    private String street;

    /**
     * x and y become the point's coordinates; the address and name fields stay null until their
     * setters run.
     */
    public RouteRequest(double x, double y, int mode) {
        location = new Point2(x, y);
        this.mode = mode;
    }

    public Point2 getLocation() {
        return location;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }
}
