/*
 * Stand-in for the log collect server that the app's event statistics (Count) upload to, kept by
 * StubServer under /logcollect/collect. Not the real service.
 *   POST /logcollect/collect?em=s&token=<key> (multipart, part "content")   one batch: the content
 *        is the JSON {uuid, platform, osVersion, productName, versionName, events: [...]} with
 *        each UTF-8 byte XOR the key; kept decoded, in order (batches()); answers 200 {code: 0}
 * A batch without a token or whose content is not that JSON answers 400.
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LogCollectService implements HttpHandler {

    public static final String PATH = "/logcollect/collect";

    private final List<JsonObject> batches = new ArrayList<>();

    /** The decoded batches received, oldest first. */
    public synchronized List<JsonObject> batches() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject batch : batches) copy.add(batch.deepCopy());
        return copy;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String token = "";
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("token=")) token = pair.substring("token=".length());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            Map<String, byte[]> parts = OcrService.multipart(exchange.getRequestHeaders().getFirst("Content-Type"),
                    body.toByteArray());
            byte[] content = parts.get("content");
            JsonObject batch = null;
            if (!token.isEmpty() && content != null) {
                byte key = Byte.parseByte(token);
                for (int i = 0; i < content.length; i++) content[i] = (byte) (content[i] ^ key);
                batch = new JsonParser().parse(new String(content, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            if (batch == null || !batch.has("events")) {
                send(exchange, 400, "{\"code\":400,\"msg\":\"no batch\"}");
                return;
            }
            synchronized (this) {
                batches.add(batch);
            }
            send(exchange, 200, "{\"code\":0,\"msg\":\"success\"}");
        } catch (RuntimeException e) {
            send(exchange, 400, "{\"code\":400,\"msg\":\"bad batch\"}");
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        StubServer.send(exchange, status, json.getBytes(StandardCharsets.UTF_8));
    }
}
