/*
 * Stand-in for the web service's activities (api/activities/...): the event lists, each event's
 * detail (with the user's participation), its images, and taking part in it with a photo
 * (multipart) whose image is kept. Events come from events.json; the path's type is the plural
 * of EventType ("sweepstakes", "checkins", "promotions"), and the promotions list shows them all.
 * State kept here: "participations" (each a JSON object: id, activityId, userId, time; and the
 * photo under "participations.photos", participation id -> image part).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.StubServer.Part;
import stubserver.StubServer.Response;

final class Events implements StubServer.Endpoints {

    private static final String TYPES = "(sweepstakes|checkins|promotions)";
    private static final String EVENT = "/api/activities/" + TYPES + "/([^/]+)";

    @Override
    public void register(StubServer server) {
        String host = StubServer.WEB_SERVICE;

        server.on("GET", host, "/api/activities/" + TYPES, req -> {
            JsonArray events = new JsonArray();
            for (JsonElement event : StubServer.dataJson("events.json").getAsJsonArray()) {
                if ("promotions".equals(req.group(1)) || typeOf(event.getAsJsonObject()).equals(req.group(1))) {
                    events.add(event);
                }
            }
            JsonObject list = new JsonObject();
            list.add("data", req.page(events));
            list.addProperty("pageIndex", req.query("pageIndex", 0));
            list.addProperty("pageCount", req.query("pageCount", events.size()));
            return Response.json(list.toString());
        });

        server.on("GET", host, EVENT, req -> {
            JsonObject event = event(req.group(1), req.group(2));
            if (event == null) {
                return Response.apiError(404, "not_found", "no event " + req.group(2));
            }
            JsonObject user = Accounts.current(server);
            JsonArray history = new JsonArray();
            for (JsonObject participation : participations(server)) {
                if (participation.get("activityId").getAsString().equals(req.group(2)) && user != null
                        && participation.get("userId").getAsString().equals(user.get("id").getAsString())) {
                    history.add(participation);
                }
            }
            event.addProperty("participated", history.size() > 0);
            event.add("history", history);
            if (user != null) {
                event.add("userId", user.get("id"));
            }
            return Response.json(event.toString());
        });

        server.on("GET", host, EVENT + "/images", req -> {
            JsonObject event = event(req.group(1), req.group(2));
            return event == null ? Response.apiError(404, "not_found", "no event " + req.group(2))
                    : Response.json(event.get("images").toString());
        });
        server.on("GET", host, EVENT + "/images/([^/]+)", req -> event(req.group(1), req.group(2)) == null
                ? Response.apiError(404, "not_found", "no event " + req.group(2))
                : Response.png(640, 640, req.group(2) + req.group(3)));

        server.on("POST", host, EVENT + "/participate", req -> Account.withUser(server, user -> {
            JsonObject event = event(req.group(1), req.group(2));
            if (event == null) {
                return Response.apiError(404, "not_found", "no event " + req.group(2));
            }
            if (OffsetDateTime.now().isAfter(OffsetDateTime.parse(event.get("end").getAsString()))) {
                return Response.apiError(403, "forbidden", "the event has ended");
            }
            for (JsonObject participation : participations(server)) {
                if (participation.get("activityId").getAsString().equals(req.group(2))
                        && participation.get("userId").getAsString().equals(user.get("id").getAsString())) {
                    return Response.apiError(409, "already_participated", "already taken part");
                }
            }
            JsonObject participation = new JsonObject();
            participation.addProperty("id", String.valueOf(participations(server).size() + 1));
            participation.addProperty("activityId", req.group(2));
            participation.add("userId", user.get("id"));
            participation.addProperty("isWinner", false);
            participation.addProperty("round", 1);
            participation.addProperty("time", OffsetDateTime.now().withNano(0).toString());
            Part photo = null;
            for (Part part : req.parts()) {
                if (part.filename != null || (part.contentType != null && part.contentType.startsWith("image/"))) {
                    photo = part;
                }
            }
            // A sweepstake is entered with a photo.
            if (photo == null && "sweepstakes".equals(req.group(1))) {
                return Response.apiError(400, "parameter_error", "no photo");
            }
            if (photo != null) {
                photos(server).put(participation.get("id").getAsString(), photo);
            }
            participations(server).add(participation);
            return Response.ok("participation saved");
        }));

        server.on("GET", host, EVENT + "/participations/last", req -> Account.withUser(server, user -> {
            JsonObject last = null;
            for (JsonObject participation : participations(server)) {
                if (participation.get("activityId").getAsString().equals(req.group(2))
                        && participation.get("userId").getAsString().equals(user.get("id").getAsString())) {
                    last = participation;
                }
            }
            return last == null ? Response.apiError(404, "not_found", "no participation")
                    : Response.json(last.toString());
        }));

        server.on("GET", host, EVENT + "/participations/([^/]+)/image", req -> {
            Part photo = photos(server).get(req.group(3));
            return photo == null ? Response.apiError(404, "not_found", "no photo")
                    : Response.bytes(photo.contentType != null ? photo.contentType : "image/jpeg", photo.body);
        });
    }

    /** The path's type of an event (its JSON type is EventType's serialized name). */
    private static String typeOf(JsonObject event) {
        switch (event.get("type").getAsString()) {
            case "check-in":
                return "checkins";
            case "promotion":
                return "promotions";
            default:
                return "sweepstakes";
        }
    }

    private static JsonObject event(String type, String id) {
        for (JsonElement event : StubServer.dataJson("events.json").getAsJsonArray()) {
            JsonObject e = event.getAsJsonObject();
            if (e.get("id").getAsString().equals(id) && typeOf(e).equals(type)) {
                return e;
            }
        }
        return null;
    }

    private static List<JsonObject> participations(StubServer server) {
        return WebService.list(server, "participations");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Part> photos(StubServer server) {
        return (Map<String, Part>) server.state.computeIfAbsent("participations.photos", key -> new ConcurrentHashMap<>());
    }
}
