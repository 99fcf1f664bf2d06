/*
 * Stand-in for the pay server of the in-app UnionPay QR pay (ServerUrls: SERVER_URL/unionpay/),
 * which cannot be reached from here. It is not the real service: it keeps its accounts, cards,
 * SMS codes, captchas and orders in memory while it runs. StubServer mounts it under /unionpay/.
 *
 * Every request is a POST (user/secret is also PUT) with a JSON body; every answer is
 * {"code": 0 on success, "msg": ..., "data": {...}}. The account is the one whose user-centre
 * access token the Authorization header carries ("Bearer <token>"): the pay account of the user
 * whom UserCentre issued the token to, opened with the user's phone on first use, or one that a
 * test opened for a token of its own with openAccount(token, phone). Tests put an account on the
 * white list with setWhite.
 *
 * Pay passwords are kept as salted SHA-256 hashes. SMS codes are "sent" by keeping them: tests
 * read them with lastSmsCode(phone), and the captcha text with captchaText(captchaId) or, for the
 * captcha last handed out, lastCaptchaText().
 *
 * Orders: trade/qr-code opens one; it waits for the pay password (status 2) unless the
 * small-amount switch is on and the amount is within the limit, when it is paid at once (3). A
 * right password pays it (3); three wrong ones fail it (4); an order older than 30 minutes that
 * is not paid expires (5).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class PayService implements HttpHandler {

    static final String PREFIX = "/unionpay/";

    /** Payments up to this many yuan need no password while the small-amount switch is on. */
    static final BigDecimal NO_PASSWORD_LIMIT = new BigDecimal("1000.00");

    static final long ORDER_LIFETIME_MS = 30 * 60 * 1000L;
    static final long SMS_LIFETIME_MS = 5 * 60 * 1000L;
    static final int PASSWORD_TRIES = 3;

    private static final Gson GSON = new Gson();

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    /** The pay accounts of the user centre's users, by uid. */
    private final Map<String, Account> userAccounts = new HashMap<>();
    private final UserCentre userCentre;
    private final Map<String, String> captchas = new HashMap<>();
    private String lastCaptchaId;
    private final Map<String, Order> orders = new HashMap<>();
    /** The last code sent to each phone. */
    private final Map<String, String> lastSms = new HashMap<>();
    /** The address of the server, for the agreement pages; set by StubServer. */
    private String baseUrl = "";

    PayService(UserCentre userCentre) {
        this.userCentre = userCentre;
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    // ---- for tests -------------------------------------------------------------------------

    /** Opens the pay account of the user with this access token, reachable at this phone. */
    public synchronized void openAccount(String token, String phone) {
        Account account = accounts.get(token);
        if (account == null) {
            account = new Account();
            accounts.put(token, account);
        }
        account.phone = phone;
    }

    public synchronized void setWhite(String token, boolean white) {
        account(token).white = white;
    }

    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    public synchronized String captchaText(String captchaId) {
        return captchas.get(captchaId);
    }

    public synchronized String lastCaptchaText() {
        return captchas.get(lastCaptchaId);
    }

    /** The numbers of the account's bound cards, in binding order. */
    public synchronized List<String> boundCards(String token) {
        List<String> numbers = new ArrayList<>();
        for (Card card : account(token).cards) {
            numbers.add(card.number);
        }
        return numbers;
    }

    /** 0 none, else the status of the order (2 waits for the password, 3 paid, 4 failed, 5 expired). */
    public synchronized int orderStatus(String orderNo) {
        Order order = orders.get(orderNo);
        return order == null ? 0 : order.status();
    }

    private Account account(String token) {
        Account account = find(token);
        if (account == null) {
            throw new IllegalArgumentException("no pay account for " + token);
        }
        return account;
    }

    /** The account a test opened for the token, else that of the user the token was issued to, or null. */
    private Account find(String token) {
        Account account = accounts.get(token);
        if (account != null) {
            return account;
        }
        UserCentre.Account user = userCentre.accountOfToken(token);
        if (user == null) {
            return null;
        }
        account = userAccounts.get(user.uid);
        if (account == null) {
            account = new Account();
            account.phone = user.phone;
            userAccounts.put(user.uid, account);
        }
        return account;
    }

    // ---- HTTP ------------------------------------------------------------------------------

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
            JsonObject body = readBody(exchange.getRequestBody());
            String token = token(exchange.getRequestHeaders().getFirst("Authorization"));
            synchronized (this) {
                answer = dispatch(method, path, token, body);
            }
        } catch (Exception e) {
            answer = fail(500, String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    private JsonObject dispatch(String method, String path, String token, JsonObject body) {
        if (!"POST".equals(method) && !("PUT".equals(method) && "user/secret".equals(path))) {
            return fail(405, "method not allowed");
        }
        Account account = token == null ? null : find(token);
        if (account == null) {
            return fail(401, "请先登录");
        }
        switch (path) {
            case "white-list/is-white": return isWhite(account);
            case "user/info": return userInfo(account);
            case "user/real-name": return realName(account, body);
            case "user/cards": return cards(account, true);
            case "user/unauth-payway": return cards(account, false);
            case "user/authorization": return authorize(account);
            case "user/secret": return "PUT".equals(method) ? updateSecret(account, body) : secret(account);
            case "card/binding": return bindCard(account, body);
            case "password/setting/validation-ssmCode": return validateSms(account, body);
            case "password/setting/validation": return setPassword(account, body);
            case "password/modification/validation": return checkPassword(account, body);
            case "password/retrieve/captcha": return captcha();
            case "password/retrieve/sms": return retrieveSms(account, body);
            case "password/retrieve/validation": return retrievePassword(account, body);
            case "password/retrieve/binding-ssm": return retrieveBindCard(account, body);
            case "trade/qr-code": return qrCode(account, body);
            case "trade/payment-result": return paymentResult(account, body);
            case "trade/payment-confirm": return paymentConfirm(account, body);
            case "trade/list": return tradeList(account, body);
            case "operation/list": return ok(new JsonObject());
            case "protocol/url": return protocols();
            default: return fail(404, "not found: " + path);
        }
    }

    // ---- user ------------------------------------------------------------------------------

    private JsonObject isWhite(Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("isWhite", account.white);
        return ok(data);
    }

    private JsonObject userInfo(Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("isRealName", account.name != null);
        user.addProperty("isBindCard", !account.cards.isEmpty());
        user.addProperty("isSetPassword", account.passwordHash != null);
        user.addProperty("isAuth", account.authorized);
        user.addProperty("phone", account.phone);
        user.addProperty("name", account.name);
        user.addProperty("idNo", account.idNo);
        JsonObject data = new JsonObject();
        data.add("user", user);
        return ok(data);
    }

    private JsonObject realName(Account account, JsonObject body) {
        String name = string(body, "realName");
        String idCard = string(body, "idCard");
        if (account.name != null) {
            return fail(1001, "已完成实名认证");
        }
        if (name == null || !name.matches("[\\u4e00-\\u9fa5·]{2,15}")) {
            return fail(1002, "请输入正确的姓名");
        }
        if (!isIdCardNo(idCard)) {
            return fail(1003, "身份证号码有误");
        }
        account.name = name;
        account.idNo = idCard.toUpperCase();
        return ok(null);
    }

    private JsonObject cards(Account account, boolean authorized) {
        JsonArray list = new JsonArray();
        if (account.authorized == authorized) {
            for (Card card : account.cards) {
                JsonObject item = new JsonObject();
                item.addProperty("payWayId", card.id);
                item.addProperty("payWayName", card.displayName());
                item.addProperty("bankIcon", "");
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("bindingCards", list);
        return ok(data);
    }

    private JsonObject authorize(Account account) {
        if (account.cards.isEmpty()) {
            return fail(1101, "请先绑定银行卡");
        }
        account.authorized = true;
        return ok(null);
    }

    private JsonObject secret(Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("secretFlag", account.noPasswordSmallAmount);
        data.addProperty("limitAmount", NO_PASSWORD_LIMIT.toPlainString());
        return ok(data);
    }

    private JsonObject updateSecret(Account account, JsonObject body) {
        if (!body.has("secretFlag")) {
            return fail(1201, "参数错误");
        }
        boolean on = body.get("secretFlag").getAsBoolean();
        if (on && account.passwordHash == null) {
            return fail(1202, "请先设置支付密码");
        }
        account.noPasswordSmallAmount = on;
        return secret(account);
    }

    // ---- cards and SMS ---------------------------------------------------------------------

    private JsonObject bindCard(Account account, JsonObject body) {
        String cardNo = string(body, "cardNo");
        String idNo = string(body, "idNo");
        if (account.name == null) {
            return fail(1301, "请先完成实名认证");
        }
        if (idNo == null || !idNo.equalsIgnoreCase(account.idNo)) {
            return fail(1302, "持卡人须为账户本人");
        }
        if (!isCardNo(cardNo)) {
            return fail(1303, "银行卡号有误");
        }
        if (account.card(cardNo) != null) {
            return fail(1304, "该银行卡已绑定");
        }
        if (account.phone == null) {
            return fail(1305, "账户未留手机号");
        }
        account.pendingCard = new Card(newId("C"), cardNo);
        sendSms(account, account.phone);
        JsonObject data = new JsonObject();
        data.addProperty("bindCardId", account.pendingCard.id);
        return ok(data);
    }

    private JsonObject validateSms(Account account, JsonObject body) {
        String code = string(body, "smsCode");
        String mobile = string(body, "mobileNo");
        Sms sms = account.sms;
        if (sms == null || mobile == null || !mobile.equals(sms.phone) || sms.expired()) {
            return fail(1401, "验证码已失效，请重新获取");
        }
        if (!sms.code.equals(code)) {
            return fail(1402, "验证码错误");
        }
        account.sms = null;
        if (account.pendingCard != null) {
            account.cards.add(account.pendingCard);
            account.pendingCard = null;
        }
        return permit(account);
    }

    private JsonObject retrieveBindCard(Account account, JsonObject body) {
        String name = string(body, "name");
        String idNo = string(body, "idNo");
        String cardNo = string(body, "bankCardNo");
        String phone = string(body, "phone");
        boolean newCard = "1".equals(string(body, "position"));
        if (account.name == null || !account.name.equals(name) || idNo == null || !idNo.equalsIgnoreCase(account.idNo)) {
            return fail(1501, "持卡人须为账户本人");
        }
        if (!isCardNo(cardNo)) {
            return fail(1502, "银行卡号有误");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail(1503, "手机号有误");
        }
        Card bound = account.card(cardNo);
        if (newCard && bound != null) {
            return fail(1504, "该银行卡已绑定");
        }
        if (!newCard && bound == null) {
            return fail(1505, "该银行卡未绑定");
        }
        account.pendingCard = newCard ? new Card(newId("C"), cardNo) : null;
        Sms sms = sendSms(account, phone);
        JsonObject data = new JsonObject();
        data.addProperty("requestId", sms.id);
        return ok(data);
    }

    // ---- password --------------------------------------------------------------------------

    private JsonObject setPassword(Account account, JsonObject body) {
        String tranNo = string(body, "tranNo");
        String signCode = string(body, "signCode");
        String password = string(body, "password");
        if (account.permit == null || !account.permit[0].equals(tranNo) || !account.permit[1].equals(signCode)) {
            return fail(1601, "操作已失效，请重新验证");
        }
        if (password == null || !password.matches("\\d{6}")) {
            return fail(1602, "支付密码须为6位数字");
        }
        account.permit = null;
        account.setPassword(password);
        return ok(null);
    }

    private JsonObject checkPassword(Account account, JsonObject body) {
        if (account.passwordHash == null) {
            return fail(1701, "尚未设置支付密码");
        }
        if (!account.passwordMatches(string(body, "code"))) {
            return fail(1702, "支付密码错误");
        }
        return permit(account);
    }

    private JsonObject captcha() {
        String id = newId("P");
        String text = randomText("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 4);
        captchas.put(id, text);
        lastCaptchaId = id;
        JsonObject data = new JsonObject();
        data.addProperty("captchaId", id);
        data.addProperty("captcha", captchaImage(text));
        return ok(data);
    }

    private JsonObject retrieveSms(Account account, JsonObject body) {
        String expected = captchas.remove(String.valueOf(string(body, "captchaId")));
        String captcha = string(body, "captcha");
        if (expected == null || captcha == null || !expected.equalsIgnoreCase(captcha.trim())) {
            return fail(1801, "图形验证码错误");
        }
        if (account.card(string(body, "bankNo")) == null) {
            return fail(1802, "该银行卡未绑定");
        }
        account.pendingCard = null;
        Sms sms = sendSms(account, account.phone);
        JsonObject data = new JsonObject();
        data.addProperty("smsId", sms.id);
        return ok(data);
    }

    private JsonObject retrievePassword(Account account, JsonObject body) {
        Sms sms = account.sms;
        String password = string(body, "password");
        if (sms == null || !sms.id.equals(string(body, "smsId")) || sms.expired()) {
            return fail(1901, "验证码已失效，请重新获取");
        }
        if (!sms.code.equals(string(body, "smsCode"))) {
            return fail(1902, "验证码错误");
        }
        if (password == null || !password.matches("\\d{6}")) {
            return fail(1903, "支付密码须为6位数字");
        }
        account.sms = null;
        account.setPassword(password);
        return ok(null);
    }

    // ---- trade -----------------------------------------------------------------------------

    private JsonObject qrCode(Account account, JsonObject body) {
        if (account.name == null || account.cards.isEmpty() || account.passwordHash == null || !account.authorized) {
            return fail(2001, "请先完成支付设置");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(string(body, "amount")).setScale(2, BigDecimal.ROUND_DOWN);
        } catch (RuntimeException e) {
            return fail(2002, "金额有误");
        }
        if (amount.signum() <= 0 || amount.compareTo(new BigDecimal("50000")) > 0) {
            return fail(2003, "单笔金额须在0.01至50000元之间");
        }
        Order order = new Order();
        order.no = newId("O");
        order.account = account;
        order.amount = amount;
        order.merchantId = string(body, "merchantId");
        order.description = string(body, "tradeDesc");
        order.card = account.cards.get(0);
        order.code = "62" + randomText("0123456789", 17);
        order.created = System.currentTimeMillis();
        orders.put(order.no, order);
        if (account.noPasswordSmallAmount && amount.compareTo(NO_PASSWORD_LIMIT) <= 0) {
            order.pay();
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", order.no);
        data.addProperty("qrCode", order.code);
        data.addProperty("merchantName", order.merchantName());
        data.addProperty("amount", amount.toPlainString());
        data.addProperty("needOpenCard", false);
        return ok(data);
    }

    private JsonObject paymentResult(Account account, JsonObject body) {
        Order order = orders.get(String.valueOf(string(body, "orderNo")));
        if (order == null || order.account != account) {
            return fail(2101, "订单不存在");
        }
        JsonObject data = new JsonObject();
        data.add("tradeResult", order.toResult());
        return ok(data);
    }

    private JsonObject paymentConfirm(Account account, JsonObject body) {
        Order order = orders.get(String.valueOf(string(body, "orderNo")));
        if (order == null || order.account != account) {
            return fail(2201, "订单不存在");
        }
        if (order.status() != 2) {
            return fail(2202, "订单已结束");
        }
        JsonObject data = new JsonObject();
        if (account.passwordMatches(string(body, "payPassword"))) {
            order.pay();
            data.addProperty("passwordCorrect", true);
        } else {
            order.wrongPasswords++;
            int left = PASSWORD_TRIES - order.wrongPasswords;
            data.addProperty("passwordCorrect", false);
            if (left > 0) {
                data.addProperty("message", "支付密码错误，还可以输入" + left + "次");
            } else {
                order.failure = "支付密码错误次数过多，交易失败";
                data.addProperty("message", order.failure);
            }
        }
        return ok(data);
    }

    private JsonObject tradeList(Account account, JsonObject body) {
        int pageIndex = Math.max(1, body.has("pageIndex") ? body.get("pageIndex").getAsInt() : 1);
        int pageSize = Math.max(1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 20);
        List<Order> paid = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.account == account && order.status() == 3) {
                paid.add(order);
            }
        }
        paid.sort((a, b) -> Long.compare(b.finished, a.finished));
        JsonArray list = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(paid.size(), pageIndex * pageSize); i++) {
            list.add(paid.get(i).toRecord());
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalSize", paid.size());
        data.add("list", list);
        return ok(data);
    }

    private JsonObject protocols() {
        JsonObject data = new JsonObject();
        data.addProperty("bindCardUrl", baseUrl + "/static/unionpay/authorization.html");
        data.addProperty("qrcodePaymentUrl", baseUrl + "/static/unionpay/qrcode_payment.html");
        data.addProperty("realNameUrl", baseUrl + "/static/unionpay/user_agreement.html");
        data.addProperty("instructionsUrl", baseUrl + "/static/unionpay/instructions.html");
        return ok(data);
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** A one-time permit to set the password: transaction number and sign code. */
    private JsonObject permit(Account account) {
        account.permit = new String[]{newId("T"), randomText("0123456789abcdef", 32)};
        JsonObject data = new JsonObject();
        data.addProperty("transNo", account.permit[0]);
        data.addProperty("signCode", account.permit[1]);
        return ok(data);
    }

    private Sms sendSms(Account account, String phone) {
        Sms sms = new Sms();
        sms.id = newId("S");
        sms.phone = phone;
        sms.code = randomText("0123456789", 6);
        sms.sent = System.currentTimeMillis();
        account.sms = sms;
        lastSms.put(phone, sms.code);
        return sms;
    }

    private String newId(String prefix) {
        return prefix + System.currentTimeMillis() + randomText("0123456789", 6);
    }

    private String randomText(String alphabet, int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return text.toString();
    }

    String captchaImage(String text) {
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            g.drawLine(random.nextInt(100), random.nextInt(40), random.nextInt(100), random.nextInt(40));
        }
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        for (int i = 0; i < text.length(); i++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            g.drawString(String.valueOf(text.charAt(i)), 8 + i * 22, 30);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** 18 characters, a real birth date, and the check character of GB 11643. */
    static boolean isIdCardNo(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date birth = format.parse(id.substring(6, 14));
            if (birth.after(new Date())) {
                return false;
            }
        } catch (java.text.ParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** 16 to 19 digits passing the Luhn check. */
    static boolean isCardNo(String number) {
        if (number == null || !number.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (twice) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    private static String token(String authorization) {
        if (authorization == null || authorization.trim().isEmpty()) {
            return null;
        }
        String value = authorization.trim();
        int space = value.indexOf(' ');
        return space < 0 ? value : value.substring(space + 1).trim();
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        String text = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = new JsonParser().parse(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    // ---- state -----------------------------------------------------------------------------

    private static final class Account {
        String phone;
        boolean white;
        String name;
        String idNo;
        String passwordSalt;
        String passwordHash;
        boolean authorized;
        boolean noPasswordSmallAmount;
        final List<Card> cards = new ArrayList<>();
        /** A card waiting for its SMS code. */
        Card pendingCard;
        /** The SMS code last sent for this account. */
        Sms sms;
        /** transNo and signCode of the one permit to set the password. */
        String[] permit;

        Card card(String number) {
            for (Card card : cards) {
                if (card.number.equals(number)) {
                    return card;
                }
            }
            return null;
        }

        void setPassword(String password) {
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            passwordSalt = Base64.getEncoder().encodeToString(salt);
            passwordHash = hash(passwordSalt, password);
        }

        boolean passwordMatches(String password) {
            return passwordHash != null && password != null && passwordHash.equals(hash(passwordSalt, password));
        }

        private static String hash(String salt, String password) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(salt.getBytes(StandardCharsets.UTF_8));
                return Base64.getEncoder().encodeToString(digest.digest(password.getBytes(StandardCharsets.UTF_8)));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final class Card {
        final String id;
        final String number;

        Card(String id, String number) {
            this.id = id;
            this.number = number;
        }

        String displayName() {
            return "银行卡(" + number.substring(number.length() - 4) + ")";
        }
    }

    private static final class Sms {
        String id;
        String phone;
        String code;
        long sent;

        boolean expired() {
            return System.currentTimeMillis() - sent > SMS_LIFETIME_MS;
        }
    }

    private static final class Order {
        String no;
        Account account;
        BigDecimal amount;
        String merchantId;
        String description;
        Card card;
        String code;
        long created;
        long finished;
        int wrongPasswords;
        String failure;

        void pay() {
            finished = System.currentTimeMillis();
        }

        int status() {
            if (finished != 0) {
                return 3;
            }
            if (failure != null) {
                return 4;
            }
            if (System.currentTimeMillis() - created > ORDER_LIFETIME_MS) {
                return 5;
            }
            return 2;
        }

        String merchantName() {
            return merchantId == null || merchantId.isEmpty() ? "银联二维码商户" : "商户" + merchantId;
        }

        JsonObject toResult() {
            int status = status();
            JsonObject result = new JsonObject();
            result.addProperty("tradeStatus", status);
            result.addProperty("tradeStatusDesc", status == 2 ? "等待输入支付密码" : status == 3 ? "支付成功"
                    : status == 4 ? failure : "付款码已过期");
            result.addProperty("orderNo", no);
            result.addProperty("merchantName", merchantName());
            result.addProperty("amount", amount.toPlainString());
            result.addProperty("payWayName", card.displayName());
            if (finished != 0) {
                result.addProperty("finishTime", time(finished));
            }
            return result;
        }

        JsonObject toRecord() {
            JsonObject record = new JsonObject();
            record.addProperty("orderNo", no);
            record.addProperty("merchantName", merchantName());
            record.addProperty("classification", "消费");
            record.addProperty("paymentType", card.displayName());
            record.addProperty("paymentStatus", status());
            record.addProperty("orderAmount", amount.doubleValue());
            record.addProperty("actualAmount", amount.doubleValue());
            record.addProperty("orderCreateTime", time(created));
            record.addProperty("orderFinishTime", time(finished));
            record.addProperty("description", description);
            record.add("couponInfoList", new JsonArray());
            return record;
        }
    }
}
