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

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RiskDesk implements HttpHandler {

    public static final String PREFIX = "/risk/loan/";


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
            StubServer.sendJson(exchange, 200, answer(action, StubServer.params(exchange)));
        } catch (RuntimeException e) {
            StubServer.sendJson(exchange, 500, result(-500, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    synchronized JsonObject answer(String action, Map<String, List<String>> params) {
        String userId = StubServer.first(params, "userId");
        if (userId == null || userId.isEmpty()) {
            return result(1, "userId is required");
        }
        switch (action) {
            case "contacts":
            case "callLogs":
            case "location": {
                JsonElement data;
                try {
                    data = new JsonParser().parse(StubServer.first(params, "data") == null ? "" : StubServer.first(params, "data"));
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
}
