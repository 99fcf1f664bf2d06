/*
 * Stand-in for the bill-import server's Taobao import (ServerBaseUrls.datacenterUrl +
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

import java.io.IOException;
import java.util.ArrayList;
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
                StubServer.sendJson(exchange, 405, answer);
                return;
            }
            Map<String, List<String>> form = StubServer.params(exchange);
            String userName = StubServer.first(form, "userName");
            List<String> cookieNames = cookieNames(StubServer.first(form, "cookie"));
            if (cookieNames.isEmpty()) {
                answer.addProperty("resultSuccess", "false");
                answer.addProperty("message", "no session cookie");
            } else if (userName == null || userName.trim().isEmpty()) {
                answer.addProperty("resultSuccess", "false");
                answer.addProperty("message", "no account name");
            } else {
                Import taken;
                synchronized (this) {
                    taken = new Import(imports.size() + 1, userName, StubServer.first(form, "userAgent"), cookieNames);
                    imports.add(taken);
                }
                answer.addProperty("resultSuccess", "true");
                answer.addProperty("importId", taken.id);
            }
            StubServer.sendJson(exchange, 200, answer);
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
}
