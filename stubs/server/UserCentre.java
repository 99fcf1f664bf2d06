/*
 * Stand-in for the app's user-centre (account) service, part of the stand-in server StubServer. It
 * is not the real service: it keeps the accounts registered through it, the SMS codes it "sends"
 * (kept here for the tester to read instead of being texted), the tokens it issues and which
 * third-party account (QQ, Weibo, WeChat) is bound to which account, all in memory while the server
 * runs, and refuses a wrong password, a wrong code or a stale token. A third-party or one-tap
 * sign-in is handed a one-time password for the token call.
 *
 * Requests and answers follow the app's OAuthApi / BaseOAuthApi: parameters arrive in the query or
 * a form (logins, refresh) or as a JSON body (binding calls); a success is a 2xx with the answer
 * object, a failure a 4xx with {"code", "message"}. Passwords sent to the token call are encrypted
 * with the app's DefaultCrypt (AES-128/ECB under the MD5 of the shared key, URL-safe Base64),
 * which this side decrypts with the same key.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class UserCentre {

    /** The key the app's DefaultCrypt uses for what it sends here. */
    private static final String APP_KEY = "fenritra.default.crypt";
    /** Token lifetime in milliseconds, the unit the app reads expires_in in. */
    static final long TOKEN_LIFETIME_MS = 2L * 60 * 60 * 1000;
    /** An SMS code is good for this long. */
    static final long CODE_LIFETIME_MS = 5L * 60 * 1000;

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern LOGIN_PATH = Pattern.compile("^v2/phones/([^/]+)/(code|credential)$");

    /** One account. */
    public static class Account {
        public final String uid;
        public String phone;
        public String email;
        public String nickname;
        /** Null until the user sets one (an account registered by SMS has none). */
        public String password;
        public final String registerTime;
        public final String registerFrom;

        Account(String uid, String registerFrom) {
            this.uid = uid;
            this.registerFrom = registerFrom;
            this.registerTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }
    }

    /** An SMS code sent to a phone for one purpose (login, bind, bound). */
    private static class Code {
        final String phone;
        final String value;
        final long expires;

        Code(String phone, String value) {
            this.phone = phone;
            this.value = value;
            this.expires = System.currentTimeMillis() + CODE_LIFETIME_MS;
        }

        boolean matches(String phone, String value) {
            return this.phone.equals(phone) && this.value.equals(value) && System.currentTimeMillis() < expires;
        }
    }

    private static class Token {
        final String uid;
        final long expires;

        Token(String uid, long expires) {
            this.uid = uid;
            this.expires = expires;
        }
    }

    /** What a request gets back. */
    static class Answer {
        final int status;
        /** An object or array; null for no content. */
        final JsonElement body;

        Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    /** SMS login sessions: session_id to the code sent. */
    private final Map<String, Code> loginSessions = new HashMap<>();
    /** Codes sent to bind a phone, by phone. */
    private final Map<String, Code> bindCodes = new HashMap<>();
    /** Codes sent to the account's own phone (unbind, change), by uid. */
    private final Map<String, Code> boundCodes = new HashMap<>();
    /** The last code sent to each phone, for the tester to read. */
    private final Map<String, String> lastCodes = new HashMap<>();
    /** One-time login codes (SMS login, OAuth consent) to uid. */
    private final Map<String, String> loginCodes = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private int nextUid = 10001;

    /**
     * Adds an account that signs in with phone (or e-mail) and password, as one registered and
     * given a password earlier; phone and email may be null. Returns its uid.
     */
    public synchronized String register(String phone, String email, String password, String nickname) {
        Account account = new Account(String.valueOf(nextUid++), "stub");
        account.phone = phone;
        account.email = email;
        account.password = password;
        account.nickname = nickname;
        accounts.put(account.uid, account);
        return account.uid;
    }

    /** The account with this uid, phone or e-mail, or null. */
    public synchronized Account account(String key) {
        if (key == null) {
            return null;
        }
        Account byUid = accounts.get(key);
        if (byUid != null) {
            return byUid;
        }
        for (Account account : accounts.values()) {
            if (key.equals(account.phone) || key.equalsIgnoreCase(String.valueOf(account.email))) {
                return account;
            }
        }
        return null;
    }

    /** The last SMS code sent to phone, or null: what the user would read on the phone. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    synchronized Answer handle(String method, String path, Map<String, List<String>> params, JsonObject body,
                               String authorization) {
        Matcher login = LOGIN_PATH.matcher(path);
        if (login.matches()) {
            return "code".equals(login.group(2)) ? sendLoginCode(login.group(1))
                    : checkLoginCode(login.group(1), StubServer.first(params, "session_id"), StubServer.first(params, "verify_code"));
        }
        switch (path) {
            case "oauth/token":
                return token(params);
            case "oauth/token/refresh":
                return refresh(StubServer.first(params, "refresh_token"));
            case "oauth/authorize": {
                Account account = signedIn(authorization);
                return account == null ? noToken() : authorize(account, StubServer.first(params, "redirect_uri"));
            }
            case "v2/third-party/account":
                return "POST".equals(method) ? registerThirdParty(body) : checkThirdParty(params);
            case "v2/users/third-party/bindings":
                return ok(registerSettings());
            case "cmcc/login":
                return cmccLogin(string(body, "access_token"));
            default:
                break;
        }
        Account account = signedIn(authorization);
        if (account == null) {
            return noToken();
        }
        switch (path) {
            case "v2/users/profile":
            case "v2/users/info":
                return ok(profile(account));
            case "v2/users/phone/code":
                return sendBindCode(account, string(body, "phone_num"));
            case "v2/users/phone/bound/code":
                return sendBoundCode(account);
            case "v2/users/phone/bound/verify":
                return verifyBoundCode(account, string(body, "phone_token"));
            case "v2/users/phone":
                if ("DELETE".equals(method)) {
                    return unbindPhone(account, string(body, "phone_num"), string(body, "phone_token"));
                }
                return body.has("old_phone_token")
                        ? changePhone(account, string(body, "old_phone_token"), string(body, "phone_num"), string(body, "phone_token"))
                        : bindPhone(account, string(body, "phone_num"), string(body, "phone_token"));
            case "v2/users/email":
                return bindEmail(account, StubServer.first(params, "email"));
            case "v2/users/password":
                return setPassword(account, string(body, "new_pwd"));
            case "v2/users/third-party/bind":
                return bindThirdParty(account, body);
            case "v2/users/third-party/unbind":
                return unbindThirdParty(account, StubServer.first(params, "from"));
            default:
                return fail(404, 404, "unknown user-centre call: " + path);
        }
    }

    private Answer sendLoginCode(String phone) {
        if (!MOBILE.matcher(phone).matches()) {
            return fail(400, 4001, "手机号格式不正确");
        }
        String sessionId = randomText(16);
        loginSessions.put(sessionId, new Code(phone, sendCode(phone)));
        JsonObject info = new JsonObject();
        info.addProperty("session_id", sessionId);
        return ok(info);
    }

    /** Checks the SMS login code; a phone with no account is registered here. */
    private Answer checkLoginCode(String phone, String sessionId, String verifyCode) {
        Code code = sessionId == null ? null : loginSessions.get(sessionId);
        if (code == null || verifyCode == null || !code.matches(phone, verifyCode)) {
            return fail(400, 4113, "验证码错误或已失效");
        }
        loginSessions.remove(sessionId);
        Account account = account(phone);
        if (account == null) {
            account = new Account(String.valueOf(nextUid++), "sms");
            account.phone = phone;
            account.nickname = "用户" + phone.substring(phone.length() - 4);
            accounts.put(account.uid, account);
        }
        String loginCode = randomText(20);
        loginCodes.put(loginCode, account.uid);
        JsonObject info = new JsonObject();
        info.addProperty("code", loginCode);
        return ok(info);
    }

    private Answer token(Map<String, List<String>> params) {
        String grantType = StubServer.first(params, "grant_type");
        if ("password".equals(grantType)) {
            String userName = StubServer.first(params, "username");
            String password = decrypt(StubServer.first(params, "password"));
            if (isEmpty(userName) || isEmpty(password)) {
                return fail(400, 4001, "账号或密码不能为空");
            }
            Account account = account(userName.trim());
            if (account == null || !(password.equals(account.password) || account.uid.equals(signInPasswords.remove(password)))) {
                return fail(401, 4112, "账号或密码错误");
            }
            return ok(issueTokens(account.uid));
        }
        if ("code".equals(grantType) || "authorization_code".equals(grantType)) {
            String uid = loginCodes.remove(String.valueOf(StubServer.first(params, "code")));
            if (uid == null) {
                return fail(401, 4114, "登录凭证无效");
            }
            return ok(issueTokens(uid));
        }
        return fail(400, 4000, "unsupported grant_type: " + grantType);
    }

    private Answer refresh(String refreshToken) {
        String uid = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (uid == null) {
            return fail(401, 4115, "refresh_token无效");
        }
        return ok(issueTokens(uid));
    }

    private Answer authorize(Account account, String redirectUri) {
        if (isEmpty(redirectUri)) {
            return fail(400, 4000, "redirect_uri is empty");
        }
        String code = randomText(20);
        loginCodes.put(code, account.uid);
        JsonObject info = new JsonObject();
        info.addProperty("code", code);
        info.addProperty("redirect_uri", redirectUri);
        return ok(info);
    }

    private Answer sendBindCode(Account account, String phone) {
        if (phone == null || !MOBILE.matcher(phone).matches()) {
            return fail(400, 4001, "手机号格式不正确");
        }
        Account holder = account(phone);
        if (holder != null && holder != account) {
            return fail(400, 4887, "该手机号已被其他账号绑定");
        }
        bindCodes.put(phone, new Code(phone, sendCode(phone)));
        return ok(new JsonObject());
    }

    private Answer sendBoundCode(Account account) {
        if (isEmpty(account.phone)) {
            return fail(400, 4002, "账号未绑定手机号");
        }
        boundCodes.put(account.uid, new Code(account.phone, sendCode(account.phone)));
        return ok(new JsonObject());
    }

    private Answer verifyBoundCode(Account account, String code) {
        Code sent = boundCodes.get(account.uid);
        if (sent == null || code == null || !sent.matches(account.phone, code)) {
            return fail(400, 4113, "验证码错误或已失效");
        }
        return ok(new JsonObject());
    }

    private Answer bindPhone(Account account, String phone, String code) {
        Code sent = phone == null ? null : bindCodes.get(phone);
        if (sent == null || code == null || !sent.matches(phone, code)) {
            return fail(400, 6, "验证码错误或已失效");
        }
        Account holder = account(phone);
        if (holder != null && holder != account) {
            return fail(400, 4887, "该手机号已被其他账号绑定");
        }
        bindCodes.remove(phone);
        account.phone = phone;
        return ok(new JsonObject());
    }

    private Answer changePhone(Account account, String oldCode, String phone, String code) {
        Code oldSent = boundCodes.get(account.uid);
        if (oldSent == null || oldCode == null || !oldSent.matches(account.phone, oldCode)) {
            return fail(400, 4113, "原手机验证码错误或已失效");
        }
        Answer bound = bindPhone(account, phone, code);
        if (bound.status == 200) {
            boundCodes.remove(account.uid);
        }
        return bound;
    }

    private Answer unbindPhone(Account account, String phone, String code) {
        Code sent = boundCodes.get(account.uid);
        if (isEmpty(account.phone) || !account.phone.equals(phone)) {
            return fail(400, 4002, "账号未绑定该手机号");
        }
        if (sent == null || code == null || !sent.matches(phone, code)) {
            return fail(400, 4, "验证码错误或已失效");
        }
        boundCodes.remove(account.uid);
        account.phone = null;
        return ok(new JsonObject());
    }

    private Answer bindEmail(Account account, String email) {
        if (email == null || !EMAIL.matcher(email).matches()) {
            return fail(400, 4004, "邮箱格式不正确");
        }
        Account holder = account(email);
        if (holder != null && holder != account) {
            return fail(400, 4888, "该邮箱已被其他账号绑定");
        }
        account.email = email;
        return ok(new JsonObject());
    }

    private Answer setPassword(Account account, String password) {
        if (password == null || password.length() < 6) {
            return fail(400, 4005, "密码至少6位");
        }
        account.password = password;
        return ok(new JsonObject());
    }

    // ---- Third-party sign-in (QQ, Weibo, WeChat) and the carrier's one-tap login ----

    /** A third-party account (the platform's user) bound to an account here. */
    private static class ThirdPartyBinding {
        final String uid;
        final String from;
        final String nickname;
        final String bindTime;

        ThirdPartyBinding(String uid, String from, String nickname) {
            this.uid = uid;
            this.from = from;
            this.nickname = nickname;
            this.bindTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }
    }

    /** Bound third-party accounts by "from:id" (id: the platform's uuid, else its open_id). */
    private final Map<String, ThirdPartyBinding> thirdPartyBindings = new HashMap<>();
    /** One-time passwords handed out with a third-party or one-tap sign-in, to uid. */
    private final Map<String, String> signInPasswords = new HashMap<>();
    /** The captcha last handed out for a third-party registration, until it is used. */
    private String captcha;

    /** The text of the captcha last handed out (what the user reads on its picture), or null. */
    public synchronized String lastCaptcha() {
        return captcha;
    }

    /** A new captcha for a third-party registration: its text, which StubServer draws. */
    synchronized String newCaptcha() {
        captcha = randomText(4);
        return captcha;
    }

    /** Whether a new third-party account registers with a captcha: always. */
    private JsonObject registerSettings() {
        JsonObject info = new JsonObject();
        info.addProperty("need_third_verify_code", true);
        return info;
    }

    /** The bound account's sign-in, or 204 when no account holds this third-party account. */
    private Answer checkThirdParty(Map<String, List<String>> params) {
        String key = thirdPartyKey(StubServer.first(params, "from"), StubServer.first(params, "uuid"),
                StubServer.first(params, "open_id"));
        if (key == null || isEmpty(StubServer.first(params, "access_token"))) {
            return fail(400, 4006, "第三方授权信息不完整");
        }
        ThirdPartyBinding binding = thirdPartyBindings.get(key);
        return binding == null ? new Answer(204, null) : thirdPartySignIn(binding.uid);
    }

    /** A new account for a third-party account, with the captcha last handed out. */
    private Answer registerThirdParty(JsonObject body) {
        String from = string(body, "from");
        String key = thirdPartyKey(from, string(body, "uuid"), string(body, "open_id"));
        if (key == null || isEmpty(string(body, "access_token"))) {
            return fail(400, 4006, "第三方授权信息不完整");
        }
        String verify = string(body, "verify");
        if (captcha == null || verify == null || !captcha.equalsIgnoreCase(verify.trim())) {
            return fail(400, 4116, "验证码错误");
        }
        if (thirdPartyBindings.containsKey(key)) {
            return fail(400, 4889, "该第三方账号已注册");
        }
        captcha = null;
        Account account = new Account(String.valueOf(nextUid++), from);
        account.nickname = string(body, "nick_name");
        accounts.put(account.uid, account);
        thirdPartyBindings.put(key, new ThirdPartyBinding(account.uid, from, account.nickname));
        return thirdPartySignIn(account.uid);
    }

    /** [{username, password}]: the account and a one-time password the token call takes. */
    private Answer thirdPartySignIn(String uid) {
        JsonObject login = new JsonObject();
        login.addProperty("username", uid);
        login.addProperty("password", signInPassword(uid));
        JsonArray answer = new JsonArray();
        answer.add(login);
        return new Answer(200, answer);
    }

    private Answer bindThirdParty(Account account, JsonObject body) {
        String from = string(body, "from");
        String key = thirdPartyKey(from, string(body, "uuid"), string(body, "open_id"));
        if (key == null || isEmpty(string(body, "access_token"))) {
            return fail(400, 4006, "第三方授权信息不完整");
        }
        ThirdPartyBinding holder = thirdPartyBindings.get(key);
        if (holder != null && !holder.uid.equals(account.uid)) {
            return fail(400, 4889, "该第三方账号已绑定其他账号");
        }
        thirdPartyBindings.values().removeIf(b -> b.uid.equals(account.uid) && b.from.equals(from));
        thirdPartyBindings.put(key, new ThirdPartyBinding(account.uid, from, string(body, "nick_name")));
        return ok(new JsonObject());
    }

    private Answer unbindThirdParty(Account account, String from) {
        if (!thirdPartyBindings.values().removeIf(b -> b.uid.equals(account.uid) && b.from.equals(from))) {
            return fail(400, 4007, "账号未绑定该第三方账号");
        }
        return ok(new JsonObject());
    }

    /** The profile's list of the account's third-party accounts; Weibo is named "sinaWeiBo" there. */
    private JsonArray thirdPartyAccounts(Account account) {
        JsonArray list = new JsonArray();
        for (ThirdPartyBinding binding : thirdPartyBindings.values()) {
            if (binding.uid.equals(account.uid)) {
                JsonObject item = new JsonObject();
                item.addProperty("account_from", "sina".equals(binding.from) ? "sinaWeiBo" : binding.from);
                item.addProperty("nickname", binding.nickname == null ? "" : binding.nickname);
                item.addProperty("bind_time", binding.bindTime);
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The one-tap login: the carrier's token carries the SIM's number (CmccAuthHelper's stand-in);
     * a number with no account is registered here. Answers the number and a one-time password.
     */
    private Answer cmccLogin(String token) {
        String phone;
        try {
            phone = new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8).split(":")[0];
        } catch (IllegalArgumentException | NullPointerException e) {
            phone = "";
        }
        if (!MOBILE.matcher(phone).matches()) {
            return fail(401, 4117, "一键登录凭证无效");
        }
        Account account = account(phone);
        boolean registered = account != null;
        if (account == null) {
            account = new Account(String.valueOf(nextUid++), "cmcc");
            account.phone = phone;
            account.nickname = "用户" + phone.substring(phone.length() - 4);
            accounts.put(account.uid, account);
        }
        JsonObject info = new JsonObject();
        info.addProperty("phone_no", phone);
        info.addProperty("password", signInPassword(account.uid));
        info.addProperty("is_registered_user", registered);
        return ok(info);
    }

    private String signInPassword(String uid) {
        String password = randomText(16);
        signInPasswords.put(password, uid);
        return password;
    }

    /** "from:id", id the platform's uuid or else its open_id; null when either is missing. */
    private static String thirdPartyKey(String from, String uuid, String openId) {
        String id = isEmpty(uuid) ? openId : uuid;
        return isEmpty(from) || isEmpty(id) ? null : from + ":" + id;
    }

    // ---- end of third-party sign-in ----

    /**
     * The forum's nickname call: sid is a JSON object {UserName, Token, Udid} encrypted with the
     * key that ikey carries (encrypted with the shared key). Answers {"status", "msg"}, status 0 on
     * success.
     */
    synchronized JsonObject editNickname(String sid, String ikey, String nickname) {
        JsonObject answer = new JsonObject();
        Account account = forumAccount(sid, ikey);
        if (account == null) {
            answer.addProperty("status", 1);
            answer.addProperty("msg", "登录信息已失效，请重新登录");
        } else if (isEmpty(nickname) || nickname.trim().length() > 20) {
            answer.addProperty("status", 2);
            answer.addProperty("msg", "昵称需为1到20个字");
        } else {
            account.nickname = nickname.trim();
            answer.addProperty("status", 0);
            answer.addProperty("msg", "昵称修改成功");
        }
        return answer;
    }

    /**
     * The forum's account query (u_center_api.php, same sid/ikey as editNickname): the forum
     * account of the signed-in user, {"status": 0, "results": {"uid", "nickname"}}.
     */
    synchronized JsonObject communityInfo(String sid, String ikey) {
        JsonObject answer = new JsonObject();
        Account account = forumAccount(sid, ikey);
        answer.addProperty("status", account == null ? 1 : 0);
        if (account == null) {
            answer.addProperty("msg", "登录信息已失效，请重新登录");
            return answer;
        }
        JsonObject results = new JsonObject();
        results.addProperty("uid", account.uid);
        results.addProperty("nickname", account.nickname == null ? "" : account.nickname);
        answer.add("results", results);
        return answer;
    }

    /** The account whose uid and live token the forum's encrypted sid carries, or null. */
    private Account forumAccount(String sid, String ikey) {
        try {
            String key = decrypt(ikey, APP_KEY);
            JsonObject auth = new JsonParser().parse(decrypt(sid, key)).getAsJsonObject();
            Account account = signedIn("Bearer " + string(auth, "Token"));
            return account != null && account.uid.equals(string(auth, "UserName")) ? account : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject profile(Account account) {
        JsonObject info = new JsonObject();
        info.addProperty("uid", account.uid);
        info.addProperty("email", account.email == null ? "" : account.email);
        info.addProperty("user_number", account.phone == null ? "" : account.phone);
        info.addProperty("mobile", account.phone == null ? "" : account.phone);
        info.addProperty("isBind", isEmpty(account.phone) ? 0 : 1);
        info.addProperty("nickname", account.nickname == null ? "" : account.nickname);
        info.addProperty("system_pwd", account.password == null ? 1 : 0);
        info.addProperty("register_time", account.registerTime);
        info.addProperty("register_from", account.registerFrom);
        info.addProperty("register_type", account.registerFrom);
        info.addProperty("has_contact", false);
        info.addProperty("is_vip", false);
        info.add("third_account_list", thirdPartyAccounts(account));
        return info;
    }

    private JsonObject issueTokens(String uid) {
        String accessToken = randomText(32);
        String refreshToken = randomText(32);
        accessTokens.put(accessToken, new Token(uid, System.currentTimeMillis() + TOKEN_LIFETIME_MS));
        refreshTokens.put(refreshToken, uid);
        JsonObject info = new JsonObject();
        info.addProperty("access_token", accessToken);
        info.addProperty("token_type", "Bearer");
        info.addProperty("refresh_token", refreshToken);
        info.addProperty("expires_in", TOKEN_LIFETIME_MS);
        info.addProperty("scope", "user");
        return info;
    }

    /** The account whose live access token this is (bare, or "type token"), or null. */
    synchronized Account accountOfToken(String token) {
        return signedIn(token);
    }

    /** The account whose live access token the Authorization header ("type token") carries. */
    private Account signedIn(String authorization) {
        if (authorization == null) {
            return null;
        }
        String[] parts = authorization.trim().split("\\s+");
        Token token = accessTokens.get(parts[parts.length - 1]);
        if (token == null || System.currentTimeMillis() >= token.expires) {
            return null;
        }
        return accounts.get(token.uid);
    }

    /** "Sends" a 6-digit code to phone: kept as the phone's last code. */
    private String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        lastCodes.put(phone, code);
        return code;
    }

    private String randomText(int length) {
        String chars = "0123456789abcdefghijklmnopqrstuvwxyz";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    private static String decrypt(String cipherText) {
        if (isEmpty(cipherText)) {
            return cipherText;
        }
        try {
            return decrypt(cipherText, APP_KEY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** DefaultCrypt.decrypt: AES/ECB/PKCS5 under MD5(key), URL-safe Base64. */
    static String decrypt(String cipherText, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            return new String(cipher.doFinal(Base64.getUrlDecoder().decode(cipherText.trim())), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalArgumentException("cannot decrypt", e);
        }
    }

    private static Answer ok(JsonObject body) {
        return new Answer(200, body);
    }

    private static Answer noToken() {
        return fail(401, 401, "登录信息已失效，请重新登录");
    }

    private static Answer fail(int status, int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        return new Answer(status, body);
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
