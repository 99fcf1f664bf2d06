/*
 * Stand-in for the customer-service chat server (ServerBaseUrls.lcUrl, "cloud soft": CustomerApi's
 * customerws/ws/customer/v1/...), which cannot be reached from here. It is not the real service.
 * It keeps each user's conversation while it runs and answers the user's texts itself, from the
 * questions and answers of data/customer_faq.json (read on every message): a text that names a
 * question, or whose keywords point to one question, gets that question's answer; otherwise the
 * answer offers the questions that fit best (or the first "hot" ones) as choices. A test can also
 * have a human agent write to the user (agentSays). StubServer mounts it under PREFIX.
 *
 *   POST session {"body": {userId, hostIdentifier, userInfo {nickname, ip...}}}
 *        opens the conversation (a greeting with the hot questions when it is new)
 *        -> {"succeed", "code", "msg", "data": {"sessionTicket"}}
 *   POST getMsg  {"body": {userId, hostIdentifier, sequence, count}}
 *        the service's messages after sequence, oldest first, at most count (0: all)
 *        -> data {userId, hostIdentifier, sessionTicket, content: [{msgID, sequence, dateTime,
 *           message: [{type: "text", text: {type: "text"|"choice", content}} | {type: "image",
 *           image: {url}}]}]}
 *   POST text    {"body": {userId, hostIdentifier, messageId, date, content}}   the user's text
 *        (a messageId already taken is not stored twice); the service's answer follows it
 *   POST upload?hostIdentifier=&userId=&type=image   multipart, part "file": the user's picture
 *   GET  file/{id}                                    a picture uploaded before
 * Failures answer {"succeed": false, "code", "msg"}: 1001 no user or host, 1002 an empty text,
 * 1003 no open session, 1004 no file, 1005 a type other than image.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class CustomerService implements HttpHandler {

    static final String PREFIX = "/cloudsoft/customerws/ws/customer/v1/";

    /** One message of a conversation, from the user or from the service. */
    public static class Entry {
        public final String msgId;
        public final long sequence;
        public final String dateTime;
        public final boolean fromUser;
        /** The message's content parts, as sent on the wire. */
        public final JsonArray parts;

        Entry(String msgId, long sequence, String dateTime, boolean fromUser, JsonArray parts) {
            this.msgId = msgId;
            this.sequence = sequence;
            this.dateTime = dateTime;
            this.fromUser = fromUser;
            this.parts = parts;
        }

        /** The text of the message's plain text parts, joined by newlines. */
        public String text() {
            StringBuilder sb = new StringBuilder();
            for (JsonElement e : parts) {
                JsonObject part = e.getAsJsonObject();
                if (part.has("text") && "text".equals(part.getAsJsonObject("text").get("type").getAsString())) {
                    if (sb.length() > 0) {
                        sb.append('\n');
                    }
                    sb.append(part.getAsJsonObject("text").get("content").getAsString());
                }
            }
            return sb.toString();
        }

        /** The choices the message offers. */
        public List<String> choices() {
            List<String> choices = new ArrayList<>();
            for (JsonElement e : parts) {
                JsonObject part = e.getAsJsonObject();
                if (part.has("text") && "choice".equals(part.getAsJsonObject("text").get("type").getAsString())) {
                    choices.add(part.getAsJsonObject("text").get("content").getAsString());
                }
            }
            return choices;
        }
    }

    private static class Conversation {
        final String sessionTicket = UUID.randomUUID().toString();
        JsonObject userInfo = new JsonObject();
        final List<Entry> entries = new ArrayList<>();
        long lastSequence;
    }

    private static class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final File faqFile;
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();

    public CustomerService(File root) {
        this.faqFile = new File(root, "data/customer_faq.json");
    }

    /** The conversation of a user so far, oldest first; empty when there is none. */
    public synchronized List<Entry> conversation(String hostIdentifier, String userId) {
        Conversation c = conversations.get(key(hostIdentifier, userId));
        return c == null ? new ArrayList<Entry>() : new ArrayList<>(c.entries);
    }

    /** The user info the app gave when it opened the session, or null. */
    public synchronized JsonObject userInfo(String hostIdentifier, String userId) {
        Conversation c = conversations.get(key(hostIdentifier, userId));
        return c == null ? null : c.userInfo;
    }

    /** A human agent writes to the user; the app fetches it with its next getMsg. */
    public synchronized Entry agentSays(String hostIdentifier, String userId, String text) {
        Conversation c = conversations.get(key(hostIdentifier, userId));
        if (c == null) {
            c = new Conversation();
            conversations.put(key(hostIdentifier, userId), c);
        }
        return add(c, UUID.randomUUID().toString(), false, textParts(text, null));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
            String method = exchange.getRequestMethod();
            if (path.startsWith("file/") && "GET".equals(method)) {
                sendFile(exchange, path.substring("file/".length()));
                return;
            }
            if (!"POST".equals(method)) {
                StubServer.sendJson(exchange, 405, failure(405, "method not allowed"));
                return;
            }
            switch (path) {
                case "session":
                    StubServer.sendJson(exchange, 200, session(body(exchange)));
                    break;
                case "getMsg":
                    StubServer.sendJson(exchange, 200, getMsg(body(exchange)));
                    break;
                case "text":
                    StubServer.sendJson(exchange, 200, text(body(exchange), baseUrl(exchange)));
                    break;
                case "upload":
                    StubServer.sendJson(exchange, 200, upload(exchange));
                    break;
                default:
                    StubServer.sendJson(exchange, 404, failure(404, "not found: " + path));
            }
        } catch (Exception e) {
            StubServer.sendJson(exchange, 500, failure(500, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    synchronized JsonObject session(JsonObject body) throws IOException {
        String userId = string(body, "userId");
        String host = string(body, "hostIdentifier");
        if (isEmpty(userId) || isEmpty(host)) {
            return failure(1001, "userId and hostIdentifier are required");
        }
        Conversation c = conversations.get(key(host, userId));
        if (c == null) {
            c = new Conversation();
            conversations.put(key(host, userId), c);
        }
        if (body.has("userInfo") && body.get("userInfo").isJsonObject()) {
            c.userInfo = body.getAsJsonObject("userInfo");
        }
        if (c.entries.isEmpty()) {
            JsonObject faq = faq();
            String nickname = string(c.userInfo, "nickname");
            String greeting = isEmpty(nickname) ? string(faq, "welcome")
                    : String.format(string(faq, "welcomeNamed"), nickname);
            add(c, UUID.randomUUID().toString(), false, textParts(greeting, hotQuestions(faq)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("sessionTicket", c.sessionTicket);
        return success(data);
    }

    synchronized JsonObject getMsg(JsonObject body) {
        String userId = string(body, "userId");
        String host = string(body, "hostIdentifier");
        if (isEmpty(userId) || isEmpty(host)) {
            return failure(1001, "userId and hostIdentifier are required");
        }
        Conversation c = conversations.get(key(host, userId));
        if (c == null) {
            return failure(1003, "no open session");
        }
        long after = parseLong(string(body, "sequence"));
        long count = parseLong(string(body, "count"));
        JsonArray content = new JsonArray();
        for (Entry entry : c.entries) {
            if (entry.fromUser || entry.sequence <= after) {
                continue;
            }
            if (count > 0 && content.size() >= count) {
                break;
            }
            JsonObject message = new JsonObject();
            message.addProperty("msgID", entry.msgId);
            message.addProperty("sequence", String.valueOf(entry.sequence));
            message.addProperty("dateTime", entry.dateTime);
            message.add("message", entry.parts);
            content.add(message);
        }
        JsonObject data = new JsonObject();
        data.addProperty("userId", userId);
        data.addProperty("hostIdentifier", host);
        data.addProperty("sessionTicket", c.sessionTicket);
        data.add("content", content);
        return success(data);
    }

    synchronized JsonObject text(JsonObject body, String baseUrl) throws IOException {
        String userId = string(body, "userId");
        String host = string(body, "hostIdentifier");
        String content = string(body, "content");
        if (isEmpty(userId) || isEmpty(host)) {
            return failure(1001, "userId and hostIdentifier are required");
        }
        if (isEmpty(content)) {
            return failure(1002, "empty content");
        }
        Conversation c = conversations.get(key(host, userId));
        if (c == null) {
            return failure(1003, "no open session");
        }
        String messageId = isEmpty(string(body, "messageId")) ? UUID.randomUUID().toString() : string(body, "messageId");
        for (Entry entry : c.entries) {
            if (entry.msgId.equals(messageId)) {
                return success(null);
            }
        }
        add(c, messageId, true, textParts(content, null));
        answer(c, content, baseUrl);
        return success(null);
    }

    private JsonObject upload(HttpExchange exchange) throws IOException {
        Map<String, List<String>> query = StubServer.params(exchange);
        String userId = StubServer.first(query, "userId");
        String host = StubServer.first(query, "hostIdentifier");
        if (isEmpty(userId) || isEmpty(host)) {
            return failure(1001, "userId and hostIdentifier are required");
        }
        if (!"image".equals(StubServer.first(query, "type"))) {
            return failure(1005, "unsupported type: " + StubServer.first(query, "type"));
        }
        SupportDesk.Multipart.Part upload = SupportDesk.Multipart.find(
                exchange.getRequestHeaders().getFirst("Content-Type"), StubServer.readAll(exchange.getRequestBody()), "file");
        if (upload == null || upload.data.length == 0) {
            return failure(1004, "no file");
        }
        StoredFile file = new StoredFile(upload.contentType == null ? "application/octet-stream" : upload.contentType, upload.data);
        synchronized (this) {
            Conversation c = conversations.get(key(host, userId));
            if (c == null) {
                return failure(1003, "no open session");
            }
            String id = UUID.randomUUID().toString().replace("-", "");
            files.put(id, file);
            JsonObject image = new JsonObject();
            image.addProperty("url", baseUrl(exchange) + PREFIX + "file/" + id);
            JsonObject part = new JsonObject();
            part.addProperty("type", "image");
            part.add("image", image);
            JsonArray parts = new JsonArray();
            parts.add(part);
            add(c, UUID.randomUUID().toString(), true, parts);
            add(c, UUID.randomUUID().toString(), false, textParts(string(faq(), "imageReceived"), null));
            return success(null);
        }
    }

    /**
     * The service's answer to the user's text: the answer of the question the text names or whose
     * keywords it holds most of; when that is not one question, the questions that fit (or the
     * hot ones) to choose from.
     */
    private void answer(Conversation c, String text, String baseUrl) throws IOException {
        JsonObject faq = faq();
        JsonArray entries = faq.getAsJsonArray("faq");
        String wanted = normalize(text);
        List<JsonObject> best = new ArrayList<>();
        int bestScore = 0;
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject();
            if (normalize(string(entry, "question")).equals(wanted)) {
                best.clear();
                best.add(entry);
                bestScore = Integer.MAX_VALUE;
                break;
            }
            int score = 0;
            for (JsonElement k : entry.getAsJsonArray("keywords")) {
                if (wanted.contains(normalize(k.getAsString()))) {
                    score += k.getAsString().length();
                }
            }
            if (score > bestScore) {
                bestScore = score;
                best.clear();
                best.add(entry);
            } else if (score > 0 && score == bestScore) {
                best.add(entry);
            }
        }
        if (best.size() == 1) {
            String answer = string(best.get(0), "answer").replace("{server}", baseUrl);
            add(c, UUID.randomUUID().toString(), false, textParts(answer, null));
        } else if (best.size() > 1) {
            List<String> questions = new ArrayList<>();
            for (JsonObject entry : best) {
                questions.add(string(entry, "question"));
            }
            add(c, UUID.randomUUID().toString(), false, textParts(string(faq, "suggest"), questions));
        } else {
            add(c, UUID.randomUUID().toString(), false, textParts(string(faq, "fallback"), hotQuestions(faq)));
        }
    }

    private static List<String> hotQuestions(JsonObject faq) {
        int hot = faq.has("hot") ? faq.get("hot").getAsInt() : 0;
        List<String> questions = new ArrayList<>();
        for (JsonElement e : faq.getAsJsonArray("faq")) {
            if (questions.size() >= hot) {
                break;
            }
            questions.add(string(e.getAsJsonObject(), "question"));
        }
        return questions;
    }

    /** Lower case, without spaces and punctuation, so that "如何还款" names "如何还款？". */
    private static String normalize(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT).replaceAll("[\\s\\p{P}\\p{S}？！，。、；：]", "");
    }

    private Entry add(Conversation c, String msgId, boolean fromUser, JsonArray parts) {
        String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        Entry entry = new Entry(msgId, ++c.lastSequence, dateTime, fromUser, parts);
        c.entries.add(entry);
        return entry;
    }

    private static JsonArray textParts(String text, List<String> choices) {
        JsonArray parts = new JsonArray();
        parts.add(textPart("text", text));
        if (choices != null) {
            for (String choice : choices) {
                parts.add(textPart("choice", choice));
            }
        }
        return parts;
    }

    private static JsonObject textPart(String type, String content) {
        JsonObject text = new JsonObject();
        text.addProperty("type", type);
        text.addProperty("content", content);
        JsonObject part = new JsonObject();
        part.addProperty("type", "text");
        part.add("text", text);
        return part;
    }

    private JsonObject faq() throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(faqFile), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    private synchronized void sendFile(HttpExchange exchange, String id) throws IOException {
        StoredFile file = files.get(id);
        if (file == null) {
            StubServer.sendJson(exchange, 404, failure(404, "no file " + id));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", file.contentType);
        exchange.sendResponseHeaders(200, file.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file.bytes);
        }
    }

    private static String key(String hostIdentifier, String userId) {
        return hostIdentifier + "|" + userId;
    }

    private static String baseUrl(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host");
    }

    /** The request's {"body": {...}} object. */
    private static JsonObject body(HttpExchange exchange) throws IOException {
        String text = new String(StubServer.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = new JsonParser().parse(text);
        if (element.isJsonObject() && element.getAsJsonObject().has("body")
                && element.getAsJsonObject().get("body").isJsonObject()) {
            return element.getAsJsonObject().getAsJsonObject("body");
        }
        return new JsonObject();
    }

    private static JsonObject success(JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("succeed", true);
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static JsonObject failure(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("succeed", false);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static String string(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static long parseLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
