/*
 * Stand-in for the user store that the app's web service and the Wi-Fi portal share: accounts by
 * phone number (seeded from accounts.json), the passwords that the SMS gateway sends, and the
 * web-service session. Kept in StubServer.state, so a test can read or set each of them:
 * "accounts" (phone -> account JSON), "sms" (phone -> the last code texted to it), "session" (the
 * phone logged in to the web service) and "session.device" (that login's client id).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class Accounts {

    private static final Random RANDOM = new Random();

    private Accounts() {
    }

    /** The accounts by phone number. */
    @SuppressWarnings("unchecked")
    public static Map<String, JsonObject> of(StubServer server) {
        return (Map<String, JsonObject>) server.state.computeIfAbsent("accounts", key -> {
            Map<String, JsonObject> accounts = new LinkedHashMap<>();
            for (JsonElement account : StubServer.dataJson("accounts.json").getAsJsonArray()) {
                accounts.put(account.getAsJsonObject().get("userName").getAsString(), account.getAsJsonObject());
            }
            return accounts;
        });
    }

    public static JsonObject find(StubServer server, String phone) {
        return phone == null ? null : of(server).get(phone);
    }

    /** True when the phone has an account with this password. */
    public static boolean check(StubServer server, String phone, String password) {
        JsonObject account = find(server, phone);
        return account != null && password != null && password.equals(account.get("password").getAsString());
    }

    /** The account logged in to the web service, or null. */
    public static JsonObject current(StubServer server) {
        return find(server, (String) server.state.get("session"));
    }

    /**
     * Texts a new six-digit password to the phone and stores it as the account's password; a
     * number without an account gets one (that is how a user signs up). False for a string that
     * isn't a mobile number.
     */
    public static boolean sendPassword(StubServer server, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return false;
        }
        JsonObject account = of(server).computeIfAbsent(phone, key -> {
            JsonObject created = new JsonObject();
            created.addProperty("id", "u" + key.substring(5));
            created.addProperty("userName", key);
            created.add("devices", new com.google.gson.JsonArray());
            return created;
        });
        String password = text(server, phone);
        account.addProperty("password", password);
        return true;
    }

    /** Texts a new six-digit code to the phone and returns it. */
    public static String text(StubServer server, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        sms(server).put(phone, code);
        return code;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, String> sms(StubServer server) {
        return (Map<String, String>) server.state.computeIfAbsent("sms", key -> new ConcurrentHashMap<>());
    }
}
