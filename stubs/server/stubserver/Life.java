/*
 * Stand-in for the web service's life part (api/life/...): the article categories with their
 * article counts, the articles (paged by pageIndex and pageCount, optionally of one category),
 * each provider's logo inlined as Base64 PNG, and the articles' images. Data: life.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

import stubserver.StubServer.Response;

final class Life implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        String host = StubServer.WEB_SERVICE;

        server.on("GET", host, "/api/life/categories", req -> {
            JsonObject life = StubServer.dataJson("life.json").getAsJsonObject();
            JsonArray categories = new JsonArray();
            for (JsonElement name : life.getAsJsonArray("categories")) {
                int count = 0;
                for (JsonElement article : life.getAsJsonArray("articles")) {
                    if (article.getAsJsonObject().get("category").equals(name)) {
                        count++;
                    }
                }
                JsonObject category = new JsonObject();
                category.add("name", name);
                category.addProperty("count", count);
                categories.add(category);
            }
            return Response.json(categories.toString());
        });

        server.on("GET", host, "/api/life/articles", req -> {
            JsonArray articles = new JsonArray();
            for (JsonElement element : StubServer.dataJson("life.json").getAsJsonObject().getAsJsonArray("articles")) {
                JsonObject article = element.getAsJsonObject();
                String category = req.query.get("category");
                if (category == null || category.equals(article.get("category").getAsString())) {
                    JsonObject provider = article.getAsJsonObject("provider");
                    provider.addProperty("logo", Base64.getEncoder().encodeToString(
                            StubServer.png(48, 48, StubServer.colorOf(provider.get("id").getAsString()))));
                    articles.add(article);
                }
            }
            JsonArray page = req.page(articles);
            JsonObject reply = new JsonObject();
            reply.add("data", page);
            reply.addProperty("pageIndex", String.valueOf(req.query("pageIndex", 0)));
            reply.addProperty("pageCount", String.valueOf(req.query("pageCount", articles.size())));
            reply.addProperty("totalReturnRecords", String.valueOf(page.size()));
            return Response.json(reply.toString());
        });

        // An article's image by file name: its id and extension.
        server.on("GET", host, "/api/life/articles/([^/]+)/images/([^/.]+)(\\.[^/]*)?", req -> {
            for (JsonElement article : StubServer.dataJson("life.json").getAsJsonObject().getAsJsonArray("articles")) {
                if (article.getAsJsonObject().get("id").getAsString().equals(req.group(1))) {
                    for (JsonElement image : article.getAsJsonObject().getAsJsonArray("images")) {
                        if (image.getAsJsonObject().get("id").getAsString().equals(req.group(2))) {
                            return Response.png(512, 256, req.group(2));
                        }
                    }
                }
            }
            return Response.apiError(404, "not_found", "no image " + req.group(2));
        });
    }
}
