package webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's own web API and for the realtime database's tree (neither can be had
 * here): a small HTTP server on this machine. The "api.port" setting gives its port (18080 if
 * unset) and "api.data" its data folder (stubs/webapi/data): api.json holds the subjects of each
 * section, the chapters, questions, model papers and apps; db.json the database tree; files/ the
 * images and PDFs that the lists name; "${base}" in the data stands for this server's address.
 * Every request reads the data afresh.
 *
 * GET  /subjects/{section}   {"subject": [...]} of subjective, objective or model_paper
 * POST /chapters  id=subject {"chapter": [...]} whose subID is id
 * POST /questions id=chapter {"queAns": [...]}  whose chapID is id
 * POST /papers    id=subject {"chapter": [...]} model papers whose subID is id
 * GET  /apps                 {"apps": [...]}
 * GET  /files/{name}         the file
 * GET  /db/{path}            the database subtree at path, or null
 */
public final class WebApiServer {
    private static HttpServer server;
    private static int port;

    private WebApiServer() {
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Web API stand-in on port " + port);
    }

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        port = Integer.parseInt(System.getProperty("api.port", "18080"));
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", WebApiServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    static File dataDir() {
        return new File(System.getProperty("api.data", "stubs/webapi/data"));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                File file = new File(dataDir(), "files/" + new File(path.substring(7)).getName());
                if (!file.isFile()) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = file.getName().endsWith(".pdf") ? "application/pdf" : "image/png";
                    send(exchange, 200, type, Files.readAllBytes(file.toPath()));
                }
                return;
            }
            JsonElement answer = answer(path, formId(exchange));
            if (answer == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    // The JSON for a path, or null when no route or section matches.
    static JsonElement answer(String path, String id) throws IOException {
        if (path.startsWith("/db/") || path.equals("/db")) {
            JsonElement node = read("db.json");
            for (String part : path.substring(3).split("/")) {
                if (part.isEmpty()) {
                    continue;
                }
                String key = URLDecoder.decode(part, "UTF-8");
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
            }
            return node == null ? JsonNull.INSTANCE : node;
        }
        JsonObject api = read("api.json").getAsJsonObject();
        JsonObject result = new JsonObject();
        if (path.startsWith("/subjects/")) {
            JsonElement subjects = api.getAsJsonObject("subjects").get(path.substring(10));
            if (subjects == null) {
                return null;
            }
            result.add("subject", subjects);
        } else if (path.equals("/chapters")) {
            result.add("chapter", filter(api.getAsJsonArray("chapters"), "subID", id));
        } else if (path.equals("/questions")) {
            result.add("queAns", filter(api.getAsJsonArray("questions"), "chapID", id));
        } else if (path.equals("/papers")) {
            result.add("chapter", filter(api.getAsJsonArray("papers"), "subID", id));
        } else if (path.equals("/apps")) {
            result.add("apps", api.getAsJsonArray("apps"));
        } else {
            return null;
        }
        return result;
    }

    private static JsonArray filter(JsonArray rows, String field, String id) {
        JsonArray kept = new JsonArray();
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get(field).getAsString().equals(id)) {
                kept.add(row);
            }
        }
        return kept;
    }

    private static JsonElement read(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir(), name).toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("${base}", "http://localhost:" + port + "/"));
    }

    // The "id" field of a form-encoded POST body, or null
    private static String formId(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("id")) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
