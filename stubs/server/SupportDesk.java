/*
 * Stand-in for the app's support servers, kept by StubServer: the help page's questions and
 * answers (data/help_list.json), the pictures of the loan feedback form (kept in memory and
 * served back under the url the upload answers), the simple feedback form of the help page (kept
 * in memory), the upgrade check, which answers the newest version of a client from
 * data/app_version.json with the package it ships under static/, and the message centre, which
 * hands each device the messages of data/messages.json addressed to its user or to everyone and
 * not yet reported read from that device, and keeps the push sign-ins (device, push token) of the
 * devices.
 *
 * Endpoints (StubServer routes them here):
 *   GET  /loan/auspicious/help/list                    the categories and their questions
 *   POST /loan/auspicious/feedback/upload (multipart "file")   a feedback picture -> its url
 *   GET  /loan/auspicious/feedback/pic/{id}            a picture uploaded before
 *   POST /money/feedback/add (feedbackDesc, contactWay, feedbackCode, ...)   a feedback entry
 *   GET  /upgrade/check?client=&version=&channel=&vip= the newest version of the client
 *   GET  /message/api?Cmd=list&Data=                   the device's messages; Data is the
 *        DefaultCrypt-encrypted JSON the app builds (UserName and UDID in it encrypted again)
 *   GET  /message/api?Cmd=read&MessageID=&UserName=&UDID=&Type=   a message reported read
 *   GET  /message/api?Cmd=sign&Data=                   a device signs in with its push token; Data
 *        as for list (Token in it plain) -> {ResCode: 0}, or 1 when Data has no UDID
 *   GET  /message/api?Cmd=logoff&ProductName=&UDID=&UserName=   the device signs out
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class SupportDesk {

    /** One uploaded picture. */
    public static class Picture {
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        Picture(String fileName, String contentType, byte[] data) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** Folder holding data/ and static/. */
    private final File root;

    private final List<Picture> pictures = new ArrayList<>();

    /** Entries of the help page's feedback form, oldest first. */
    private final List<JsonObject> simpleFeedbacks = new ArrayList<>();

    /** "udid:messageId" of the messages reported read. */
    private final Set<String> readMessages = new HashSet<>();

    /** Messages added while running (addMessage), handed out after those of the file. */
    private final JsonArray addedMessages = new JsonArray();

    /** "messageId:type" of each read report, oldest first. */
    private final List<String> readReports = new ArrayList<>();

    /** UDID -> the decrypted sign-in of each device signed in, UDID and UserName decrypted. */
    private final Map<String, JsonObject> signIns = new LinkedHashMap<>();

    public SupportDesk(File root) {
        this.root = root;
    }

    /**
     * The help list from data/help_list.json: categories ordered by their sort, each with its
     * questions in file order. retCode is a string here, as the app reads it.
     */
    public JsonObject helpList() throws IOException {
        JsonObject data = readJson(new File(root, "data/help_list.json"));
        List<JsonObject> categories = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            categories.add(e.getAsJsonObject());
        }
        Collections.sort(categories, (a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
        JsonArray info = new JsonArray();
        for (JsonObject category : categories) {
            JsonObject item = new JsonObject();
            item.addProperty("sort", category.get("sort").getAsInt());
            item.addProperty("name", category.get("name").getAsString());
            JsonArray qaList = new JsonArray();
            for (JsonElement q : category.getAsJsonArray("qaList")) {
                JsonObject qa = new JsonObject();
                qa.addProperty("question", q.getAsJsonObject().get("question").getAsString());
                qa.addProperty("answer", q.getAsJsonObject().get("answer").getAsString());
                qaList.add(qa);
            }
            item.add("qaList", qaList);
            info.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("retCode", "0");
        answer.addProperty("retMsg", "success");
        answer.add("info", info);
        return answer;
    }

    /**
     * Keeps the "file" part of a multipart upload; info is the url it is served under on
     * baseUrl. A request without that part answers retCode 1.
     */
    public JsonObject uploadPicture(String contentType, byte[] body, String baseUrl) {
        Multipart.Part part = Multipart.find(contentType, body, "file");
        JsonObject answer = new JsonObject();
        if (part == null || part.data.length == 0) {
            answer.addProperty("retCode", 1);
            answer.addProperty("retMsg", "no picture in the request");
            return answer;
        }
        int id;
        synchronized (pictures) {
            pictures.add(new Picture(part.fileName, part.contentType, part.data));
            id = pictures.size();
        }
        answer.addProperty("retCode", 0);
        answer.addProperty("retMsg", "success");
        answer.addProperty("info", baseUrl + "/loan/auspicious/feedback/pic/" + id);
        return answer;
    }

    /** The picture uploaded under the number, or null. */
    public Picture picture(String id) {
        synchronized (pictures) {
            try {
                int index = Integer.parseInt(id) - 1;
                return index >= 0 && index < pictures.size() ? pictures.get(index) : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /** The pictures uploaded so far, in upload order. */
    public List<Picture> pictures() {
        synchronized (pictures) {
            return new ArrayList<>(pictures);
        }
    }

    /**
     * Keeps one entry of the help page's feedback form with the fields it was sent; the
     * description and the contact must not be empty (code 1 otherwise).
     */
    public JsonObject addFeedback(Map<String, List<String>> params) {
        JsonObject answer = new JsonObject();
        String desc = StubServer.first(params, "feedbackDesc");
        String contact = StubServer.first(params, "contactWay");
        if (isEmpty(desc) || isEmpty(contact)) {
            answer.addProperty("code", 1);
            answer.addProperty("msg", "feedbackDesc and contactWay are required");
            return answer;
        }
        JsonObject entry = new JsonObject();
        for (Map.Entry<String, List<String>> param : params.entrySet()) {
            entry.addProperty(param.getKey(), param.getValue().isEmpty() ? "" : param.getValue().get(0));
        }
        synchronized (simpleFeedbacks) {
            simpleFeedbacks.add(entry);
            entry.addProperty("id", simpleFeedbacks.size());
        }
        answer.addProperty("code", 0);
        answer.addProperty("msg", "success");
        return answer;
    }

    /** The help page's feedback entries received so far. */
    public List<JsonObject> simpleFeedbacks() {
        synchronized (simpleFeedbacks) {
            return new ArrayList<>(simpleFeedbacks);
        }
    }

    /**
     * The newest version of the client from data/app_version.json, with the package's url on
     * baseUrl and its size in MB measured from the file under static/. null for a client the
     * file does not list.
     */
    public JsonObject upgradeInfo(String client, String baseUrl) throws IOException {
        JsonObject data = readJson(new File(root, "data/app_version.json"));
        if (client == null || !data.has(client)) {
            return null;
        }
        JsonObject version = data.getAsJsonObject(client);
        String packagePath = version.get("package").getAsString();
        File packageFile = new File(root, packagePath);
        JsonObject answer = new JsonObject();
        answer.addProperty("download_url", baseUrl + "/" + packagePath);
        answer.addProperty("version_code", version.get("version_code").getAsInt());
        answer.addProperty("version_name", version.get("version_name").getAsString());
        // The app shows the lines of the description one per line; they travel joined by '#'.
        List<String> lines = new ArrayList<>();
        for (JsonElement line : version.getAsJsonArray("describe")) {
            lines.add(line.getAsString());
        }
        answer.addProperty("describe", String.join("#", lines));
        answer.addProperty("size", String.format(Locale.US, "%.2f", packageFile.length() / (1024.0 * 1024.0)));
        return answer;
    }

    /**
     * The message centre's commands. list: the messages of data/messages.json (and addMessage)
     * whose receiver is the request's user, or everyone (an empty receiver), less those the device
     * reported read, "{server}" in them replaced by baseUrl; {ResCode: 0, Messages}. read:
     * remembers the message as read on the device, and the report with its Type; {ResCode}. sign:
     * keeps the device's sign-in (its Token among the fields); logoff: forgets it.
     */
    public JsonObject messageCentre(Map<String, List<String>> params, String baseUrl) throws IOException {
        JsonObject answer = new JsonObject();
        String cmd = StubServer.first(params, "Cmd");
        if ("list".equals(cmd)) {
            JsonObject request = new JsonParser().parse(RepayDesk.defaultCryptDecrypt(StubServer.first(params, "Data")))
                    .getAsJsonObject();
            String userName = decryptField(request, "UserName");
            String udid = decryptField(request, "UDID");
            JsonArray messages = new JsonArray();
            JsonArray all = readJson(new File(root, "data/messages.json")).getAsJsonArray("messages");
            synchronized (readMessages) {
                all.addAll(addedMessages);
            }
            for (JsonElement e : all) {
                JsonObject message = e.getAsJsonObject();
                String receiver = message.getAsJsonObject("Receiver").get("UserName").getAsString();
                boolean read;
                synchronized (readMessages) {
                    read = readMessages.contains(udid + ":" + message.get("MessageID").getAsString());
                }
                if ((receiver.isEmpty() || receiver.equals(userName)) && !read) {
                    messages.add(new JsonParser().parse(message.toString().replace("{server}", baseUrl)));
                }
            }
            answer.addProperty("ResCode", 0);
            answer.add("Messages", messages);
        } else if ("sign".equals(cmd)) {
            JsonObject request = new JsonParser().parse(RepayDesk.defaultCryptDecrypt(StubServer.first(params, "Data")))
                    .getAsJsonObject();
            String udid = decryptField(request, "UDID");
            request.addProperty("UDID", udid);
            request.addProperty("UserName", decryptField(request, "UserName"));
            synchronized (signIns) {
                if (!udid.isEmpty()) {
                    signIns.put(udid, request);
                }
            }
            answer.addProperty("ResCode", udid.isEmpty() ? 1 : 0);
        } else if ("logoff".equals(cmd)) {
            synchronized (signIns) {
                signIns.remove(RepayDesk.defaultCryptDecrypt(StubServer.first(params, "UDID")));
            }
            answer.addProperty("ResCode", 0);
        } else if ("read".equals(cmd)) {
            String udid = RepayDesk.defaultCryptDecrypt(StubServer.first(params, "UDID"));
            synchronized (readMessages) {
                readMessages.add(udid + ":" + StubServer.first(params, "MessageID"));
                readReports.add(StubServer.first(params, "MessageID") + ":" + StubServer.first(params, "Type"));
            }
            answer.addProperty("ResCode", 0);
        } else {
            answer.addProperty("ResCode", 1);
            answer.addProperty("ResMsg", "unknown Cmd: " + cmd);
        }
        return answer;
    }

    /** The devices signed in to the message centre: each one's last sign-in, oldest first. */
    public List<JsonObject> signIns() {
        synchronized (signIns) {
            return new ArrayList<>(signIns.values());
        }
    }

    /** A message the centre hands out from now on, written as in data/messages.json. */
    public void addMessage(JsonObject message) {
        synchronized (readMessages) {
            addedMessages.add(message);
        }
    }

    /** "messageId:type" of each read report (type 4 notified, 3 tapped, 1 read, 6 dismissed). */
    public List<String> readReports() {
        synchronized (readMessages) {
            return new ArrayList<>(readReports);
        }
    }

    private static String decryptField(JsonObject request, String key) {
        String value = request.has(key) ? RepayDesk.defaultCryptDecrypt(request.get(key).getAsString()) : null;
        return value == null ? "" : value;
    }

    private static JsonObject readJson(File file) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The parts of a multipart/form-data body. */
    static class Multipart {

        static class Part {
            String name;
            String fileName;
            String contentType;
            byte[] data;
        }

        /** The part of the body with the form name, or null. */
        static Part find(String contentType, byte[] body, String name) {
            if (contentType == null || !contentType.startsWith("multipart/form-data")) {
                return null;
            }
            int at = contentType.indexOf("boundary=");
            if (at < 0) {
                return null;
            }
            String boundary = contentType.substring(at + "boundary=".length()).trim();
            if (boundary.startsWith("\"") && boundary.endsWith("\"")) {
                boundary = boundary.substring(1, boundary.length() - 1);
            }
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                int next = indexOf(body, delimiter, headersStart);
                if (next < 0 || headersStart > body.length) {
                    return null;
                }
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                if (headersEnd < 0 || headersEnd > next) {
                    return null;
                }
                Part part = new Part();
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                for (String header : headers.split("\r\n")) {
                    String lower = header.toLowerCase(Locale.US);
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attribute(header, "name");
                        part.fileName = attribute(header, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = header.substring("content-type:".length()).trim();
                    }
                }
                // The part's data ends before the CRLF that precedes the next delimiter.
                int dataStart = headersEnd + 4;
                int dataEnd = next - 2;
                if (name.equals(part.name)) {
                    part.data = new byte[Math.max(0, dataEnd - dataStart)];
                    System.arraycopy(body, dataStart, part.data, 0, part.data.length);
                    return part;
                }
                start = next;
            }
            return null;
        }

        private static String attribute(String header, String attribute) {
            String key = attribute + "=\"";
            int at = header.indexOf("; " + key);
            if (at < 0) {
                return null;
            }
            int valueStart = at + 2 + key.length();
            int valueEnd = header.indexOf('"', valueStart);
            return valueEnd < 0 ? null : header.substring(valueStart, valueEnd);
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
