/*
 * Local stand-in for the servers that the app talks to: its web service (api/..., ads/,
 * app/wifi.json), the Wi-Fi portal (ping, WISPr XML) and the finance server. It runs on this
 * machine as an HTTP proxy: start() points the JVM's proxy settings (http.proxyHost,
 * http.proxyPort) at it, so every request that the app makes to the hosts its code names arrives
 * here, with the host kept, and is answered from the data under stubs/server-data or from what a
 * run or test gives. Each area registers its endpoints from its own class (see ENDPOINTS).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** The web service's host (ISHApplication's base URL). */
    public static final String WEB_SERVICE = "portal.example";

    /** The areas' endpoint registrations, one per line; each adds its routes to the server. */
    private static final List<Endpoints> ENDPOINTS = List.of(
    );

    public interface Endpoints {
        void register(StubServer server);
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().create();

    private final HttpServer server;
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    /** Every request received, in order, for a run or test to look at. */
    public final List<Request> received = new CopyOnWriteArrayList<>();
    /** State that the endpoints keep (accounts, devices, ratings, ...), by name. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        for (Endpoints endpoints : ENDPOINTS) {
            endpoints.register(this);
        }
    }

    /** Starts the server and points the JVM's HTTP proxy at it. */
    public static StubServer start() throws IOException {
        StubServer stub = new StubServer();
        stub.server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.port()));
        return stub;
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Adds a route: method ("GET", "POST", ... or "*"), host, and a regex over the path. */
    public StubServer on(String method, String host, String pathRegex, Handler handler) {
        routes.add(0, new Route(method, host, Pattern.compile(pathRegex), handler));
        return this;
    }

    public List<Request> received(String pathRegex) {
        List<Request> matching = new ArrayList<>();
        for (Request request : received) {
            if (request.path.matches(pathRegex)) {
                matching.add(request);
            }
        }
        return matching;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = new Request(exchange);
            received.add(request);
            response = dispatch(request);
        } catch (Exception e) {
            response = Response.status(500, String.valueOf(e));
        }
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        boolean empty = response.body.length == 0;
        exchange.sendResponseHeaders(response.status, empty ? -1 : response.body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
        exchange.close();
    }

    private Response dispatch(Request request) throws Exception {
        for (Route route : routes) {
            if ((route.method.equals("*") || route.method.equals(request.method))
                    && route.host.equalsIgnoreCase(request.host)) {
                Matcher matcher = route.path.matcher(request.path);
                if (matcher.matches()) {
                    request.match = matcher;
                    return route.handler.handle(request);
                }
            }
        }
        return Response.status(404, "no stand-in for " + request.method + " " + request.url);
    }

    /** Reads a data file shipped in stubs/server-data/stubserver. */
    public static String data(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalArgumentException("no data file " + name);
            }
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String json(Object value) {
        return GSON.toJson(value);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static final class Route {
        final String method;
        final String host;
        final Pattern path;
        final Handler handler;

        Route(String method, String host, Pattern path, Handler handler) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.handler = handler;
        }
    }

    public static final class Request {
        public final String method;
        public final String url;
        public final String host;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;
        /** The route's path match, for its groups. */
        public Matcher match;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            URI uri = exchange.getRequestURI();
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            host = uri.getHost() != null ? uri.getHost()
                    : hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "");
            path = uri.getRawPath();
            url = "http://" + host + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
            query = parseForm(uri.getRawQuery());
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
            }
            try (InputStream in = exchange.getRequestBody()) {
                body = readAll(in);
            }
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public <T> T json(Class<T> type) {
            return GSON.fromJson(text(), type);
        }

        /** A form field of a urlencoded body. */
        public Map<String, String> form() {
            return parseForm(text());
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public String group(int index) {
            return match.group(index);
        }
    }

    public static final class Response {
        public final int status;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.body = body;
            if (contentType != null) {
                headers.put("Content-Type", contentType);
            }
        }

        public static Response json(String json) {
            return new Response(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        public static Response json(Object value) {
            return json(GSON.toJson(value));
        }

        public static Response xml(String xml) {
            return new Response(200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
        }

        public static Response html(String html) {
            return new Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        public static Response bytes(String contentType, byte[] data) {
            return new Response(200, contentType, data);
        }

        public static Response status(int status, String text) {
            return new Response(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Response empty(int status) {
            return new Response(status, null, new byte[0]);
        }

        public static Response redirect(String location) {
            Response response = empty(302);
            response.headers.put("Location", location);
            return response;
        }

        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    static Map<String, String> parseForm(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }
}
