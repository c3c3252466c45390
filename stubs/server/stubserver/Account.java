/*
 * Stand-in for the web service's account part (api/account/..., api/benefit/...): login and
 * logout, profile, avatar, passwords, the account's devices and their status, push token,
 * achievements and points, and the points store and rules pages (benefit/...). The user is the
 * one logged in (Accounts.current); without one, the calls that need it answer 401
 * authentication_required.
 * State kept here, in each account's JSON (see accounts.json): the profile fields, "password",
 * "devices" (with "status", "master" and push "token"), "personalMessage", "pointsLog"; and
 * "avatars" (phone -> the uploaded image part), "push.token" (the last token reported).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import stubserver.StubServer.Part;
import stubserver.StubServer.Request;
import stubserver.StubServer.Response;

final class Account implements StubServer.Endpoints {

    /** The fields of the account JSON that are the user's profile (UserData). */
    private static final String[] PROFILE = {"id", "userName", "realName", "gender", "age", "salary", "email",
            "nickName", "signature"};

    private static final String DEVICE = "/api/account/devices/([^/]+)";

    @Override
    public void register(StubServer server) {
        String host = StubServer.WEB_SERVICE;

        server.on("POST", host, "/api/account/login", req -> {
            Map<String, String> form = req.form();
            String phone = form.get("username");
            if (!Accounts.check(server, phone, form.get("password"))) {
                return Response.apiError(401, "user_name_and_password_not_match", "user name and password do not match");
            }
            if (form.get("client") == null || form.get("client").isEmpty()) {
                return Response.apiError(400, "parameter_error", "no client id");
            }
            JsonObject device = registerDevice(Accounts.find(server, phone), form.get("client"), form.get("deviceOs"));
            if (form.get("authToken") != null && !form.get("authToken").isEmpty()) {
                device.addProperty("token", form.get("authToken"));
            }
            server.state.put("session", phone);
            server.state.put("session.device", device.get("id").getAsString());
            JsonObject reply = new JsonObject();
            reply.addProperty("code", "ok");
            reply.addProperty("message", "logged in");
            reply.addProperty("master", device.has("master") && device.get("master").getAsBoolean());
            reply.addProperty("userId", Accounts.find(server, phone).get("id").getAsString());
            reply.add("version", WebService.versionCheck(server, form.get("deviceOs"), parseInt(form.get("version"))));
            return Response.json(reply.toString());
        });

        server.on("GET", host, "/api/account/logout", req -> {
            server.state.remove("session");
            server.state.remove("session.device");
            return Response.ok("logged out");
        });

        // As with the master-device challenge, the new password is only stored in the account and
        // under "sms" in server.state, and no SMS is sent in this stub.
        server.on("POST", host, "/api/account/getPassword", req -> Accounts.sendPassword(server, req.form().get("userName"))
                ? Response.ok("password sent by SMS")
                : Response.apiError(400, "parameter_error", "not a mobile number"));

        server.on("GET", host, "/api/account", req -> withUser(server, user -> {
            JsonObject profile = new JsonObject();
            for (String field : PROFILE) {
                if (user.has(field)) {
                    profile.add(field, user.get(field));
                }
            }
            return Response.json(profile.toString());
        }));

        server.on("PUT", host, "/api/account", req -> withUser(server, user -> {
            JsonObject update = JsonParser.parseString(req.text()).getAsJsonObject();
            for (String field : PROFILE) {
                // The app sends the whole UserData, so an age of 0 (its int default) means unchanged.
                if (update.has(field) && !update.get(field).isJsonNull() && !field.equals("id") && !field.equals("userName")
                        && !(field.equals("age") && update.get(field).getAsInt() == 0)) {
                    user.add(field, update.get(field));
                }
            }
            return Response.ok("profile updated");
        }));

        server.on("GET", host, "/api/account/avatar", req -> withUser(server, user -> {
            Part avatar = avatars(server).get(user.get("userName").getAsString());
            return avatar != null ? Response.bytes(avatar.contentType != null ? avatar.contentType : "image/jpeg", avatar.body)
                    : Response.png(128, 128, user.get("userName").getAsString());
        }));

        server.on("PUT", host, "/api/account/avatar", req -> withUser(server, user -> {
            for (Part part : req.parts()) {
                if (part.body.length > 0) {
                    avatars(server).put(user.get("userName").getAsString(), part);
                    return Response.ok("avatar updated");
                }
            }
            return Response.apiError(400, "parameter_error", "no image");
        }));

        server.on("POST", host, "/api/account/password/change", req -> withUser(server, user -> {
            Map<String, String> form = req.form();
            if (!user.get("password").getAsString().equals(form.get("oldpassword"))) {
                return Response.apiError(403, "password_incorrect", "the current password is wrong");
            }
            String password = form.get("password");
            if (password == null || password.length() < 6) {
                return Response.apiError(400, "password_too_simple", "the new password is too short");
            }
            user.addProperty("password", password);
            return Response.ok("password changed");
        }));

        server.on("GET", host, "/api/account/has_personal_message", req -> withUser(server,
                user -> Response.json(String.valueOf(user.has("personalMessage")))));

        server.on("PUT", host, "/api/account/personal_message", req -> withUser(server, user -> {
            user.addProperty("personalMessage", req.form().get("message"));
            return Response.ok("message saved");
        }));

        devices(server, host);
        benefit(server, host);
    }

    private void devices(StubServer server, String host) {
        server.on("GET", host, "/api/account/devices", req -> withUser(server,
                user -> Response.json(user.getAsJsonArray("devices").toString())));

        server.on("GET", host, DEVICE, req -> withDevice(server, req, (user, device) -> Response.json(device.toString())));

        server.on("DELETE", host, DEVICE, req -> withDevice(server, req, (user, device) -> {
            user.getAsJsonArray("devices").remove(device);
            return Response.ok("device deleted");
        }));

        server.on("PUT", host, DEVICE + "/status", req -> withDevice(server, req, (user, device) -> {
            String status = req.form().get("status");
            if (status == null || !status.matches("approved|denied|pending")) {
                return Response.apiError(400, "parameter_error", "unknown status " + status);
            }
            device.addProperty("status", status);
            return Response.ok("status changed");
        }));

        server.on("PUT", host, DEVICE + "/name", req -> withDevice(server, req, (user, device) -> {
            String name = req.form().get("name");
            if (name == null || name.trim().isEmpty()) {
                return Response.apiError(400, "parameter_error", "empty name");
            }
            device.addProperty("name", name);
            return Response.ok("device renamed");
        }));

        server.on("POST", host, "/api/account/devices/master/request", req -> withUser(server, user -> {
            // No text message goes out in this stub: Accounts.text only stores the new six-digit
            // code under "sms" in server.state, where a test can read it, while the reply still
            // says it was sent by SMS.
            Accounts.text(server, user.get("userName").getAsString());
            return Response.ok("challenge sent by SMS");
        }));

        server.on("POST", host, "/api/account/devices/master/change", req -> withUser(server, user -> {
            String sent = Accounts.sms(server).get(user.get("userName").getAsString());
            if (sent == null || !sent.equals(req.form().get("challenge"))) {
                return Response.apiError(403, "challenge_incorrect", "the code is wrong");
            }
            for (JsonElement device : user.getAsJsonArray("devices")) {
                boolean self = device.getAsJsonObject().get("id").getAsString().equals(server.state.get("session.device"));
                device.getAsJsonObject().addProperty("master", self);
                if (self) {
                    device.getAsJsonObject().addProperty("status", "approved");
                }
            }
            return Response.ok("master device changed");
        }));

        // "last" is the device of the current login.
        server.on("PUT", host, "/api/account/devices/last/token", req -> withUser(server, user -> {
            String token = req.form().get("token");
            if (token == null || token.isEmpty()) {
                return Response.apiError(400, "parameter_error", "no token");
            }
            JsonObject device = device(user, (String) server.state.get("session.device"));
            if (device != null) {
                device.addProperty("token", token);
            }
            server.state.put("push.token", token);
            return Response.ok("token saved");
        }));
    }

    private void benefit(StubServer server, String host) {
        server.on("GET", host, "/api/account/achievement/general", req -> withUser(server,
                user -> Response.json(user.get("achievement").toString())));

        server.on("GET", host, "/api/benefit/achievements/mine", req -> withUser(server,
                user -> Response.json(user.get("achievements").toString())));

        server.on("GET", host, "/api/benefit/achievements/([^/]+)/image", req -> Response.png(256, 256, req.group(1)));

        server.on("GET", host, "/api/benefit/tasks/mine", req -> withUser(server, user -> {
            JsonArray tasks = user.getAsJsonArray("tasks").deepCopy();
            for (JsonElement task : tasks) {
                JsonObject t = task.getAsJsonObject();
                t.addProperty("finished", t.get("curCounts").getAsInt() >= t.get("counts").getAsInt());
            }
            return Response.json(tasks.toString());
        }));

        server.on("GET", host, "/api/benefit/points_log", req -> withUser(server, user -> {
            JsonArray log = user.getAsJsonArray("pointsLog");
            JsonArray page = req.page(log);
            JsonObject records = new JsonObject();
            records.addProperty("totalReturnRecords", page.size());
            records.addProperty("pageIndex", req.query("pageIndex", 0));
            records.addProperty("pageCount", req.query("pageCount", log.size()));
            records.add("data", page);
            return Response.json(records.toString());
        }));

        // The web pages of the points store and of the points rules.
        server.on("GET", host, "/benefit/store", req -> Response.html(
                "<html><body><h1>Points store</h1><p>Exchange your points for coupons.</p></body></html>"));
        server.on("GET", host, "/benefit/rules", req -> Response.html(
                "<html><body><h1>Points rules</h1><p>Earn points with tasks; spend them in the store.</p></body></html>"));
    }

    /**
     * The device of this client id, added on its first login: approved and master when it is the
     * account's first device, else pending until the master device approves it.
     */
    private static JsonObject registerDevice(JsonObject user, String client, String os) {
        JsonObject device = device(user, client);
        if (device == null) {
            boolean first = user.getAsJsonArray("devices").size() == 0;
            device = new JsonObject();
            device.addProperty("id", client);
            device.addProperty("name", os + " device");
            device.addProperty("os", os);
            device.addProperty("type", os);
            device.addProperty("appInstalled", true);
            device.addProperty("status", first ? "approved" : "pending");
            device.addProperty("master", first);
            user.getAsJsonArray("devices").add(device);
        }
        device.addProperty("lastLoginTime", java.time.OffsetDateTime.now().withNano(0).toString());
        device.addProperty("lastLoginSuccess", true);
        return device;
    }

    private static JsonObject device(JsonObject user, String id) {
        for (JsonElement device : user.getAsJsonArray("devices")) {
            if (device.getAsJsonObject().get("id").getAsString().equals(id)) {
                return device.getAsJsonObject();
            }
        }
        return null;
    }

    /** The uploaded avatars by phone. */
    @SuppressWarnings("unchecked")
    static Map<String, Part> avatars(StubServer server) {
        return (Map<String, Part>) server.state.computeIfAbsent("avatars", key -> new java.util.concurrent.ConcurrentHashMap<>());
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    interface UserHandler {
        Response handle(JsonObject user) throws Exception;
    }

    interface DeviceHandler {
        Response handle(JsonObject user, JsonObject device) throws Exception;
    }

    static Response withUser(StubServer server, UserHandler handler) throws Exception {
        JsonObject user = Accounts.current(server);
        return user == null ? Response.apiError(401, "authentication_required", "not logged in") : handler.handle(user);
    }

    private static Response withDevice(StubServer server, Request req, DeviceHandler handler) throws Exception {
        return withUser(server, user -> {
            JsonObject device = device(user, java.net.URLDecoder.decode(req.group(1), java.nio.charset.StandardCharsets.UTF_8));
            return device == null ? Response.apiError(404, "not_found", "no such device") : handler.handle(user, device);
        });
    }
}
