/*
 * Local stand-in for the servers that the app talks to: its web service (api/..., ads/,
 * app/wifi.json), the Wi-Fi portal (ping, WISPr XML) and the finance server. It runs on this
 * machine as an HTTP proxy: start() points the JVM's proxy settings (http.proxyHost/Port,
 * https.proxyHost/Port) at it, so every request that the app makes to the hosts its code names
 * arrives here, with the host kept, and is answered from the data under stubs/server-data or from
 * what a run or test gives. HTTPS requests tunnel in with CONNECT and meet this server's own
 * certificate (stub-tls.p12, for portal.example and wlan.ct10000.com), which start() makes the
 * JVM's trust store; their decrypted bytes go to the same HTTP server. Each area registers its endpoints from its own class (see ENDPOINTS).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {

    /** The web service's host (ISHApplication's base URL). */
    public static final String WEB_SERVICE = "portal.example";

    /** The areas' endpoint registrations, one per line; each adds its routes to the server. */
    private static final List<Endpoints> ENDPOINTS = List.of(
            new Portal(),
            new Account(),
            new Network(),
            new Events(),
            new WebService(),
            new Finance(),
            new Radio(),
            new Life(),
            new Maps()
    );

    public interface Endpoints {
        void register(StubServer server);
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().create();

    private static final String TLS_PASSWORD = "stubtls";

    private final HttpServer server;
    private final SSLContext tls;
    /** The proxy port: hands requests to server, CONNECT tunnels after their TLS. */
    private final ServerSocket front;
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    /** Every request received, in order, for a run or test to look at. */
    public final List<Request> received = new CopyOnWriteArrayList<>();
    /** State that the endpoints keep (accounts, devices, ratings, ...), by name. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        tls = tlsContext();
        front = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        for (Endpoints endpoints : ENDPOINTS) {
            endpoints.register(this);
        }
    }

    /** Starts the server and points the JVM's HTTP and HTTPS proxy and its trust store at it. */
    public static StubServer start() throws IOException {
        StubServer stub = new StubServer();
        stub.server.start();
        Thread acceptor = new Thread(stub::accept, "stub-proxy");
        acceptor.setDaemon(true);
        acceptor.start();
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(stub.port()));
        }
        File trustStore = File.createTempFile("stub-tls", ".p12");
        trustStore.deleteOnExit();
        try (InputStream in = StubServer.class.getResourceAsStream("stub-tls.p12")) {
            Files.copy(in, trustStore.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", TLS_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return stub;
    }

    public void stop() {
        for (String scheme : new String[] {"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
        try {
            front.close();
        } catch (IOException ignored) {
            // already closed
        }
        server.stop(0);
    }

    public int port() {
        return front.getLocalPort();
    }

    private static SSLContext tlsContext() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("stub-tls.p12")) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, TLS_PASSWORD.toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, TLS_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                Thread relay = new Thread(() -> relay(client), "stub-proxy-relay");
                relay.setDaemon(true);
                relay.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /**
     * A proxy connection: "CONNECT host:443" is answered, TLS is spoken with this server's
     * certificate and the decrypted bytes go to the HTTP server; any other request goes there
     * unchanged.
     */
    private void relay(Socket client) {
        try (Socket plain = client) {
            InputStream in = plain.getInputStream();
            String line = readLine(in);
            Socket from = plain;
            byte[] head = (line + "\r\n").getBytes(StandardCharsets.ISO_8859_1);
            if (line.startsWith("CONNECT ")) {
                while (!readLine(in).isEmpty()) {
                    // the CONNECT request's headers
                }
                plain.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(plain, null, plain.getPort(), false);
                secure.setUseClientMode(false);
                from = secure;
                head = new byte[0];
            }
            try (Socket to = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
                to.getOutputStream().write(head);
                Socket source = from;
                Thread back = new Thread(() -> pipe(to, source), "stub-proxy-back");
                back.setDaemon(true);
                back.start();
                pipe(from, to);
                back.join();
            }
        } catch (IOException | InterruptedException ignored) {
            // the client or the server closed the connection
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c; (c = in.read()) != -1 && c != '\n'; ) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
            // one side closed
        }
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

    /** Parses a shipped data file as JSON; each call gives a fresh copy that a caller may change. */
    public static JsonElement dataJson(String name) {
        return JsonParser.parseString(data(name));
    }

    /** A PNG of one colour (0xRRGGBB), made here so that images need no files. */
    public static byte[] png(int width, int height, int rgb) {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            pixels.write(0);
            for (int x = 0; x < width; x++) {
                pixels.write(rgb >> 16);
                pixels.write(rgb >> 8);
                pixels.write(rgb);
            }
        }
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(deflated)) {
            pixels.writeTo(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteBuffer header = ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 2, 0, 0, 0});
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", header.array());
        chunk(png, "IDAT", deflated.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A colour taken from a name, so that each image id gets its own. */
    public static int colorOf(String name) {
        return (name.hashCode() & 0x7f7f7f) + 0x404040;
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

        /** A whole-number query parameter, or the fallback when it is absent or not a number. */
        public int query(String name, int fallback) {
            try {
                return Integer.parseInt(query.get(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The page of the items that pageIndex and pageCount ask for (all of them without these). */
        public JsonArray page(JsonArray items) {
            int count = query("pageCount", Math.max(items.size(), 1));
            int index = query("pageIndex", 0);
            JsonArray page = new JsonArray();
            for (int i = index * count; i < Math.min(items.size(), (index + 1) * count); i++) {
                page.add(items.get(i));
            }
            return page;
        }

        /** The parts of a multipart/form-data body, in order (several may share a name). */
        public List<Part> parts() {
            List<Part> parts = new ArrayList<>();
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(header("Content-Type")));
            if (!boundary.find()) {
                return parts;
            }
            byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                int next = indexOf(body, delimiter, headersStart);
                if (next < 0) {
                    break;
                }
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                String headerText = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                parts.add(new Part(headerText, Arrays.copyOfRange(body, headersEnd + 4, next - 2)));
                start = next;
            }
            return parts;
        }

        /** The first part of that name, or null. */
        public Part part(String name) {
            for (Part part : parts()) {
                if (name.equals(part.name)) {
                    return part;
                }
            }
            return null;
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

    /** One part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] body;

        Part(String headers, byte[] body) {
            this.body = body;
            name = find(headers, "[;\\s]name=\"([^\"]*)\"");
            filename = find(headers, "filename=\"([^\"]*)\"");
            contentType = find(headers, "(?i)Content-Type:\\s*([^\r\n]+)");
        }

        private static String find(String text, String regex) {
            Matcher matcher = Pattern.compile(regex).matcher(text);
            return matcher.find() ? matcher.group(1) : null;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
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

        /** An error of the web service: the body that the app reads as WSErrorResponse. */
        public static Response apiError(int status, String code, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("code", code);
            error.addProperty("message", message);
            Response response = json(error.toString());
            return new Response(status, "application/json; charset=utf-8", response.body);
        }

        /** A success of the web service: the body that the app reads as BaseResponse. */
        public static Response ok(String message) {
            JsonObject ok = new JsonObject();
            ok.addProperty("code", "ok");
            ok.addProperty("message", message);
            return json(ok.toString());
        }

        public static Response png(int width, int height, String name) {
            return bytes("image/png", StubServer.png(width, height, colorOf(name)));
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
