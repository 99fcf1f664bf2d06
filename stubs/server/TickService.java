/*
 * Stand-in for the tag server of the analytics tagging tool (TickNetworker), kept by StubServer
 * under /auto_log_tick/. Not the real service. Form POSTs:
 *   create (product, productVersion, platform, type "page"|"view", name, page, path, idx, value)
 *        keeps the tag -> {code: 0, msg, data: {id}}; without product, type, name or path -> code 1
 *   history (product, productVersion, platform[, page]) the product's tags (only that page's when
 *        page is given), newest first -> {code: 0, data: [{id, type, name, page, path, idx, value,
 *        time}]}
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TickService implements HttpHandler {

    public static final String PREFIX = "/auto_log_tick/";

    private static final String[] FIELDS = {"type", "name", "page", "path", "idx", "value"};

    private final List<JsonObject> tags = new ArrayList<>();

    /** The tags kept, oldest first. */
    public synchronized List<JsonObject> tags() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject tag : tags) copy.add(tag.deepCopy());
        return copy;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String action = exchange.getRequestURI().getPath().substring(PREFIX.length());
            Map<String, List<String>> form = StubServer.params(exchange);
            JsonObject answer;
            if ("create".equals(action)) {
                answer = create(form);
            } else if ("history".equals(action)) {
                answer = history(form);
            } else {
                answer = result(404, "unknown");
            }
            StubServer.sendJson(exchange, 200, answer);
        } finally {
            exchange.close();
        }
    }

    private synchronized JsonObject create(Map<String, List<String>> form) {
        for (String required : new String[]{"product", "type", "name", "path"}) {
            if (value(form, required).isEmpty()) {
                return result(1, required + " is required");
            }
        }
        JsonObject tag = new JsonObject();
        tag.addProperty("id", String.valueOf(tags.size() + 1));
        tag.addProperty("product", value(form, "product"));
        for (String field : FIELDS) {
            tag.addProperty(field, value(form, field));
        }
        tag.addProperty("time", System.currentTimeMillis());
        tags.add(tag);
        JsonObject answer = result(0, "success");
        JsonObject data = new JsonObject();
        data.addProperty("id", tag.get("id").getAsString());
        answer.add("data", data);
        return answer;
    }

    private synchronized JsonObject history(Map<String, List<String>> form) {
        String product = value(form, "product");
        String page = value(form, "page");
        JsonArray data = new JsonArray();
        for (int i = tags.size() - 1; i >= 0; i--) {
            JsonObject tag = tags.get(i);
            if (tag.get("product").getAsString().equals(product)
                    && (page.isEmpty() || tag.get("page").getAsString().equals(page))) {
                data.add(tag.deepCopy());
            }
        }
        JsonObject answer = result(0, "success");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject result(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static String value(Map<String, List<String>> form, String name) {
        String value = StubServer.first(form, name);
        return value == null ? "" : value;
    }
}
