/*
 * Stand-in for the web service's Shanghai city data (api/info/shanghai/...), each in the shape its
 * data class reads, from shanghai.json: car_plate (the monthly auctions, last month first, then
 * this month's announced guide, then earlier months; a bare array), fuel (the latest fuel price
 * release) and fuel_trend (every release, oldest first, as {"data":[...]}), road_closure,
 * necessity, traffic and lottery; surface_water lists the points of the water map
 * (surface_water.json) with their grades.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer.Response;

final class Shanghai implements StubServer.Endpoints {

    private static final String PATH = "/api/info/shanghai/";

    @Override
    public void register(StubServer server) {
        String host = StubServer.WEB_SERVICE;
        for (String name : new String[]{"car_plate", "road_closure", "necessity", "traffic", "lottery"}) {
            server.on("GET", host, PATH + name, req -> Response.json(data().get(name).toString()));
        }

        server.on("GET", host, PATH + "fuel", req -> {
            JsonArray releases = data().getAsJsonArray("fuel");
            return Response.json(releases.get(releases.size() - 1).toString());
        });
        server.on("GET", host, PATH + "fuel_trend", req -> {
            JsonObject trend = new JsonObject();
            trend.add("data", data().getAsJsonArray("fuel"));
            return Response.json(trend.toString());
        });

        server.on("GET", host, PATH + "surface_water", req -> {
            JsonArray points = new JsonArray();
            String release = null;
            for (JsonElement feature : StubServer.dataJson("surface_water.json").getAsJsonObject().getAsJsonArray("features")) {
                JsonObject properties = feature.getAsJsonObject().getAsJsonObject("properties");
                JsonObject point = new JsonObject();
                for (String field : new String[]{"riverName", "name", "level", "primaryPollutant"}) {
                    point.add(field, properties.get(field));
                }
                points.add(point);
                release = properties.get("release").getAsString();
            }
            JsonObject water = new JsonObject();
            water.addProperty("release", release);
            water.add("data", points);
            return Response.json(water.toString());
        });
    }

    private static JsonObject data() {
        return StubServer.dataJson("shanghai.json").getAsJsonObject();
    }
}
