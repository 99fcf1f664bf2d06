/*
 * Stand-in for the risk server's loan data (PushTokenProvider, ContactsFetcher), kept by
 * StubServer under /risk/loan/. Each interface is a form POST with the user's id ("userId") and
 * device ("udid"); the answer is {retCode, retMsg}, retCode 0 on success.
 *   contacts (type, data: [{name, phone}])          the user's contacts
 *   callLogs (type, data: [{phone, type, date, duration}])   the user's call logs
 *   location (data: {latitude, longitude, province, city, address})   the user's position
 *   state (loanType, refresh, extra) -> {status}    0 the user may borrow (contacts and position
 *                                                   received), 5 the user's data are missing
 * A request without userId, or whose data is not the JSON it names, answers retCode 1.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RiskDesk implements HttpHandler {

    public static final String PREFIX = "/risk/loan/";

    private static final Gson GSON = new Gson();

    /** userId → kind (contacts, callLogs, location) → the data last received. */
    private final Map<String, Map<String, JsonElement>> received = new HashMap<>();

    /** The data of that kind the user last sent, or null. */
    public synchronized JsonElement dataOf(String userId, String kind) {
        Map<String, JsonElement> data = received.get(userId);
        JsonElement element = data == null ? null : data.get(kind);
        return element == null ? null : element.deepCopy();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String action = exchange.getRequestURI().getPath().substring(PREFIX.length());
            Map<String, String> params = params(exchange);
            send(exchange, 200, GSON.toJson(answer(action, params)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, GSON.toJson(result(-500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    synchronized JsonObject answer(String action, Map<String, String> params) {
        String userId = params.get("userId");
        if (userId == null || userId.isEmpty()) {
            return result(1, "userId is required");
        }
        switch (action) {
            case "contacts":
            case "callLogs":
            case "location": {
                JsonElement data;
                try {
                    data = new JsonParser().parse(params.get("data") == null ? "" : params.get("data"));
                } catch (JsonSyntaxException e) {
                    return result(1, "data is not JSON");
                }
                boolean expectArray = !"location".equals(action);
                if (expectArray ? !data.isJsonArray() : !data.isJsonObject()) {
                    return result(1, "data is not the " + action + " JSON");
                }
                Map<String, JsonElement> data0 = received.get(userId);
                if (data0 == null) {
                    data0 = new LinkedHashMap<>();
                    received.put(userId, data0);
                }
                data0.put(action, data);
                return result(0, "成功");
            }
            case "state": {
                Map<String, JsonElement> data = received.get(userId);
                boolean complete = data != null && data.containsKey("contacts") && data.containsKey("location");
                JsonObject answer = result(0, "成功");
                answer.addProperty("status", complete ? 0 : 5);
                return answer;
            }
            default:
                return result(404, "unknown interface: " + action);
        }
    }

    private static JsonObject result(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("retCode", code);
        o.addProperty("retMsg", msg);
        return o;
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parse(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
