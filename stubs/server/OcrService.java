/*
 * Stand-in for the card OCR and risk-control servers that the scan and liveness screens call
 * (UrlConfig: ocr/..., speed/ocr/..., speed/log/...; the card SDK's own cloud under ocr/.../sdk,
 * ocr/parse_... and info/...), which cannot be reached from here. It is not the real service: it
 * has no card recognizer, so it reads no card from any picture, and it keeps what is uploaded in
 * memory while it runs. StubServer mounts it under the paths below.
 *
 *   POST /ocr/bankcard, /ocr/idcard, /ocr/v2/idcard (multipart "file" the picture, "data";
 *        headers timestamp, userName, authorization)     the app server's OCR:
 *        no account -> 401 {"statusCode":302, "returnDesc":"AUTHENTICATION_ERROR"},
 *        no picture -> 400 {"statusCode":301, "returnDesc":"MISSING_ARGUMENTS"},
 *        not a JPEG/PNG picture -> 400 {"statusCode":306, "returnDesc":"IMAGE_ERROR_UNSUPPORTED_FORMAT"},
 *        a picture -> 200 {"statusCode":308, "returnDesc":"..._NOT_FOUND"}: no card read, no "info"
 *   POST /ocr/bankcard/sdk, /ocr/idcard/sdk, /ocr/parse_bankcard_ocr_result,
 *        /ocr/parse_idcard_ocr_result (multipart "file", "api_id", "api_secret")   the SDK's cloud:
 *        200 {"status": "MISSING_ARGUMENTS" | "IMAGE_ERROR_UNSUPPORTED_FORMAT" | "..._NOT_FOUND"}
 *   GET  /info/verfiy_api_id?api_id=&api_secret=          the SDK's licence check: no account is
 *        known here -> 401 {"status":"AUTHENTICATION_ERROR"}
 *   POST /speed/log/app/upload (form: data = Base64 of the log JSON)   a scan/liveness log entry
 *   POST /speed/ocr/info/upload (form: data = Base64 of the card JSON)   a recognized bank card
 *        both -> {"errorCode":"200", "message":"success"}, or 400 {"errorCode":"400"} when data
 *        is not Base64 JSON
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class OcrService implements HttpHandler {

    static final String[] PATHS = {"/ocr/", "/info/verfiy_api_id", "/speed/log/app/upload", "/speed/ocr/info/upload"};

    private static final Gson GSON = new Gson();

    private final List<JsonObject> logs = Collections.synchronizedList(new ArrayList<JsonObject>());
    private final List<JsonObject> cards = Collections.synchronizedList(new ArrayList<JsonObject>());
    private final List<String> recognitions = Collections.synchronizedList(new ArrayList<String>());

    /** The scan and liveness log entries uploaded so far, oldest first. */
    public List<JsonObject> logs() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }

    /** The recognized bank cards uploaded so far. */
    public List<JsonObject> cards() {
        synchronized (cards) {
            return new ArrayList<>(cards);
        }
    }

    /** The OCR paths asked so far, in order. */
    public List<String> recognitions() {
        synchronized (recognitions) {
            return new ArrayList<>(recognitions);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/speed/log/app/upload")) {
                send(exchange, upload(StubServer.readAll(exchange.getRequestBody()), logs));
            } else if (path.equals("/speed/ocr/info/upload")) {
                send(exchange, upload(StubServer.readAll(exchange.getRequestBody()), cards));
            } else if (path.equals("/info/verfiy_api_id")) {
                send(exchange, new Answer(401, status("AUTHENTICATION_ERROR")));
            } else if (path.startsWith("/ocr/")) {
                recognitions.add(path);
                send(exchange, recognize(path, exchange));
            } else {
                send(exchange, new Answer(404, status("API_NOT_FOUND")));
            }
        } finally {
            exchange.close();
        }
    }

    private Answer recognize(String path, HttpExchange exchange) throws IOException {
        boolean sdkCloud = path.endsWith("/sdk") || path.startsWith("/ocr/parse_");
        String notFound = path.contains("bankcard") ? "BANK_CARD_NOT_FOUND" : "ID_CARD_NOT_FOUND";
        Map<String, byte[]> parts = multipart(exchange.getRequestHeaders().getFirst("Content-Type"),
                StubServer.readAll(exchange.getRequestBody()));
        if (sdkCloud) {
            // The SDK's cloud answers 200 with a status, like its parsers expect.
            byte[] file = parts.get("file");
            if (file == null || file.length == 0) {
                return new Answer(200, status("MISSING_ARGUMENTS"));
            }
            if (!isPicture(file)) {
                return new Answer(200, status("IMAGE_ERROR_UNSUPPORTED_FORMAT"));
            }
            return new Answer(200, status(notFound));
        }
        String userName = exchange.getRequestHeaders().getFirst("userName");
        String authorization = exchange.getRequestHeaders().getFirst("authorization");
        if (isEmpty(userName) || isEmpty(authorization)) {
            return new Answer(401, rc(302, "AUTHENTICATION_ERROR", "请求账号不存在"));
        }
        byte[] file = parts.get("file");
        if (file == null || file.length == 0) {
            return new Answer(400, rc(301, "MISSING_ARGUMENTS", "缺少图片"));
        }
        if (!isPicture(file)) {
            return new Answer(400, rc(306, "IMAGE_ERROR_UNSUPPORTED_FORMAT", "图片格式不支持"));
        }
        return new Answer(200, rc(308, notFound, "未识别到卡片"));
    }

    /** Keeps the form's "data" (Base64 of a JSON object) in the list. */
    private static Answer upload(byte[] body, List<JsonObject> into) throws IOException {
        String data = formField(new String(body, StandardCharsets.UTF_8), "data");
        JsonObject entry;
        try {
            JsonElement element = new JsonParser().parse(new String(Base64.getMimeDecoder().decode(data), StandardCharsets.UTF_8));
            entry = element.getAsJsonObject();
        } catch (RuntimeException e) {
            JsonObject answer = new JsonObject();
            answer.addProperty("errorCode", "400");
            answer.addProperty("message", "data is not Base64 JSON");
            return new Answer(400, answer);
        }
        into.add(entry);
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", "200");
        answer.addProperty("message", "success");
        return new Answer(200, answer);
    }

    private static boolean isPicture(byte[] file) {
        try {
            return ImageIO.read(new ByteArrayInputStream(file)) != null;
        } catch (IOException e) {
            return false;
        }
    }

    private static JsonObject rc(int statusCode, String returnDesc, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.addProperty("returnDesc", returnDesc);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String formField(String form, String name) throws IOException {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return "";
    }

    /** The parts of a multipart/form-data body by name; empty for any other body. */
    static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        if (contentType == null || !contentType.startsWith("multipart/")) {
            return parts;
        }
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = contentType.substring(at + "boundary=".length()).replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int contentStart = headerEnd + 4;
                int contentEnd = next - 2; // the CRLF before the delimiter
                String name = null;
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-disposition:")) {
                        int n = line.indexOf("name=\"");
                        if (n >= 0) {
                            name = line.substring(n + 6, line.indexOf('"', n + 6));
                        }
                    }
                }
                if (name != null && contentEnd >= contentStart) {
                    byte[] content = new byte[contentEnd - contentStart];
                    System.arraycopy(body, contentStart, content, 0, content.length);
                    parts.put(name, content);
                }
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, Answer answer) throws IOException {
        byte[] body = GSON.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static class Answer {
        final int status;
        final JsonObject body;

        Answer(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }
}
