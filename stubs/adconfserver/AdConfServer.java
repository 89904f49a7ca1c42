// Stand-in for the ad-config server behind AdMananger (a server that can't be had here): a small
// HTTP server on loopback, on a port chosen at start. It serves the ad config of the posted id
// from its data and keeps the ad reports whose fields are complete.
package adconfserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdConfServer {

    public static final String CONFIG_PATH = "/motion/v1/app_pkg/get_ad_space_config_v3";
    public static final String REPORT_PATH = "/ad/space_upload";
    public static final String DATA = "/adconfserver/ad_space_config.json";
    private static final String[] REPORT_FIELDS = {"version", "appId", "adId", "channelId", "adType", "reportType"};

    /**
     * The reports kept, in the order they came.
     */
    public final List<JsonObject> reports = Collections.synchronizedList(new ArrayList<>());
    private final JsonObject configs;
    private HttpServer server;

    /**
     * data: a JSON object of the config ids, each with its list of controls.
     */
    public AdConfServer(InputStream data) {
        configs = JsonParser.parseReader(new InputStreamReader(data, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(CONFIG_PATH, this::serveConfig);
        server.createContext(REPORT_PATH, this::keepReport);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serveConfig(HttpExchange exchange) throws IOException {
        String id = "";
        for (String pair : read(exchange).split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && keyValue[0].equals("id")) {
                id = URLDecoder.decode(keyValue[1], "UTF-8");
            }
        }
        JsonElement controls = configs.get(id);
        if (controls == null) {
            answer(exchange, 1001, "unknown id: " + id, null);
        } else {
            answer(exchange, 0, "ok", controls);
        }
    }

    private void keepReport(HttpExchange exchange) throws IOException {
        JsonObject report = JsonParser.parseString(read(exchange)).getAsJsonObject();
        for (String field : REPORT_FIELDS) {
            if (!report.has(field) || report.get(field).isJsonNull()) {
                answer(exchange, 1002, "missing field: " + field, null);
                return;
            }
        }
        reports.add(report);
        System.out.println("ad report kept: " + report);
        answer(exchange, 0, "ok", new JsonArray());
    }

    private static String read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void answer(HttpExchange exchange, int code, String msg, JsonElement data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
