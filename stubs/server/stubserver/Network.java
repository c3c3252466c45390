/*
 * Stand-in for the web service's hotspot part: site detail (api/sites/{id}), the sites near a
 * point (api/sites/near), the network tab's promotions and their images (api/promotions/...) and
 * site ratings (api/ranking/..., api/sites/{id}/rank). The sites are those of sites.json, the same
 * that Maps serves as app/wifi.json.
 * State kept here: "ratings" (each a JSON object: siteCode, rank, reasons, user) and
 * "ranking.doNotBother" (Boolean); a site's rate is the mean of its seeded and stored ratings.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer.Request;
import stubserver.StubServer.Response;

final class Network implements StubServer.Endpoints {

    private static final double EARTH_RADIUS_M = 6371000;

    @Override
    public void register(StubServer server) {
        String host = StubServer.WEB_SERVICE;

        server.on("GET", host, "/api/sites/([^/]+)", req -> {
            JsonObject site = site(req.group(1));
            if (site == null) {
                return Response.apiError(404, "not_found", "no site " + req.group(1));
            }
            JsonObject p = site.getAsJsonObject("properties");
            JsonObject properties = new JsonObject();
            properties.add("id", p.get("id"));
            properties.add("name", p.get("Name"));
            properties.add("address", p.get("Address"));
            properties.add("basicSpeed", p.get("Bandwidth"));
            properties.add("congestionScore", p.get("congestionScore"));
            properties.add("poweredBy", p.get("poweredBy"));
            properties.addProperty("rate", String.format(Locale.US, "%.1f", rate(server, p)));
            JsonObject detail = new JsonObject();
            detail.addProperty("type", "Feature");
            detail.add("geometry", site.get("geometry"));
            detail.add("properties", properties);
            return Response.json(detail.toString());
        });

        // The sites within the posted distance of the posted point, nearest first.
        server.on("POST", host, "/api/sites/near", req -> {
            JsonObject body = JsonParser.parseString(req.text()).getAsJsonObject();
            JsonObject geometry = body.getAsJsonObject("geometry");
            if (geometry == null || !geometry.has("coordinates")) {
                return Response.apiError(400, "parameter_error", "no point given");
            }
            JsonArray point = geometry.getAsJsonArray("coordinates");
            double lng = point.get(0).getAsDouble();
            double lat = point.get(1).getAsDouble();
            double limit = body.get("distance").getAsDouble() * ("km".equals(optString(body, "unit")) ? 1000 : 1);
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement feature : sites()) {
                JsonObject site = feature.getAsJsonObject();
                JsonArray at = site.getAsJsonObject("geometry").getAsJsonArray("coordinates");
                double distance = distance(lat, lng, at.get(1).getAsDouble(), at.get(0).getAsDouble());
                if (distance <= limit) {
                    site.addProperty("distance", distance);
                    near.add(site);
                }
            }
            near.sort(Comparator.comparingDouble(site -> site.get("distance").getAsDouble()));
            JsonArray reply = new JsonArray();
            for (JsonObject site : near) {
                JsonObject p = site.getAsJsonObject("properties");
                JsonObject properties = new JsonObject();
                properties.add("id", p.get("id"));
                properties.add("objectId", p.get("id"));
                properties.add("name", p.get("Name"));
                properties.add("address", p.get("Address"));
                properties.add("brand", p.get("Ssid"));
                properties.add("icon", p.get("Image"));
                properties.add("iconSelected", p.get("Image"));
                JsonArray at = site.getAsJsonObject("geometry").getAsJsonArray("coordinates");
                JsonObject location = new JsonObject();
                location.add("latitude", at.get(1));
                location.add("longitude", at.get(0));
                JsonObject wrapper = new JsonObject();
                wrapper.add("properties", properties);
                wrapper.add("location", location);
                reply.add(wrapper);
            }
            return Response.json(reply.toString());
        });

        server.on("GET", host, "/api/promotions/(primary|secondary)", req ->
                Response.json(StubServer.dataJson("promotions.json").getAsJsonObject().get(req.group(1)).toString()));
        server.on("GET", host, "/api/promotions/([^/]+)/image", req -> {
            for (String kind : new String[]{"primary", "secondary"}) {
                for (JsonElement promotion : StubServer.dataJson("promotions.json").getAsJsonObject().getAsJsonArray(kind)) {
                    if (promotion.getAsJsonObject().get("id").getAsString().equals(req.group(1))) {
                        return "primary".equals(kind) ? Response.png(720, 320, req.group(1)) : Response.png(128, 128, req.group(1));
                    }
                }
            }
            return Response.apiError(404, "not_found", "no promotion " + req.group(1));
        });

        server.on("GET", host, "/api/ranking/site/reasons", req -> Response.json(StubServer.data("rating_reasons.json")));
        server.on("POST", host, "/api/ranking/site/rank", req -> rate(server, req, null));
        server.on("POST", host, "/api/sites/([^/]+)/rank", req -> rate(server, req, req.group(1)));
        server.on("POST", host, "/api/ranking/do_not_bother_me", req -> {
            server.state.put("ranking.doNotBother", true);
            return Response.ok("no more rating requests");
        });
    }

    /**
     * Stores a rating of 1 to 5 stars for the site named in the path or body, or else for the site
     * where the client is logged in to the portal.
     */
    private static Response rate(StubServer server, Request req, String pathSite) {
        JsonObject rating = JsonParser.parseString(req.text()).getAsJsonObject();
        String siteCode = pathSite != null ? pathSite : optString(rating, "siteCode");
        if (siteCode == null && Boolean.TRUE.equals(server.state.get("portal.online"))) {
            siteCode = Portal.site(server);
        }
        int rank = rating.has("rank") ? rating.get("rank").getAsInt() : 0;
        if (rank < 1 || rank > 5) {
            return Response.apiError(400, "parameter_error", "a rating is 1 to 5 stars");
        }
        if (siteCode == null) {
            return Response.apiError(400, "parameter_error", "no site given");
        }
        if (site(siteCode) == null) {
            return Response.apiError(404, "not_found", "no site " + siteCode);
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("siteCode", siteCode);
        stored.addProperty("rank", rank);
        stored.add("reasons", rating.get("reasons"));
        stored.addProperty("user", (String) server.state.get("session"));
        WebService.<JsonObject>list(server, "ratings").add(stored);
        return Response.ok("rating saved");
    }

    private static double rate(StubServer server, JsonObject site) {
        double sum = 0;
        int count = 0;
        for (JsonElement seeded : site.getAsJsonArray("ratings")) {
            sum += seeded.getAsInt();
            count++;
        }
        for (JsonObject rating : WebService.<JsonObject>list(server, "ratings")) {
            if (rating.get("siteCode").getAsString().equals(site.get("id").getAsString())) {
                sum += rating.get("rank").getAsInt();
                count++;
            }
        }
        return count == 0 ? 0 : sum / count;
    }

    /** The sites: features of sites.json. */
    static JsonArray sites() {
        return StubServer.dataJson("sites.json").getAsJsonObject().getAsJsonArray("features");
    }

    private static JsonObject site(String id) {
        for (JsonElement site : sites()) {
            if (site.getAsJsonObject().getAsJsonObject("properties").get("id").getAsString().equals(id)) {
                return site.getAsJsonObject();
            }
        }
        return null;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(a));
    }

    static String optString(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
