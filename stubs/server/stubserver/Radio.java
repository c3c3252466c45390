/*
 * Stand-in for the web service's radio part (api/radio/...): the hottest radios (most favourites
 * first), the selected ones, the Shanghainese ones, and each radio's audio list, paged by
 * pageIndex and pageCount; the covers (PNG) and the audio itself (a short silent WAV, which
 * MediaPlayer plays). Radios and their audios come from radio.json; the server fills in the
 * counts and the cover, thumbnail and audio URLs.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.Request;
import stubserver.StubServer.Response;

final class Radio implements StubServer.Endpoints {

    private static final String MEDIA = "http://" + StubServer.WEB_SERVICE + "/api/radio/media/";

    @Override
    public void register(StubServer server) {
        String host = StubServer.WEB_SERVICE;

        // A radio's audios, newest first.
        server.on("GET", host, "/api/radio/([^/]+)", req -> {
            JsonObject radio = radio(req.group(1));
            if (radio == null) {
                return Response.apiError(404, "not_found", "no radio " + req.group(1));
            }
            List<JsonObject> audios = new ArrayList<>();
            for (JsonElement audio : radio.getAsJsonArray("audios")) {
                JsonObject a = audio.getAsJsonObject();
                a.addProperty("radioId", radio.get("id").getAsString());
                a.addProperty("cover", MEDIA + a.get("id").getAsString() + ".png");
                a.addProperty("coverThumb", MEDIA + a.get("id").getAsString() + ".png");
                a.addProperty("url", MEDIA + a.get("id").getAsString() + ".wav");
                a.addProperty("urlLow", MEDIA + a.get("id").getAsString() + ".wav");
                a.addProperty("href", "http://content.portal.example/radio/" + a.get("id").getAsString());
                audios.add(a);
            }
            audios.sort(Comparator.comparing((JsonObject a) -> a.get("createDate").getAsString()).reversed());
            return Response.json(page(req, audios).toString());
        });

        server.on("GET", host, "/api/radio/hottest", req -> {
            List<JsonObject> radios = radios();
            radios.sort(Comparator.comparingInt((JsonObject r) -> r.get("favoriteCount").getAsInt()).reversed());
            return Response.json(page(req, radios).toString());
        });
        server.on("GET", host, "/api/radio/selected", req -> {
            List<JsonObject> selected = new ArrayList<>();
            for (JsonObject radio : radios()) {
                if (radio.get("selected").getAsBoolean()) {
                    selected.add(radio);
                }
            }
            return Response.json(page(req, selected).toString());
        });
        server.on("GET", host, "/api/radio/shanghainese", req -> {
            List<JsonObject> local = new ArrayList<>();
            for (JsonObject radio : radios()) {
                for (JsonElement tag : radio.getAsJsonArray("tags")) {
                    if ("Shanghainese".equals(tag.getAsJsonObject().get("name").getAsString())) {
                        local.add(radio);
                        break;
                    }
                }
            }
            return Response.json(page(req, local).toString());
        });

        server.on("GET", host, "/api/radio/media/([^/]+)\\.png", req -> Response.png(300, 300, req.group(1)));
        server.on("GET", host, "/api/radio/media/([^/]+)\\.wav", req -> Response.bytes("audio/wav", silence(8000)));
    }

    /** The radios as lists show them: without their audios, with the audio count and images. */
    private static List<JsonObject> radios() {
        List<JsonObject> radios = new ArrayList<>();
        for (JsonElement element : StubServer.dataJson("radio.json").getAsJsonArray()) {
            JsonObject radio = element.getAsJsonObject();
            radio.addProperty("audioCount", radio.remove("audios").getAsJsonArray().size());
            radio.addProperty("cover", MEDIA + radio.get("id").getAsString() + ".png");
            radio.addProperty("thumbnail", MEDIA + radio.get("username").getAsString().hashCode() + ".png");
            radios.add(radio);
        }
        return radios;
    }

    private static JsonObject radio(String id) {
        for (JsonElement radio : StubServer.dataJson("radio.json").getAsJsonArray()) {
            if (radio.getAsJsonObject().get("id").getAsString().equals(id)) {
                return radio.getAsJsonObject();
            }
        }
        return null;
    }

    /** One page of the items, as RadioList and AudioList read it. */
    private static JsonObject page(Request req, List<JsonObject> items) {
        JsonArray all = new JsonArray();
        items.forEach(all::add);
        JsonArray data = req.page(all);
        JsonObject page = new JsonObject();
        page.add("data", data);
        page.addProperty("pageIndex", req.query("pageIndex", 0));
        page.addProperty("pageCount", req.query("pageCount", items.size()));
        page.addProperty("totalRecords", items.size());
        page.addProperty("totalReturnRecords", data.size());
        return page;
    }

    /** A WAV file of this many samples of silence (8 kHz, 8-bit mono). */
    private static byte[] silence(int samples) {
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        byte[] quiet = new byte[samples];
        Arrays.fill(quiet, (byte) 0x80);
        return wav.put(quiet).array();
    }
}
