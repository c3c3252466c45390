/*
 * Stand-in for the web service's general part: launch adverts (ads/), app version and config
 * (api/system/...), the update download, the drawer menu (api/content/nav), weather and air
 * quality (api/info/...), the feedback uploads (api/feedback/...), and the web pages of
 * content.portal.example that menu items and promotions link to.
 * State a test can set: "app.latestCode" and "app.minimumCode" (Integer; an app below the latest
 * gets an update, below the minimum a forced one). Kept here: "feedback" (the issue reports, each
 * a map of its fields and "files"), "usage" (usage reports), "uploads" (crash and operation logs).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer.Part;
import stubserver.StubServer.Response;

final class WebService implements StubServer.Endpoints {

    /** AQI bands (upper bounds) and their quality names. */
    private static final int[] AQI_BANDS = {50, 100, 150, 200, 300};
    private static final String[] QUALITIES = {"Good", "Moderate", "Unhealthy for sensitive groups", "Unhealthy",
            "Very unhealthy", "Hazardous"};
    private static final String[] POLLUTANTS = {"pm25", "pm10", "o3", "no2", "so2", "co"};

    @Override
    public void register(StubServer server) {
        String host = StubServer.WEB_SERVICE;

        server.on("GET", host, "/ads/", req -> Response.json(StubServer.data("ads.json")));
        server.on("GET", host, "/ads/images/([^/]+)\\.png", req -> Response.png(450, 800, req.group(1)));

        server.on("GET", host, "/api/system/app_version", req -> Response.json(
                versionCheck(server, req.query.get("deviceOs"), req.query("version", 0)).toString()));
        server.on("GET", host, "/api/system/config", req ->
                Response.json(StubServer.dataJson("system.json").getAsJsonObject().get("config").toString()));
        server.on("GET", host, "/app/download/([^/]+\\.apk)", req ->
                Response.bytes("application/vnd.android.package-archive", new byte[64 * 1024]));

        server.on("GET", host, "/api/content/nav", req -> Response.json(StubServer.data("nav.json")));
        server.on("GET", host, "/api/content/vendors/([^/]+)/image", req -> Response.png(100, 100, req.group(1)));
        server.on("GET", "content.portal.example", "/.*", req -> Response.html(
                "<html><head><title>iShanghai</title></head><body><h1>" + req.path + "</h1></body></html>"));

        server.on("GET", host, "/api/info/weather/([^/]+)/details", req -> {
            JsonElement weather = StubServer.dataJson("weather.json").getAsJsonObject().get(req.group(1));
            return weather == null ? Response.apiError(404, "not_found", "no weather for " + req.group(1))
                    : Response.json(weather.toString());
        });
        server.on("GET", host, "/api/info/air_quality", req -> Response.json(airQuality().toString()));
        server.on("GET", host, "/api/info/movies/([^/]+)/post", req -> Response.png(320, 240, req.group(1)));

        server.on("POST", host, "/api/feedback/user", req -> {
            Map<String, Object> report = new LinkedHashMap<>();
            List<byte[]> files = new ArrayList<>();
            for (Part part : req.parts()) {
                if ("file".equals(part.name)) {
                    files.add(part.body);
                } else {
                    report.put(part.name, part.text());
                }
            }
            Object content = report.get("content");
            if (content == null || content.toString().trim().isEmpty()) {
                return Response.apiError(400, "parameter_error", "the report has no text");
            }
            report.put("files", files);
            list(server, "feedback").add(report);
            return Response.ok("feedback received");
        });
        server.on("POST", host, "/api/feedback/app", req -> {
            list(server, "usage").add(JsonParser.parseString(req.text()));
            return Response.ok("usage received");
        });
        server.on("POST", host, "/api/feedback/(crash_report|operations)", req -> {
            Map<String, Object> upload = new LinkedHashMap<>();
            upload.put("type", req.group(1));
            for (Part part : req.parts()) {
                upload.put(part.name, part.body);
            }
            list(server, "uploads").add(upload);
            return Response.ok("log received");
        });
    }

    /** The VersionCheck for an app of this version code. */
    static JsonObject versionCheck(StubServer server, String os, int version) {
        JsonObject release = StubServer.dataJson("system.json").getAsJsonObject().getAsJsonObject("release");
        int latest = (Integer) server.state.getOrDefault("app.latestCode", release.get("code").getAsInt());
        int minimum = (Integer) server.state.getOrDefault("app.minimumCode", release.get("minimumCode").getAsInt());
        JsonObject check = new JsonObject();
        check.addProperty("version", release.get("version").getAsString());
        check.add("publishTime", release.get("publishTime"));
        check.addProperty("downloadUrl", release.get("downloadUrl").getAsString());
        check.addProperty("os", os);
        check.addProperty("latest", version >= latest);
        check.addProperty("force", version < minimum);
        return check;
    }

    /**
     * The sites' air quality: each site's AQI is the highest of its pollutants' sub-indices, the
     * primary pollutant is that one (none while the air is good), and the quality is the AQI's band.
     * The last entry is the city's, each of its figures the mean over the sites.
     */
    private static JsonObject airQuality() {
        JsonObject data = StubServer.dataJson("air_quality.json").getAsJsonObject();
        JsonArray sites = data.getAsJsonArray("data");
        JsonObject city = new JsonObject();
        city.addProperty("name", "Shanghai");
        for (String pollutant : POLLUTANTS) {
            for (String field : new String[]{pollutant, pollutant + "Index"}) {
                double sum = 0;
                for (JsonElement site : sites) {
                    sum += Double.parseDouble(site.getAsJsonObject().get(field).getAsString());
                }
                double mean = sum / sites.size();
                city.addProperty(field, pollutant.equals("co") && field.equals("co")
                        ? String.format(java.util.Locale.US, "%.1f", mean) : String.valueOf(Math.round(mean)));
            }
        }
        sites.add(city);
        for (JsonElement element : sites) {
            JsonObject site = element.getAsJsonObject();
            int aqi = 0;
            String primary = "";
            for (String pollutant : POLLUTANTS) {
                int index = Integer.parseInt(site.get(pollutant + "Index").getAsString());
                if (index > aqi) {
                    aqi = index;
                    primary = pollutant.toUpperCase().replace("PM25", "PM2.5");
                }
            }
            int band = 0;
            while (band < AQI_BANDS.length && aqi > AQI_BANDS[band]) {
                band++;
            }
            site.addProperty("index", String.valueOf(aqi));
            site.addProperty("primaryPollutant", aqi > 50 ? primary : "");
            site.addProperty("quality", QUALITIES[band]);
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> list(StubServer server, String key) {
        return (List<T>) server.state.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
    }
}
