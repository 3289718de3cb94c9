/*
 * Stand-in for the catalogue server that the app reads its add-ons, mods, maps, skins, textures
 * and seeds from (no public server serves it). A small HTTP server on 127.0.0.1 that answers the
 * paths of ApiService (com.talberen.mcpecenter.mods.data.network) from catalogue.json in this
 * folder and serves the items' files and pictures from files/ here:
 *   GET /items?type=&limit=&page=      {"addons": [...], "pagination": {...}}  items of one type id
 *   GET /search?keyword=&limit=&page=  {"items": [...], "pagination": {...}}   names containing keyword
 *   GET /hot?limit=&page=              {"items": [...], "pagination": {...}}   hot priority > 0, highest first
 *   GET /files/<name>                  a file or picture
 * Pages start at 1. The data file holds file names; the server answers with absolute URLs under
 * its own address. Tests and the start command call start(); main() runs it on its own.
 */
package catalogue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class CatalogueServer {
    /** The folder of catalogue.json and files/, relative to the project's root. */
    public static final Path DATA_DIR = Paths.get("stubs", "catalogue");

    private static HttpServer server;

    private CatalogueServer() {
    }

    /** Starts the server on a free port and returns its base URL, e.g. http://127.0.0.1:40123/. */
    public static String start() throws IOException {
        return start(0);
    }

    /** Starts the server on the given port (0: a free one) and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        List<JsonObject> items = load(baseUrl);
        http.createContext("/items", exchange -> {
            String type = param(exchange, "type");
            page(exchange, "addons", items, item -> item.get("type_id").getAsString().equals(type));
        });
        http.createContext("/search", exchange -> {
            String keyword = param(exchange, "keyword").toLowerCase(Locale.ROOT);
            page(exchange, "items", items,
                    item -> item.get("item_name").getAsString().toLowerCase(Locale.ROOT).contains(keyword));
        });
        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject item : items) {
            if (item.get("hot_priority").getAsInt() > 0) {
                hot.add(item);
            }
        }
        hot.sort(Comparator.comparingInt((JsonObject item) -> item.get("hot_priority").getAsInt()).reversed());
        http.createContext("/hot", exchange -> page(exchange, "items", hot, item -> true));
        http.createContext("/files/", CatalogueServer::file);
        http.start();
        server = http;
        return baseUrl;
    }

    /** Stops the server that start() started last. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Runs the server until the process ends: java ... catalogue.CatalogueServer [port]; no port: a free one. */
    public static void main(String[] args) throws IOException {
        String baseUrl = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Catalogue server stand-in at " + baseUrl);
    }

    /** Reads the data file and makes each item's file and picture names absolute URLs. */
    private static List<JsonObject> load(String baseUrl) throws IOException {
        List<JsonObject> items = new ArrayList<>();
        try (Reader reader = Files.newBufferedReader(DATA_DIR.resolve("catalogue.json"), StandardCharsets.UTF_8)) {
            for (JsonElement element : new JsonParser().parse(reader).getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                for (String key : new String[] {"file_url", "image_url", "thumb_url"}) {
                    item.addProperty(key, baseUrl + "files/" + item.get(key).getAsString());
                }
                items.add(item);
            }
        }
        return items;
    }

    /** Answers with one page of the items that match, under the given list key. */
    private static void page(HttpExchange exchange, String listKey, List<JsonObject> items,
                             Predicate<JsonObject> filter) throws IOException {
        int limit;
        int page;
        try {
            limit = Integer.parseInt(param(exchange, "limit"));
            page = Integer.parseInt(param(exchange, "page"));
        } catch (NumberFormatException e) {
            send(exchange, 400, "text/plain", "limit and page must be numbers".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (limit < 1 || page < 1) {
            send(exchange, 400, "text/plain", "limit and page start at 1".getBytes(StandardCharsets.UTF_8));
            return;
        }
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject item : items) {
            if (filter.test(item)) {
                matches.add(item);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(matches.size(), page * limit); i++) {
            list.add(matches.get(i));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("limit", limit);
        pagination.addProperty("total", matches.size());
        JsonObject body = new JsonObject();
        body.add(listKey, list);
        body.add("pagination", pagination);
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** Serves files/<name>; a name with a path in it is not found. */
    private static void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        Path path = DATA_DIR.resolve("files").resolve(name);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".") || !Files.isRegularFile(path)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".js") ? "application/javascript" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(path));
    }

    /** The decoded value of a query parameter; empty when it is missing. */
    private static String param(HttpExchange exchange, String name) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String value = params.get(name);
        return value != null ? value : "";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
