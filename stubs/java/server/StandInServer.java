/*
 * Stand-in for the app's server (which can't be had here): a small HTTP server on 127.0.0.1 for the start command and
 * the tests. It keeps its state in memory, seeded from stubs/server/seed.json, and computes each answer from that state
 * and the request. The routes of each part of the API are in the *Routes classes beside it.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    /** One call to the server. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final String body;
        public final byte[] bytes;

        Request(String method, String path, byte[] bytes) {
            this.method = method;
            this.path = path;
            this.bytes = bytes;
            this.body = new String(bytes, StandardCharsets.UTF_8);
        }

        public String query(String name) {
            return query.get(name);
        }

        public JsonObject json() {
            JsonElement element = body == null || body.isEmpty() ? null : JsonParser.parseString(body);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        public String sessionId() {
            return headers.get("x-session-id");
        }
    }

    /**
     * An answer: a status and a JSON body, or a file's bytes; an error's body is {"message": m, "errors": [{"message": m}]}.
     */
    public static class Response {
        public final int status;
        public final String body;
        public final byte[] bytes;

        public Response(int status, Object body) {
            this.status = status;
            this.bytes = body instanceof byte[] ? (byte[]) body : null;
            this.body = body == null || bytes != null ? "" : body instanceof String ? (String) body : body.toString();
        }

        public static Response ok(Object body) {
            return new Response(200, body);
        }

        public static Response error(int status, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("message", message);
            JsonObject body = error.deepCopy();
            body.add("errors", new com.google.gson.JsonArray());
            body.getAsJsonArray("errors").add(error);
            return new Response(status, body);
        }
    }

    public interface Handler {
        Response handle(Request request);
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher names = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            while (names.find()) this.names.add(names.group(1));
            this.pattern = Pattern.compile("/" + path.replaceAll("\\{\\w+\\}", "([^/]+)"));
        }
    }

    public final JsonObject state;
    public final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    public StandInServer() throws IOException {
        this("stubs/server/seed.json");
    }

    public StandInServer(String seedPath) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            state = JsonParser.parseReader(reader).getAsJsonObject();
        }
        AuthRoutes.register(this);
        FeedRoutes.register(this);
        ContentRoutes.register(this);
        ProfileRoutes.register(this);
        AssistantRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Whether the request's session (X-Session-Id) is signed in: a key of state.auth.sessions. */
    public boolean signedIn(Request request) {
        JsonObject sessions = state.getAsJsonObject("auth").getAsJsonObject("sessions");
        return request.sessionId() != null && sessions != null && sessions.has(request.sessionId());
    }

    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try (InputStream in = exchange.getRequestBody()) {
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), in.readAllBytes());
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) request.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            exchange.getRequestHeaders().forEach((name, values) -> request.headers.put(name.toLowerCase(), values.get(0)));
            requests.add(request);
            response = dispatch(request);
        } catch (RuntimeException e) {
            response = Response.error(500, String.valueOf(e));
        }
        byte[] bytes = response.bytes != null ? response.bytes : response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Response dispatch(Request request) {
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(request.path);
            if (route.method.equals(request.method) && matcher.matches()) {
                for (int i = 0; i < route.names.size(); i++) request.params.put(route.names.get(i), decode(matcher.group(i + 1)));
                synchronized (state) {
                    return route.handler.handle(request);
                }
            }
        }
        return Response.error(404, "No route for " + request.method + " " + request.path);
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
