// STAND-IN: this is not the platform's API. The real HTTP API cannot be had here, so this small server
// answers in its place on 127.0.0.1 for the tests and the start command (README, "Stand-ins" and "Start").
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * The API stand-in. A request for a path is answered with the JSON a run put in the data folder for that
 * path ({@code <data>/<path>.json}, the query left out). A body sent with POST, PUT or PATCH is kept, and a
 * later read of the same path returns it. Given several data folders, the first that holds a path answers it.
 * A path with neither gets the error envelope the app's beans read
 * ({@code code}/{@code message} and {@code resultCode}/{@code details}) with HTTP 404. A data file names the
 * stand-in's own address as {@code ${stand-in}} (where the platform hands out an absolute address); a file
 * the data names by that address (a picture: {@code static/live-cover.png}) is served as it lies in the folder.
 * A read's query narrows a list as the platform's does: a parameter named like a list that each record holds
 * (a question's {@code knowledgeIds}) keeps the records whose list holds one of its comma-separated values.
 */
public final class ApiStandIn implements Closeable {

    /** The data folder the repository ships: stubs/server/data. */
    public static final File DEFAULT_DATA = new File("stubs/server/data");

    private final HttpServer server;
    private final File[] dataDirs;
    private final Map<String, byte[]> posted = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private ApiStandIn(int port, File... dataDirs) throws IOException {
        this.dataDirs = dataDirs;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static ApiStandIn start(File dataDir, int port) throws IOException {
        return start(port, dataDir);
    }

    /** Starts on 127.0.0.1 with data folders in the order they answer; port 0 takes a free one. */
    public static ApiStandIn start(int port, File... dataDirs) throws IOException {
        ApiStandIn standIn = new ApiStandIn(port, dataDirs);
        standIn.server.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address to hand to the app's setting, with a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** What the app has posted to a path, or null. */
    public String postedTo(String path) {
        byte[] body = posted.get(normalize(path));
        return body == null ? null : new String(body, StandardCharsets.UTF_8);
    }

    /** The requests answered so far, as "METHOD path", in order. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        try (HttpExchange ex = exchange) {
            String path = normalize(ex.getRequestURI().getPath());
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            requests.add(method + " " + path);
            int status = 200;
            String type = "application/json; charset=utf-8";
            byte[] reply;
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH")) {
                posted.put(path, body);
                byte[] file = fromData(path);
                reply = file != null ? file : envelope("200", "success", 200);
            } else if (method.equals("DELETE")) {
                posted.remove(path);
                byte[] file = fromData(path);
                reply = file != null ? file : envelope("200", "success", 200);
            } else if (posted.containsKey(path)) {
                reply = posted.get(path);
            } else {
                reply = narrow(fromData(path), ex.getRequestURI().getRawQuery());
                File file = reply == null ? find(path, "") : null;
                if (file != null) {
                    reply = Files.readAllBytes(file.toPath());
                    type = URLConnection.guessContentTypeFromName(path) != null
                            ? URLConnection.guessContentTypeFromName(path) : "application/octet-stream";
                }
                if (reply == null) {
                    status = 404;
                    reply = envelope("404", "no such path: " + path, 404);
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
            if (reply.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply);
                }
            }
        }
    }

    private byte[] fromData(String path) throws IOException {
        File file = find(path, ".json");
        if (file == null) {
            return null;
        }
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return json.replace("${stand-in}", "http://127.0.0.1:" + port()).getBytes(StandardCharsets.UTF_8);
    }

    /** The reply's data.records narrowed by the query's parameters that name a list the records hold. */
    private static byte[] narrow(byte[] reply, String query) {
        if (reply == null || query == null) {
            return reply;
        }
        JsonElement json = JsonParser.parseString(new String(reply, StandardCharsets.UTF_8));
        JsonElement data = json.isJsonObject() ? json.getAsJsonObject().get("data") : null;
        JsonElement records = data != null && data.isJsonObject() ? data.getAsJsonObject().get("records") : null;
        if (records == null || !records.isJsonArray()) {
            return reply;
        }
        List<Map.Entry<String, String[]>> parameters = new ArrayList<>();
        for (String parameter : query.split("&")) {
            String[] pair = parameter.split("=", 2);
            if (pair.length == 2) {
                parameters.add(Map.entry(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
                        URLDecoder.decode(pair[1], StandardCharsets.UTF_8).split(",")));
            }
        }
        JsonArray kept = new JsonArray();
        for (JsonElement record : records.getAsJsonArray()) {
            boolean keep = true;
            for (Map.Entry<String, String[]> parameter : parameters) {
                JsonElement list = record.isJsonObject() ? record.getAsJsonObject().get(parameter.getKey()) : null;
                if (list != null && list.isJsonArray()) {
                    boolean any = false;
                    for (String value : parameter.getValue()) {
                        any |= list.getAsJsonArray().contains(new JsonPrimitive(value));
                    }
                    keep &= any;
                }
            }
            if (keep) {
                kept.add(record);
            }
        }
        if (kept.size() == records.getAsJsonArray().size()) {
            return reply;
        }
        data.getAsJsonObject().add("records", kept);
        if (data.getAsJsonObject().has("total")) {
            data.getAsJsonObject().addProperty("total", kept.size());
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The file for a path (with the ending given) in the first data folder that holds one, or null. */
    private File find(String path, String ending) {
        if (path.isEmpty() || path.contains("..")) {
            return null;
        }
        for (File dir : dataDirs) {
            if (new File(dir, path + ending).isFile()) {
                return new File(dir, path + ending);
            }
        }
        return null;
    }

    private static byte[] envelope(String code, String message, int resultCode) {
        String json = "{\"code\":\"" + code + "\",\"message\":\"" + message.replace("\"", "'")
                + "\",\"resultCode\":" + resultCode + ",\"details\":\"" + message.replace("\"", "'")
                + "\",\"data\":null}";
        return json.getBytes(StandardCharsets.UTF_8);
    }

    private static String normalize(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the stand-in by hand: {@code ApiStandIn [port] [data folder]}; prints its address. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File data = args.length > 1 ? new File(args[1]) : DEFAULT_DATA;
        ApiStandIn standIn = start(data, port);
        System.out.println(standIn.baseUrl());
        Thread.currentThread().join();
    }
}
