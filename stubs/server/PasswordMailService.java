/*
 * Stand-in for the data-centre server's mail of a reset app password (UrlConfig2.datacenterUrl +
 * "account/resetLocalPassword.do"), which cannot be reached from here. It is not the real service:
 * it sends no mail. A form POST with a well-formed email and a non-empty password is kept as one
 * mail and answers {"resultSuccess": "true"}; anything else answers {"resultSuccess": "false",
 * "message": ...}. StubServer mounts it under PATH.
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
import java.util.List;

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
            String email = null, password = null;
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            for (String pair : body.toString("UTF-8").split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                String value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (pair.startsWith("email=")) email = value;
                if (pair.startsWith("password=")) password = value;
            }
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
            byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            exchange.close();
        }
    }
}
