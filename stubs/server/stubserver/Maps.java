/*
 * Stand-in for the map data of the web service: the hotspot map app/wifi.json (a GeoJSON
 * FeatureCollection of the sites in sites.json, with the properties the map reads: Name, Address,
 * Ssid, Bandwidth, Description, Image), the sites' images, and the surface water quality points
 * api/poi/surface_water_quality (GeoJSON, from surface_water.json).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer.Response;

final class Maps implements StubServer.Endpoints {

    private static final String[] MAP_PROPERTIES = {"Name", "Address", "Ssid", "Bandwidth", "Description", "Image"};

    @Override
    public void register(StubServer server) {
        String host = StubServer.WEB_SERVICE;

        server.on("GET", host, "/app/wifi.json", req -> {
            JsonArray features = new JsonArray();
            for (JsonElement site : Network.sites()) {
                JsonObject properties = new JsonObject();
                for (String name : MAP_PROPERTIES) {
                    properties.add(name, site.getAsJsonObject().getAsJsonObject("properties").get(name));
                }
                JsonObject feature = new JsonObject();
                feature.addProperty("type", "Feature");
                feature.add("geometry", site.getAsJsonObject().get("geometry"));
                feature.add("properties", properties);
                features.add(feature);
            }
            JsonObject collection = new JsonObject();
            collection.addProperty("type", "FeatureCollection");
            collection.add("features", features);
            return Response.json(collection.toString()).header("Last-Modified", "Wed, 01 Mar 2017 08:00:00 GMT");
        });
        server.on("GET", host, "/app/sites/([^/]+)\\.png", req -> Response.png(160, 120, req.group(1)));

        server.on("GET", host, "/api/poi/surface_water_quality", req -> Response.json(StubServer.data("surface_water.json")));
    }
}
