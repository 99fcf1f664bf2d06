/*
 * Stand-in for the repayment and member-centre servers, kept by StubServer: the seven-day batch
 * repayment (a batch of credit cards to repay is applied for, an SMS code is "sent", and
 * confirming the code submits the repayments and records them), the credit-replace repayment
 * entrances (the page and text per entrance, from data/credit_replace_entrances.json), and the
 * member centre (finished tasks earn points, points give the grade; data/vip_grades.json).
 *
 * The batch repayment requests carry one form field "data": a 16-character key followed by the
 * JSON encrypted with it (AES-128/ECB/PKCS5 under the key's UTF-8 bytes, Base64), as the app's
 * EncryptedRequestBuilder builds it. Answers are {code, msg, sessionId, data}, data encrypted the
 * same way under the first 16 characters of sessionId (EncryptedResponseParser); code 200 is success.
 * Member ids travel DefaultCrypt-encrypted (AES-128/ECB/PKCS5 under MD5 of the app key, URL-safe
 * Base64).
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
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class RepayDesk {

    /** The key the app's DefaultCrypt uses for what it sends here. */
    private static final String APP_KEY = "fenritra.default.crypt";
    /** An SMS code for a batch is good for this long. */
    static final long CODE_LIFETIME_MS = 5L * 60 * 1000;

    /** One credit card's repayment in a batch, and once confirmed its repay record. */
    public static class Repayment {
        public final String creditCardNo;
        public final String creditBankName;
        public final BigDecimal repayAmount;
        /** The repay way (SevenRepayWayVo type: 2 saving card, 8 Alipay, 9 WeChat...). */
        public final int type;
        public String repayRecordId;
        public String createTime;
        public String orderTime;

        Repayment(String creditCardNo, String creditBankName, BigDecimal repayAmount, int type) {
            this.creditCardNo = creditCardNo;
            this.creditBankName = creditBankName;
            this.repayAmount = repayAmount;
            this.type = type;
        }
    }

    /** A batch applied for and waiting for its SMS code. */
    private static class Batch {
        final String transNo;
        final String ssjId;
        final String code;
        final long expires;
        final String orderTime;
        final List<Repayment> repayments;
        boolean confirmed;

        Batch(String transNo, String ssjId, String code, String orderTime, List<Repayment> repayments) {
            this.transNo = transNo;
            this.ssjId = ssjId;
            this.code = code;
            this.orderTime = orderTime;
            this.repayments = repayments;
            this.expires = System.currentTimeMillis() + CODE_LIFETIME_MS;
        }
    }

    private final File root;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Batch> batches = new LinkedHashMap<>();
    /** Confirmed repayments, by member (ssjId), oldest first. */
    private final Map<String, List<Repayment>> records = new HashMap<>();
    private int nextTransNo = 1;
    private int nextRecordId = 1;
    /** Member points, by member id. */
    private final Map<String, Integer> points = new HashMap<>();
    /** The tasks a member has been credited for: "uid|day|taskCode". */
    private final Set<String> creditedTasks = new HashSet<>();

    /** data/ is read from root on every request. */
    RepayDesk(File root) {
        this.root = root;
    }

    // ---------------------------------------------------------------- seven-day batch repayment

    /**
     * Applies for a batch: data {ssjId, accountName, repayList: [{creditCardNo, creditBankName,
     * repayAmount, type}]}. Sends a 6-digit SMS code for it and answers {transNo}.
     */
    synchronized JsonObject apply(String encryptedData) {
        JsonObject request = decryptRequest(encryptedData);
        if (request == null) {
            return repayAnswer(400, "请求数据无法解析", null);
        }
        String ssjId = string(request, "ssjId");
        if (isEmpty(ssjId)) {
            return repayAnswer(401, "请先登录", null);
        }
        JsonArray list = request.has("repayList") && request.get("repayList").isJsonArray()
                ? request.getAsJsonArray("repayList") : new JsonArray();
        if (list.size() == 0) {
            return repayAnswer(402, "没有要还款的账单", null);
        }
        List<Repayment> repayments = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            BigDecimal amount;
            try {
                amount = new BigDecimal(string(item, "repayAmount").replace(",", "").trim());
            } catch (RuntimeException ex) {
                return repayAnswer(403, "还款金额不正确", null);
            }
            if (amount.signum() <= 0 || isEmpty(string(item, "creditCardNo"))) {
                return repayAnswer(403, "还款金额不正确", null);
            }
            repayments.add(new Repayment(string(item, "creditCardNo"), string(item, "creditBankName"),
                    amount.setScale(2, BigDecimal.ROUND_HALF_UP), item.has("type") ? item.get("type").getAsInt() : 2));
        }
        String transNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextTransNo++);
        String code = String.format("%06d", random.nextInt(1000000));
        batches.put(transNo, new Batch(transNo, ssjId, code, now(), repayments));
        JsonObject data = new JsonObject();
        data.addProperty("transNo", transNo);
        return repayAnswer(200, "验证码已发送", data);
    }

    /**
     * Confirms a batch with its SMS code: data {ssjId, accountName, transNo, authCode}. Each
     * repayment becomes a repay record, and the answer lists them: {repayRecordList: [...]}.
     */
    synchronized JsonObject confirm(String encryptedData) {
        JsonObject request = decryptRequest(encryptedData);
        if (request == null) {
            return repayAnswer(400, "请求数据无法解析", null);
        }
        Batch batch = batches.get(string(request, "transNo"));
        if (batch == null || !batch.ssjId.equals(string(request, "ssjId"))) {
            return repayAnswer(404, "交易不存在", null);
        }
        if (batch.confirmed) {
            return repayAnswer(409, "该笔还款已提交", null);
        }
        if (!batch.code.equals(string(request, "authCode"))) {
            return repayAnswer(4113, "验证码错误", null);
        }
        if (System.currentTimeMillis() >= batch.expires) {
            return repayAnswer(4114, "验证码已过期", null);
        }
        batch.confirmed = true;
        List<Repayment> memberRecords = records.get(batch.ssjId);
        if (memberRecords == null) {
            memberRecords = new ArrayList<>();
            records.put(batch.ssjId, memberRecords);
        }
        JsonArray list = new JsonArray();
        String createTime = now();
        for (Repayment repayment : batch.repayments) {
            repayment.repayRecordId = String.valueOf(nextRecordId++);
            repayment.createTime = createTime;
            repayment.orderTime = batch.orderTime;
            memberRecords.add(repayment);
            list.add(recordJson(repayment));
        }
        JsonObject data = new JsonObject();
        data.add("repayRecordList", list);
        return repayAnswer(200, "还款已提交", data);
    }

    /** The SMS code sent for a batch, or null: what the user would read on the phone. */
    public synchronized String lastCode(String transNo) {
        Batch batch = batches.get(transNo);
        return batch == null ? null : batch.code;
    }

    /** The transaction number of the member's latest batch, or null. */
    public synchronized String lastTransNo(String ssjId) {
        String last = null;
        for (Batch batch : batches.values()) {
            if (batch.ssjId.equals(ssjId)) {
                last = batch.transNo;
            }
        }
        return last;
    }

    /** The member's confirmed repayments, oldest first. */
    public synchronized List<Repayment> records(String ssjId) {
        List<Repayment> list = records.get(ssjId);
        return list == null ? new ArrayList<Repayment>() : new ArrayList<>(list);
    }

    private static JsonObject recordJson(Repayment repayment) {
        JsonObject o = new JsonObject();
        o.addProperty("repayRecordId", repayment.repayRecordId);
        o.addProperty("creditCardNo", repayment.creditCardNo);
        o.addProperty("repayAmount", repayment.repayAmount.toPlainString());
        o.addProperty("creditBankName", repayment.creditBankName);
        o.addProperty("createTime", repayment.createTime);
        o.addProperty("orderTime", repayment.orderTime);
        o.addProperty("type", repayment.type);
        return o;
    }

    /** {code, msg[, sessionId, data]}: data, when given, is encrypted under the session id. */
    private JsonObject repayAnswer(int code, String msg, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        if (data != null) {
            String sessionId = randomText(32);
            answer.addProperty("sessionId", sessionId);
            answer.addProperty("data", aesEncrypt(data.toString(), sessionId.substring(0, 16)));
        }
        return answer;
    }

    /** The JSON sent as key + AES(json, key), or null when it is not that. */
    private static JsonObject decryptRequest(String payload) {
        if (payload == null || payload.length() <= 16) {
            return null;
        }
        try {
            JsonElement e = new JsonParser().parse(aesDecrypt(payload.substring(16), payload.substring(0, 16)));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- credit-replace entrances

    /**
     * The page and text for one repayment entrance: body {entranceName, deviceId, loginFlag...}.
     * Answers {code, msg, data: {url, des}}; for an entrance the data file does not list, the
     * file's default entry. Paths are made absolute on serverUrl.
     */
    JsonObject skipInfo(JsonObject body, String serverUrl) throws IOException {
        JsonObject config = readJson(new File(root, "data/credit_replace_entrances.json"));
        String entrance = string(body, "entranceName");
        JsonObject entry = null;
        if (config.has("entrances")) {
            for (JsonElement e : config.getAsJsonArray("entrances")) {
                if (e.getAsJsonObject().has("entranceName") && e.getAsJsonObject().get("entranceName").getAsString().equals(entrance)) {
                    entry = e.getAsJsonObject();
                }
            }
        }
        if (entry == null) {
            entry = config.getAsJsonObject("default");
        }
        JsonObject data = new JsonObject();
        String path = string(entry, "path");
        data.addProperty("url", path == null ? "" : absolute(serverUrl, path));
        // A logged-out user sees the text meant for new users, when the file gives one.
        boolean loggedIn = "1".equals(string(body, "loginFlag"));
        String des = !loggedIn && entry.has("desLoggedOut") ? string(entry, "desLoggedOut") : string(entry, "des");
        data.addProperty("des", des == null ? "" : des);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "success");
        answer.add("data", data);
        return answer;
    }

    // ---------------------------------------------------------------- member centre

    /**
     * A finished task: body {taskCode, userId (DefaultCrypt)}. A task the grade file lists earns
     * its points once a day. Answers {code, msg, data: {points}}.
     */
    synchronized JsonObject taskFinished(JsonObject body) throws IOException {
        JsonObject config = readJson(new File(root, "data/vip_grades.json"));
        String uid;
        try {
            uid = defaultCryptDecrypt(string(body, "userId"));
        } catch (RuntimeException e) {
            uid = null;
        }
        if (isEmpty(uid)) {
            return vipAnswer(401, "用户信息无效", null);
        }
        String taskCode = string(body, "taskCode");
        JsonObject tasks = config.getAsJsonObject("tasks");
        if (taskCode == null || tasks == null || !tasks.has(taskCode)) {
            return vipAnswer(404, "未知任务: " + taskCode, null);
        }
        String key = uid + "|" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "|" + taskCode;
        if (creditedTasks.add(key)) {
            points.put(uid, points(uid) + tasks.get(taskCode).getAsInt());
        }
        JsonObject data = new JsonObject();
        data.addProperty("points", points(uid));
        return vipAnswer(0, "success", data);
    }

    /** Whether the app reports finished tasks: {code, msg, data: taskSwitch of data/vip_grades.json}. */
    synchronized JsonObject taskSwitch() throws IOException {
        JsonObject answer = vipAnswer(0, "success", null);
        answer.add("data", readJson(new File(root, "data/vip_grades.json")).get("taskSwitch"));
        return answer;
    }

    /**
     * The signed-in member's grade: body {token} (an access token of the user centre). Answers
     * {code, msg, data: {id (DefaultCrypt), gradeCode, gradeName, gradeImgUrl, gradeMarkUrl,
     * level}}, the highest grade whose minPoints the member's points reach.
     */
    synchronized JsonObject gradeInfo(JsonObject body, UserCentre userCentre, String serverUrl) throws IOException {
        UserCentre.Account account = userCentre.accountOfToken(string(body, "token"));
        if (account == null) {
            return vipAnswer(401, "登录信息已失效，请重新登录", null);
        }
        JsonObject config = readJson(new File(root, "data/vip_grades.json"));
        int memberPoints = points(account.uid);
        JsonObject grade = null;
        for (JsonElement e : config.getAsJsonArray("grades")) {
            JsonObject g = e.getAsJsonObject();
            if (memberPoints >= g.get("minPoints").getAsInt()
                    && (grade == null || g.get("minPoints").getAsInt() >= grade.get("minPoints").getAsInt())) {
                grade = g;
            }
        }
        if (grade == null) {
            return vipAnswer(404, "没有会员等级", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", defaultCryptEncrypt(account.uid));
        data.addProperty("gradeCode", string(grade, "code"));
        data.addProperty("gradeName", string(grade, "name"));
        data.addProperty("gradeImgUrl", absolute(serverUrl, string(grade, "img")));
        data.addProperty("gradeMarkUrl", absolute(serverUrl, string(grade, "mark")));
        data.addProperty("level", grade.get("level").getAsInt());
        data.addProperty("points", memberPoints);
        return vipAnswer(0, "success", data);
    }

    /** The member's points so far. */
    public synchronized int points(String uid) {
        Integer p = points.get(uid);
        return p == null ? 0 : p;
    }

    private static JsonObject vipAnswer(int code, String msg, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    // ---------------------------------------------------------------- helpers

    private String randomText(int length) {
        String chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** AES.encrypt(text, key): AES/ECB/PKCS5 under the key's UTF-8 bytes, Base64. */
    static String aesEncrypt(String text, String key) {
        return Base64.getEncoder().encodeToString(
                run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8)));
    }

    /** AES.decrypt(base64, key). */
    static String aesDecrypt(String base64, String key) {
        return new String(run(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(base64.trim()),
                key.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    /** DefaultCrypt.encrypt: AES/ECB/PKCS5 under MD5(app key), URL-safe Base64. */
    static String defaultCryptEncrypt(String text) {
        return Base64.getUrlEncoder().encodeToString(
                run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), md5(APP_KEY)));
    }

    /** DefaultCrypt.decrypt. */
    static String defaultCryptDecrypt(String cipherText) {
        if (isEmpty(cipherText)) {
            return null;
        }
        return new String(run(Cipher.DECRYPT_MODE, Base64.getUrlDecoder().decode(cipherText.trim()), md5(APP_KEY)),
                StandardCharsets.UTF_8);
    }

    private static byte[] md5(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] run(int mode, byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("cannot " + (mode == Cipher.ENCRYPT_MODE ? "encrypt" : "decrypt"), e);
        }
    }

    private static String absolute(String serverUrl, String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return serverUrl + "/" + path;
    }

    private static JsonObject readJson(File file) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    private static String string(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
