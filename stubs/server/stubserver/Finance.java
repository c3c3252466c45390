/*
 * Stand-in for the finance server m.91zhitou.com: market indices, rising and falling industries
 * and stocks, the stocks of an industry, stocks by turnover, stock search, strategies and the
 * user's own stocks, each in the {"code":0,"message":...} envelope its parsers read (the user's
 * stocks as a bare array), from finance.json; and plain pages for the links the app opens. An
 * industry's change is the mean of its stocks' changes and its count their number. The redacted
 * accessKey, uid and token are not checked.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer.Request;
import stubserver.StubServer.Response;

final class Finance implements StubServer.Endpoints {

    static final String HOST = "m.91zhitou.com";
    private static final String API = "/portalmobile/api/";

    @Override
    public void register(StubServer server) {
        server.on("GET", HOST, API + "index.json", req -> envelope("index", data().get("indices")));

        server.on("GET", HOST, API + "industry/ratio.json", req -> {
            List<JsonObject> industries = new ArrayList<>();
            for (JsonElement element : data().getAsJsonArray("industries")) {
                JsonObject industry = element.getAsJsonObject();
                List<JsonObject> stocks = stocksOf(industry.get("code").getAsString());
                double sum = 0;
                for (JsonObject stock : stocks) {
                    sum += stock.get("ratio").getAsDouble();
                }
                industry.addProperty("count", stocks.size());
                industry.addProperty("change", stocks.isEmpty() ? 0 : Math.round(sum / stocks.size() * 100) / 100.0);
                industries.add(industry);
            }
            return envelope("industry", sorted(req, industries, "change"));
        });

        server.on("GET", HOST, API + "company/ratio.json", req -> envelope("company", sorted(req, stocks(), "ratio")));
        server.on("GET", HOST, API + "company/tun.json", req -> envelope("company", sorted(req, stocks(), "tun")));

        server.on("GET", HOST, API + "industry/detail.json", req -> {
            String code = req.query.get("code");
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject stock : stocksOf(code)) {
                JsonObject member = new JsonObject();
                member.add("secu", stock.get("code"));
                member.add("price", stock.get("price"));
                member.add("ratio", stock.get("ratio"));
                member.add("name", stock.get("name"));
                members.add(member);
            }
            JsonObject message = new JsonObject();
            message.add(code, sorted(req, members, "ratio"));
            return envelope("industry", message);
        });

        server.on("GET", HOST, API + "company/search.json", req -> {
            String key = req.query.getOrDefault("key", "").trim().toLowerCase(Locale.ROOT);
            int limit = req.query("limit", 5);
            JsonArray results = new JsonArray();
            for (JsonObject stock : stocks()) {
                String name = stock.getAsJsonObject("name").get("szh").getAsString();
                if (!key.isEmpty() && results.size() < limit && (stock.get("code").getAsString().toLowerCase(Locale.ROOT).contains(key)
                        || name.toLowerCase(Locale.ROOT).contains(key))) {
                    JsonObject result = new JsonObject();
                    result.add(stock.get("code").getAsString(), stock.get("name"));
                    results.add(result);
                }
            }
            return envelope("company", results);
        });

        server.on("GET", HOST, API + "stock/strategy", req -> {
            JsonArray strategies = data().getAsJsonArray("strategies");
            int start = req.query("start", 0);
            int limit = req.query("limit", strategies.size());
            JsonArray page = new JsonArray();
            for (int i = start; i < Math.min(strategies.size(), start + limit); i++) {
                page.add(strategies.get(i));
            }
            return envelope("strategy", page);
        });

        // The user's own stocks, with their day's change computed from price and last close.
        server.on("GET", HOST, "/ishanghai/get", req -> {
            JsonArray custom = data().getAsJsonArray("custom");
            int limit = req.query("limit", custom.size());
            JsonArray stocks = new JsonArray();
            for (int i = 0; i < Math.min(limit, custom.size()); i++) {
                JsonObject stock = custom.get(i).getAsJsonObject();
                double price = stock.get("price").getAsDouble();
                double close = stock.get("closePri").getAsDouble();
                stock.addProperty("chg", Math.round((price - close) * 100) / 100.0);
                stock.addProperty("ratio", Math.round((price - close) / close * 10000) / 100.0);
                stocks.add(stock);
            }
            return Response.json(stocks.toString());
        });

        server.on("GET", HOST, "/(recomd|stock|evaluate|ishanghai/mine|prediction|comb).*", req -> Response.html(
                "<html><head><title>91zhitou</title></head><body><h1>" + req.path + "</h1></body></html>"));
    }

    private static JsonObject data() {
        return StubServer.dataJson("finance.json").getAsJsonObject();
    }

    private static List<JsonObject> stocks() {
        List<JsonObject> stocks = new ArrayList<>();
        for (JsonElement stock : data().getAsJsonArray("stocks")) {
            stocks.add(stock.getAsJsonObject());
        }
        return stocks;
    }

    private static List<JsonObject> stocksOf(String industry) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject stock : stocks()) {
            if (stock.get("industry").getAsString().equals(industry)) {
                members.add(stock);
            }
        }
        return members;
    }

    /** The items ordered by the field, highest first for sort=-1 and lowest first for sort=1, up to limit. */
    private static JsonArray sorted(Request req, List<JsonObject> items, String field) {
        Comparator<JsonObject> order = Comparator.comparingDouble(item -> item.get(field).getAsDouble());
        items.sort("1".equals(req.query.get("sort")) ? order : order.reversed());
        int limit = req.query("limit", items.size());
        JsonArray result = new JsonArray();
        for (int i = 0; i < Math.min(limit, items.size()); i++) {
            result.add(items.get(i));
        }
        return result;
    }

    private static Response envelope(String type, JsonElement message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.addProperty("type", type);
        body.add("message", message);
        return Response.json(body.toString());
    }
}
