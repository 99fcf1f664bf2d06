/*
 * Stand-in for the bill-import server's Taobao import (UrlConfig2.datacenterUrl +
 * "ebank/taobao/import"), which cannot be reached from here. It is not the real service: it does
 * not read Taobao. It checks the request and keeps it: a form POST with cookie, userAgent and
 * userName is taken when the cookie holds at least one name=value pair and the account name is
 * not empty, and answers {"resultSuccess": "true", "importId": n}; anything else answers
 * {"resultSuccess": "false", "message": ...}. StubServer mounts it under PATH.
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TaobaoImportService implements HttpHandler {

    static final String PATH = "/datacenter/ebank/taobao/import";

    /** One import the server took. */
    public static class Import {
        public final int id;
        public final String userName;
        public final String userAgent;
        /** The cookie's names, in order (the values are not kept). */
        public final List<String> cookieNames;

        Import(int id, String userName, String userAgent, List<String> cookieNames) {
            this.id = id;
            this.userName = userName;
            this.userAgent = userAgent;
            this.cookieNames = cookieNames;
        }
    }

    private final List<Import> imports = new ArrayList<>();

    /** The imports taken so far, oldest first. */
    public synchronized List<Import> imports() {
        return new ArrayList<>(imports);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            JsonObject answer = new JsonObject();
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer.addProperty("resultSuccess", "false");
                answer.addProperty("message", "method not allowed");
                send(exchange, 405, answer);
                return;
            }
            Map<String, String> form = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            String userName = form.get("userName");
            List<String> cookieNames = cookieNames(form.get("cookie"));
            if (cookieNames.isEmpty()) {
                answer.addProperty("resultSuccess", "false");
                answer.addProperty("message", "no session cookie");
            } else if (userName == null || userName.trim().isEmpty()) {
                answer.addProperty("resultSuccess", "false");
                answer.addProperty("message", "no account name");
            } else {
                Import taken;
                synchronized (this) {
                    taken = new Import(imports.size() + 1, userName, form.get("userAgent"), cookieNames);
                    imports.add(taken);
                }
                answer.addProperty("resultSuccess", "true");
                answer.addProperty("importId", taken.id);
            }
            send(exchange, 200, answer);
        } finally {
            exchange.close();
        }
    }

    /** The names of the cookie's name=value pairs ("a=1; b=2" gives a, b). */
    static List<String> cookieNames(String cookie) {
        List<String> names = new ArrayList<>();
        if (cookie == null) {
            return names;
        }
        for (String pair : cookie.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).trim().length() > 0) {
                names.add(pair.substring(0, eq).trim());
            }
        }
        return names;
    }

    private static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!form.containsKey(name)) {
                form.put(name, value);
            }
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
