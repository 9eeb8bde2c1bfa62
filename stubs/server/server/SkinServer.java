// Stand-in for the skins API server: a loopback HTTP server serving the data files in stubs/server/data
// (config.json, skins.json, categories.json, images/). It keeps the like/download/view counts and the feedback.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SkinServer {

    public static final int PORT = 8765;
    private static final Path DATA = Paths.get("stubs/server/data");

    private final HttpServer http;
    private final String base;
    private String config;
    private final Map<Integer, JsonObject> skins = new LinkedHashMap<>();
    private final Map<String, List<Integer>> categories = new LinkedHashMap<>();
    private final List<String> feedback = new ArrayList<>();

    private SkinServer(int port) throws IOException {
        base = "http://127.0.0.1:" + port + "/";
        config = read("config.json");
        for (JsonElement skin : JsonParser.parseString(read("skins.json")).getAsJsonArray()) {
            skins.put(skin.getAsJsonObject().get("skin_id").getAsInt(), skin.getAsJsonObject());
        }
        JsonObject lists = JsonParser.parseString(read("categories.json")).getAsJsonObject();
        for (String category : lists.keySet()) {
            List<Integer> ids = new ArrayList<>();
            for (JsonElement id : lists.getAsJsonArray(category)) ids.add(id.getAsInt());
            categories.put(category, ids);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port with the data files loaded fresh. */
    public static SkinServer start(int port) {
        try {
            return new SkinServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized int likes(int skinId) {
        return skin(skinId).get("skin_likes").getAsInt();
    }

    public synchronized int downloads(int skinId) {
        return skin(skinId).get("skin_downloads").getAsInt();
    }

    public synchronized int views(int skinId) {
        return skin(skinId).get("skin_views").getAsInt();
    }

    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Serves json as the config from now on ("{base}" stands for this server's URL, as in the data files). */
    public synchronized void setConfig(String json) {
        config = json.replace("{base}", base);
    }

    /** Serves skinsJson (an array of skins, or {"data":[...]}) as the category's skins from now on. */
    public synchronized void putCategory(String category, String skinsJson) {
        JsonElement parsed = JsonParser.parseString(skinsJson.replace("{base}", base));
        JsonArray list = parsed.isJsonObject() ? parsed.getAsJsonObject().getAsJsonArray("data") : parsed.getAsJsonArray();
        List<Integer> ids = new ArrayList<>();
        for (JsonElement skin : list) {
            int id = skin.getAsJsonObject().get("skin_id").getAsInt();
            skins.put(id, skin.getAsJsonObject());
            ids.add(id);
        }
        categories.put(category, ids);
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(DATA.resolve(name)), StandardCharsets.UTF_8).replace("{base}", base);
    }

    private JsonObject skin(int skinId) {
        JsonObject skin = skins.get(skinId);
        if (skin == null) throw new IllegalArgumentException("unknown skin " + skinId);
        return skin;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            boolean post = "POST".equals(exchange.getRequestMethod());
            Map<String, String> params = parse(post
                    ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    : exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/images/") && !post) {
                Path file = DATA.resolve(path.substring(1)).normalize();
                if (!file.startsWith(DATA.resolve("images")) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "image/png", Files.readAllBytes(file));
                }
            } else if (path.equals("/config") && !post) {
                json(exchange, 200, config);
            } else if (path.equals("/skins") && !post) {
                List<Integer> ids = categories.get(params.get("category"));
                if (ids == null) {
                    error(exchange, 404, "unknown category");
                    return;
                }
                JsonArray data = new JsonArray();
                for (int id : ids) data.add(skins.get(id));
                json(exchange, 200, success(data));
            } else if (path.equals("/likes") && post) {
                String status = params.get("status");
                int delta = "Like".equals(status) ? 1 : "Unlike".equals(status) ? -1 : 0;
                if (delta == 0) error(exchange, 400, "status must be Like or Unlike");
                else count(exchange, params, "skin_likes", delta);
            } else if (path.equals("/downloads") && post) {
                count(exchange, params, "skin_downloads", 1);
            } else if (path.equals("/views") && post) {
                count(exchange, params, "skin_views", 1);
            } else if (path.equals("/feedback") && post) {
                String text = params.get("feedback");
                if (text == null || text.trim().isEmpty()) {
                    error(exchange, 400, "feedback missing");
                    return;
                }
                feedback.add(text);
                JsonObject answer = new JsonObject();
                answer.addProperty("message", "success");
                json(exchange, 200, answer.toString());
            } else {
                error(exchange, 404, "no such call: " + exchange.getRequestMethod() + " " + path);
            }
        } finally {
            exchange.close();
        }
    }

    // raises (or lowers, not below 0) one count of the skin named by skin_id and answers the skin
    private void count(HttpExchange exchange, Map<String, String> params, String field, int delta) throws IOException {
        int id;
        try {
            id = Integer.parseInt(params.get("skin_id"));
        } catch (NumberFormatException e) {
            error(exchange, 400, "skin_id missing or not a number");
            return;
        }
        JsonObject skin = skins.get(id);
        if (skin == null) {
            error(exchange, 404, "unknown skin " + id);
            return;
        }
        skin.addProperty(field, Math.max(0, skin.get(field).getAsInt() + delta));
        JsonArray data = new JsonArray();
        data.add(skin);
        json(exchange, 200, success(data));
    }

    private static String success(JsonArray data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "success");
        answer.add("data", data);
        return answer.toString();
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) return params;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void error(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        json(exchange, code, answer.toString());
    }

    private static void json(HttpExchange exchange, int code, String body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
