/*
 * Stand-in for the data-centre server's mail of a reset app password (ServerBaseUrls.datacenterUrl +
 * "account/resetLocalPassword.do"), which cannot be reached from here. It is not the real service:
 * it sends no mail. A form POST with a well-formed email and a non-empty password is kept as one
 * mail and answers {"resultSuccess": "true"}; anything else answers {"resultSuccess": "false",
 * "message": ...}. StubServer mounts it under PATH.
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PasswordMailService implements HttpHandler {

    static final String PATH = "/datacenter/account/resetLocalPassword.do";

    /** The mails sent so far, oldest first: {email, password}. */
    private final List<String[]> mails = new ArrayList<>();

    public synchronized List<String[]> mails() {
        return new ArrayList<>(mails);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, List<String>> form = StubServer.params(exchange);
            String email = StubServer.first(form, "email");
            String password = StubServer.first(form, "password");
            JsonObject answer = new JsonObject();
            if (!"POST".equals(exchange.getRequestMethod()) || email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                answer.addProperty("resultSuccess", "false");
                answer.addProperty("message", "a POST with a valid email is required");
            } else if (password == null || password.isEmpty()) {
                answer.addProperty("resultSuccess", "false");
                answer.addProperty("message", "no password");
            } else {
                synchronized (this) {
                    mails.add(new String[]{email, password});
                }
                answer.addProperty("resultSuccess", "true");
            }
            StubServer.sendJson(exchange, 200, answer);
        } finally {
            exchange.close();
        }
    }
}
