/*
 * Stand-in for the app's own backend servers, which cannot be reached from here. It is not the
 * real service: it answers the app's requests from the data files beside this source
 * (stubs/server/data, stubs/server/static) and from the state it keeps while it runs. It listens
 * on the loopback interface only. Point the app at it with the system property app.server.url set
 * to url(); every host the app builds (ServerHosts) then lies on this server, each server of the
 * live service under its own path prefix (ServerBaseUrls: loan/ for the loan server, and so on).
 *
 * Endpoints:
 *   GET  /loan/auspicious/home/info?versionCode=&channel=   the loan home page data
 *   POST /loan/auspicious/feedback/submit (type, desc, contact, pics...)   a feedback entry
 *   GET  /static/...                                        the files under stubs/server/static
 *   POST /unionpay/...                                      the pay server (PayService)
 *   POST /datacenter/ebank/taobao/import (cookie, userAgent, userName)   a Taobao import
 *                                                           (TaobaoImportService)
 *   POST /datacenter/ebank/{import,delete} (bankCode, account, udid)   reimport or remove an
 *                                                           e-bank account's bills; kept in order
 *                                                           (ebankRequests())
 *   POST /datacenter/account/resetLocalPassword.do (email, password)   mails a reset app password
 *                                                           (PasswordMailService)
 *   POST /cloudsoft/customerws/ws/customer/v1/{session,getMsg,text,upload}, GET .../file/{id}
 *                                                           the customer-service chat: keeps each
 *                                                           user's conversation and answers from
 *                                                           data/customer_faq.json (CustomerService)
 * The repayment and member-centre servers (RepayDesk):
 *   POST /webroot/repayBatch/repay/apply (data: key + AES {ssjId, accountName, repayList})
 *                                                           a seven-day batch repayment; sends
 *                                                           its SMS code -> {transNo}
 *   POST /webroot/repayBatch/repay/confirm (data: key + AES {ssjId, transNo, authCode})
 *                                                           submits the batch -> {repayRecordList}
 *   POST /creditrepay/creditloan-recommend/main/product/skipInfo {entranceName, loginFlag...}
 *                                                           the page and text of an entrance
 *   POST /vip/kn-grade/task/finish/callback/ {taskCode, userId (DefaultCrypt)}   task points
 *   POST /vip/kn-grade/user/grade/info {token}              the signed-in member's grade
 *   POST /vip/kn-grade/task/callback/switch {}                whether finished tasks are reported
 * The support servers (SupportDesk):
 *   GET  /loan/auspicious/help/list                         the help page's questions by category
 *   POST /loan/auspicious/feedback/upload (multipart file)  a feedback picture -> its url in info
 *   GET  /loan/auspicious/feedback/pic/{id}                 a picture uploaded before
 *   POST /money/feedback/add (feedbackDesc, contactWay...)  the help page's feedback form
 *   GET  /upgrade/check?client=&version=&channel=&vip=      the client's newest version
 *   GET  /message/api?Cmd=list|read|sign|logoff             the message centre
 *   POST /autoLog/collect?busi= (protobuf log batch)        kept in order (autoLogBatches())
 *   GET  /api-support/v1/exchange/currency?from=&to=A,B     exchange rates (ExchangeDesk)
 *   POST /logcollect/collect?em=s&token= (multipart "content")   an event statistics batch
 *                                                           (LogCollectService)
 *   POST /auto_log_tick/{create,history} (form)             the tagging tool's tags (TickService)
 *
 * The loan server's loan flow (LoanDesk), form POSTs with userId, answers {retCode, retMsg, info}:
 *   POST /loan/cardniuloan/{getLoanInfo, initLoanEntrance, getLoanCreditSwitchProduct, applyLoan,
 *        getTipsInfo, getLoanTerm, getActivityInfo, sureReleaseSucc, modifyLoanBankcard,
 *        reApplyLoan, loanRepayment, sureBackSucc}        the user's loan and its stages
 *   GET  /loan/cardniuloan/h5/<page>                        the loan flow's pages
 *                                                           (static/cardniuloan)
 * The risk server:
 *   POST /risk/appInfo/upload (source, scene, userId, udid, platform, model...)   a device report;
 *                                                           kept in order (deviceReports())
 *   POST /risk/loan/{contacts, callLogs, location, state} (userId, udid, data...)   the user's
 *                                                           loan data and loan state (RiskDesk)
 * The app's H5 pages are static files: /static/h5/bridge.html calls each request of the app's web
 * bridge (fenritra://app/..., fenritra://api/..., js2native-call:...) and logs the app's answers.
 *
 * The card OCR and scan/liveness log servers (OcrService): POST /ocr/... (no card is read from any
 * picture), GET /info/verfiy_api_id (the card SDK's licence check, refused), POST
 * /speed/log/app/upload and /speed/ocr/info/upload (kept).
 *
 * The user centre (accounts it stores, SMS codes it issues, tokens it checks; see UserCentre):
 *   ANY  /usercenter/v2/phones/{phone}/code                   SMS login code for phone -> session_id
 *   ANY  /usercenter/v2/phones/{phone}/credential (session_id, verify_code)
 *                                                           checks the code, registers an unknown
 *                                                           phone, answers a one-time login "code"
 *   ANY  /usercenter/oauth/token (grant_type password: username, password (DefaultCrypt), or
 *        code: code, or authorization_code: code)          the account's tokens
 *   PUT  /usercenter/oauth/token/refresh (refresh_token)     new tokens for a refresh token
 *   ANY  /usercenter/oauth/authorize (redirect_uri, client_key), signed in -> {code, redirect_uri}
 *   GET  /usercenter/v2/users/profile, /usercenter/v2/users/info   the signed-in account
 *   POST /usercenter/v2/users/phone/code {phone_num}         SMS code to a phone to bind
 *   POST /usercenter/v2/users/phone/bound/code               SMS code to the account's own phone
 *   POST /usercenter/v2/users/phone/bound/verify {phone_token}   checks that code
 *   POST /usercenter/v2/users/phone {phone_num, phone_token[, old_phone_token]}   bind or change
 *   DELETE /usercenter/v2/users/phone {phone_num, phone_token}   unbind
 *   POST /usercenter/v2/users/email?email=                   binds or changes the e-mail
 *   PUT  /usercenter/v2/users/password {new_pwd}             sets the password
 *   GET  /usercenter/v2/third-party/account (from, uuid, open_id, access_token)   the bound
 *                                                           account -> [{username, password}], or 204
 *   POST /usercenter/v2/third-party/account {from, uuid, open_id, access_token, nick_name, verify}
 *                                                           registers it with the captcha -> same
 *   GET  /usercenter/v2/users/third-party/bindings          -> {need_third_verify_code}
 *   GET  /usercenter/v2/captcha                             a captcha picture (PNG)
 *   POST /usercenter/v2/users/third-party/bind {from, uuid, open_id, access_token, nick_name}
 *   DELETE /usercenter/v2/users/third-party/unbind?from=    unbinds the signed-in account's one
 *   POST /usercenter/cmcc/login {access_token}              the one-tap token's number, registered
 *                                                           if new -> {phone_no, password, is_registered_user}
 *   GET  /bbs/fenritra/api/api_editnickname.php (sid, ikey, username)   sets the nickname
 *   GET  /bbs/fenritra/api/u_center_api.php (sid, ikey)      the signed-in user's forum uid and nickname
 * Failures answer 4xx with {"code", "message"}: 4112 a wrong account or password, 4113 a wrong or
 * used SMS code, 4887 a phone that another account holds, 401 no valid token.
 *
 * Start it from the command line with
 *   java -cp <test classes>:<gson> stubs.server.StubServer [port]
 * (port 0 or none: any free port); it prints the URL to hand to the app.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    private static final Gson GSON = new Gson();

    /** Folder holding data/ and static/. */
    private final File root;

    /** The card OCR servers and the scan and liveness log upload. */
    private final OcrService ocr = new OcrService();

    /** The bill-import server's Taobao import. */
    private final TaobaoImportService taobaoImport = new TaobaoImportService();
    private final PasswordMailService passwordMail = new PasswordMailService();

    /** The e-bank reimports and removals received since start ("import CMB name"), oldest first. */
    private final List<String> ebankRequests = Collections.synchronizedList(new ArrayList<String>());

    /** The customer-service chat: conversations, and the service's answers from its FAQ file. */
    private final CustomerService customerService;

    /** The repayment and member-centre servers: batch repayments, entrances, member grades. */
    private final RepayDesk repayDesk;

    /** The help list, the feedback pictures and form, the upgrade check. */
    private final SupportDesk supportDesk;

    /** The exchange rates the currency converter asks for. */
    private final ExchangeDesk exchangeDesk;

    /** The bodies of the analytics log batches received at /autoLog/collect, oldest first. */
    private final List<byte[]> autoLogBatches = Collections.synchronizedList(new ArrayList<byte[]>());

    /** Feedback entries received since start, oldest first. */
    private final List<JsonObject> feedbacks = Collections.synchronizedList(new ArrayList<JsonObject>());

    /** The user centre's accounts, codes and tokens. */
    private final UserCentre userCentre = new UserCentre();

    /** The pay server of the in-app UnionPay QR pay, under /unionpay/, for the user centre's users. */
    private final PayService pay = new PayService(userCentre);

    /** The loan server's loan flow, under /loan/cardniuloan/. */
    private final LoanDesk loanDesk;

    /** The risk server's loan data: contacts, call logs, position, loan state. */
    private final RiskDesk riskDesk = new RiskDesk();

    /** The log collect server of the event statistics (Count). */
    private final LogCollectService logCollect = new LogCollectService();

    /** The tag server of the analytics tagging tool. */
    private final TickService ticks = new TickService();

    /** Device reports the risk server received since start, oldest first. */
    private final List<JsonObject> deviceReports = Collections.synchronizedList(new ArrayList<JsonObject>());

    /** The home page's minimum version code when a test sets it, else data/home_page.json's. */
    private volatile Integer homeMinVersionCode;

    private HttpServer server;
    private ExecutorService executor;

    /** Serves the files of stubs/server under the working directory (the project folder). */
    public StubServer() {
        this(new File(System.getProperty("user.dir"), "stubs/server"));
    }

    public StubServer(File root) {
        this.root = root;
        this.repayDesk = new RepayDesk(root);
        this.customerService = new CustomerService(root);
        this.supportDesk = new SupportDesk(root);
        this.exchangeDesk = new ExchangeDesk(root);
        this.loanDesk = new LoanDesk(root);
    }

    /** Starts on any free loopback port. */
    public StubServer start() throws IOException {
        return start(0);
    }

    public synchronized StubServer start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/loan/auspicious/home/info", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                sendJson(exchange, 200, homePageInfo(params));
            }
        });
        server.createContext("/loan/auspicious/feedback/submit", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                if (!"POST".equals(exchange.getRequestMethod())) {
                    sendJson(exchange, 405, result(405, "method not allowed", null));
                    return;
                }
                sendJson(exchange, 200, submitFeedback(params));
            }
        });
        server.createContext("/usercenter/", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                UserCentre.Answer answer = userCentre.handle(exchange.getRequestMethod(),
                        exchange.getRequestURI().getPath().substring("/usercenter/".length()), params,
                        readJsonBody(exchange), exchange.getRequestHeaders().getFirst("Authorization"));
                if (answer.body == null) {
                    send(exchange, answer.status, new byte[0]);
                } else {
                    sendJson(exchange, answer.status, answer.body);
                }
            }
        });
        server.createContext("/usercenter/v2/captcha", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                send(exchange, 200, Base64.getDecoder().decode(pay.captchaImage(userCentre.newCaptcha())));
            }
        });
        server.createContext("/bbs/fenritra/api/api_editnickname.php", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                sendJson(exchange, 200, userCentre.editNickname(first(params, "sid"), first(params, "ikey"),
                        first(params, "username")));
            }
        });
        server.createContext("/bbs/fenritra/api/u_center_api.php", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                sendJson(exchange, 200, userCentre.communityInfo(first(params, "sid"), first(params, "ikey")));
            }
        });
        server.createContext("/autoLog/collect", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                if (!"POST".equals(exchange.getRequestMethod()) || isEmpty(first(params, "busi"))) {
                    sendJson(exchange, 400, result(400, "a POST with busi is required", null));
                    return;
                }
                autoLogBatches.add(readAll(exchange.getRequestBody()));
                sendJson(exchange, 200, result(0, "success", null));
            }
        });
        server.createContext(PayService.PREFIX, pay);
        for (String path : OcrService.PATHS) {
            server.createContext(path, ocr);
        }
        server.createContext(LoanDesk.PREFIX, loanDesk);
        server.createContext(RiskDesk.PREFIX, riskDesk);
        server.createContext(LogCollectService.PATH, logCollect);
        server.createContext(TickService.PREFIX, ticks);
        server.createContext("/risk/appInfo/upload", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                if (!"POST".equals(exchange.getRequestMethod())) {
                    sendJson(exchange, 405, result(405, "method not allowed", null));
                    return;
                }
                if (isEmpty(first(params, "udid")) || isEmpty(first(params, "source"))) {
                    sendJson(exchange, 200, result(1, "udid and source are required", null));
                    return;
                }
                JsonObject report = new JsonObject();
                for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                    report.addProperty(entry.getKey(), entry.getValue().get(0));
                }
                deviceReports.add(report);
                sendJson(exchange, 200, result(0, "成功", null));
            }
        });
        server.createContext(TaobaoImportService.PATH, taobaoImport);
        server.createContext("/datacenter/ebank/", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                String action = exchange.getRequestURI().getPath().substring("/datacenter/ebank/".length());
                boolean taken = "POST".equals(exchange.getRequestMethod()) && ("import".equals(action) || "delete".equals(action))
                        && !isEmpty(first(params, "bankCode")) && !isEmpty(first(params, "account"));
                if (taken) {
                    ebankRequests.add(action + " " + first(params, "bankCode") + " " + first(params, "account"));
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("resultSuccess", String.valueOf(taken));
                sendJson(exchange, 200, answer);
            }
        });
        server.createContext(PasswordMailService.PATH, passwordMail);
        server.createContext(CustomerService.PREFIX, customerService);
        server.createContext("/webroot/repayBatch/repay/", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                String path = exchange.getRequestURI().getPath();
                if (path.endsWith("/apply")) {
                    sendJson(exchange, 200, repayDesk.apply(first(params, "data")));
                } else if (path.endsWith("/confirm")) {
                    sendJson(exchange, 200, repayDesk.confirm(first(params, "data")));
                } else {
                    sendJson(exchange, 404, result(404, "not found: " + path, null));
                }
            }
        });
        server.createContext("/creditrepay/creditloan-recommend/main/product/skipInfo", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                sendJson(exchange, 200, repayDesk.skipInfo(readJsonBody(exchange), url()));
            }
        });
        server.createContext("/vip/kn-grade/", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                String path = exchange.getRequestURI().getPath().substring("/vip/kn-grade/".length());
                if (path.startsWith("task/finish/callback")) {
                    sendJson(exchange, 200, repayDesk.taskFinished(readJsonBody(exchange)));
                } else if (path.equals("task/callback/switch")) {
                    sendJson(exchange, 200, repayDesk.taskSwitch());
                } else if (path.equals("user/grade/info")) {
                    sendJson(exchange, 200, repayDesk.gradeInfo(readJsonBody(exchange), userCentre, url()));
                } else {
                    sendJson(exchange, 404, result(404, "not found: " + path, null));
                }
            }
        });
        server.createContext("/loan/auspicious/help/list", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                sendJson(exchange, 200, supportDesk.helpList());
            }
        });
        server.createContext("/loan/auspicious/feedback/upload", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                sendJson(exchange, 200, supportDesk.uploadPicture(exchange.getRequestHeaders().getFirst("Content-Type"),
                        readAll(exchange.getRequestBody()), url()));
            }
        });
        server.createContext("/loan/auspicious/feedback/pic/", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                String path = exchange.getRequestURI().getPath();
                SupportDesk.Picture picture = supportDesk.picture(path.substring("/loan/auspicious/feedback/pic/".length()));
                if (picture == null) {
                    sendJson(exchange, 404, result(404, "not found: " + path, null));
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type",
                        picture.contentType != null ? picture.contentType : "application/octet-stream");
                send(exchange, 200, picture.data);
            }
        });
        server.createContext("/money/feedback/add", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                sendJson(exchange, 200, supportDesk.addFeedback(params));
            }
        });
        server.createContext("/upgrade/check", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                JsonObject info = supportDesk.upgradeInfo(first(params, "client"), url());
                if (info == null) {
                    sendJson(exchange, 404, result(404, "unknown client: " + first(params, "client"), null));
                    return;
                }
                sendJson(exchange, 200, info);
            }
        });
        server.createContext("/message/api", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                sendJson(exchange, 200, supportDesk.messageCentre(params, url()));
            }
        });
        server.createContext(ExchangeDesk.PATH, new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                sendJson(exchange, 200, exchangeDesk.rates(first(params, "from"), first(params, "to")));
            }
        });
        server.createContext("/static/", new Handler() {
            @Override
            void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
                sendFile(exchange);
            }
        });
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        pay.setBaseUrl(url());
        return this;
    }

    /** Sets the home page's minimum version code (null: the data file's), as a new release would. */
    public void setHomeMinVersionCode(Integer minVersionCode) {
        homeMinVersionCode = minVersionCode;
    }

    /** The risk server's loan data, to read in tests. */
    public RiskDesk riskDesk() {
        return riskDesk;
    }

    /** The event statistics' log collect server. */
    public LogCollectService logCollect() {
        return logCollect;
    }

    /** The tagging tool's tag server. */
    public TickService ticks() {
        return ticks;
    }

    /** The device reports the risk server received, oldest first. */
    public List<JsonObject> deviceReports() {
        synchronized (deviceReports) {
            return new ArrayList<>(deviceReports);
        }
    }

    /** The loan server's loans, to read or set up in tests. */
    public LoanDesk loanDesk() {
        return loanDesk;
    }

    /** The port it listens on; only after start(). */
    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for app.server.url: scheme, loopback host and port, no path. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    /** The user centre's state: accounts, the SMS codes it sent, tokens. */
    public UserCentre userCentre() {
        return userCentre;
    }

    /** The customer-service chat's conversations, and an agent to write to a user. */
    public CustomerService customerService() {
        return customerService;
    }

    /** The e-bank reimports and removals received, oldest first. */
    public List<String> ebankRequests() {
        synchronized (ebankRequests) {
            return new ArrayList<>(ebankRequests);
        }
    }

    public PasswordMailService passwordMail() {
        return passwordMail;
    }

    public TaobaoImportService taobaoImport() {
        return taobaoImport;
    }

    /** The OCR servers' state: the logs and cards uploaded, the OCR paths asked. */
    public OcrService ocr() {
        return ocr;
    }

    /** The pay server's state, for tests to open accounts and read the SMS codes it "sent". */
    public PayService pay() {
        return pay;
    }

    /** The support state: the feedback pictures and the help page's feedback entries. */
    public SupportDesk supportDesk() {
        return supportDesk;
    }

    /** The repayment and member-centre state: batch SMS codes, repay records, member points. */
    public RepayDesk repayDesk() {
        return repayDesk;
    }

    /** The analytics log batches received so far: each an EventRecords.Events message, or several. */
    public List<byte[]> autoLogBatches() {
        synchronized (autoLogBatches) {
            return new ArrayList<>(autoLogBatches);
        }
    }

    /** The feedback entries received so far, as they were stored. */
    public List<JsonObject> feedbacks() {
        synchronized (feedbacks) {
            return new ArrayList<>(feedbacks);
        }
    }

    /**
     * Builds the home page answer from data/home_page.json, read on every request: the show list
     * sorted by sortOrder, pictures and the borrow link made absolute on this server, and
     * passVersionControl true when the app's versionCode reaches the file's minVersionCode.
     */
    JsonObject homePageInfo(Map<String, List<String>> params) throws IOException {
        JsonObject data = readJson(new File(root, "data/home_page.json"));
        int versionCode = parseInt(first(params, "versionCode"), 0);
        int minVersionCode = data.has("minVersionCode") ? data.get("minVersionCode").getAsInt() : 0;
        if (homeMinVersionCode != null) {
            minVersionCode = homeMinVersionCode;
        }

        JsonObject info = new JsonObject();
        info.addProperty("headTip", string(data, "headTip"));
        info.addProperty("headValue", string(data, "headValue"));
        info.addProperty("middleTip", string(data, "middleTip"));
        info.addProperty("buttonTip", string(data, "buttonTip"));
        info.addProperty("passVersionControl", versionCode >= minVersionCode);
        info.addProperty("jumpLink", absolute(string(data, "jumpPath")));
        info.addProperty("jumpFlag", string(data, "jumpFlag"));

        List<JsonObject> shows = new ArrayList<>();
        if (data.has("showList")) {
            for (JsonElement e : data.getAsJsonArray("showList")) {
                shows.add(e.getAsJsonObject());
            }
        }
        Collections.sort(shows, (a, b) -> Integer.compare(a.get("sortOrder").getAsInt(), b.get("sortOrder").getAsInt()));
        JsonArray showList = new JsonArray();
        for (JsonObject show : shows) {
            JsonObject item = new JsonObject();
            item.addProperty("name", string(show, "name"));
            item.addProperty("picture", absolute(string(show, "picture")));
            item.addProperty("value", string(show, "value"));
            item.addProperty("sortOrder", show.get("sortOrder").getAsInt());
            showList.add(item);
        }
        info.add("showList", showList);

        JsonObject answer = result(0, "success", info);
        answer.addProperty("tips", string(data, "tips"));
        return answer;
    }

    /**
     * Stores one feedback entry. The type must be loan, repay or other, and the description and
     * the contact must not be empty; info carries the new entry's number.
     */
    JsonObject submitFeedback(Map<String, List<String>> params) {
        String type = first(params, "type");
        String desc = first(params, "desc");
        String contact = first(params, "contact");
        if (!"loan".equals(type) && !"repay".equals(type) && !"other".equals(type)) {
            return result(1, "unknown feedback type: " + type, null);
        }
        if (isEmpty(desc)) {
            return result(2, "description is empty", null);
        }
        if (isEmpty(contact)) {
            return result(3, "contact is empty", null);
        }
        JsonObject entry = new JsonObject();
        JsonArray pics = new JsonArray();
        List<String> picList = params.get("pics");
        if (picList != null) {
            for (String pic : picList) {
                pics.add(pic);
            }
        }
        synchronized (feedbacks) {
            entry.addProperty("id", feedbacks.size() + 1);
            entry.addProperty("type", type);
            entry.addProperty("desc", desc);
            entry.addProperty("contact", contact);
            entry.add("pics", pics);
            entry.addProperty("time", System.currentTimeMillis());
            feedbacks.add(entry);
        }
        JsonObject answer = result(0, "success", null);
        answer.addProperty("info", String.valueOf(entry.get("id").getAsInt()));
        return answer;
    }

    private void sendFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File base = new File(root, "static").getCanonicalFile();
        File file = new File(base, path.substring("/static/".length())).getCanonicalFile();
        if (!file.getPath().startsWith(base.getPath() + File.separator) || !file.isFile()) {
            sendJson(exchange, 404, result(404, "not found: " + path, null));
            return;
        }
        byte[] body = readAll(new FileInputStream(file));
        exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
        send(exchange, 200, body);
    }

    private String absolute(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return url() + "/" + path;
    }

    private static JsonObject result(int code, String msg, JsonElement info) {
        JsonObject o = new JsonObject();
        o.addProperty("retCode", code);
        o.addProperty("retMsg", msg);
        if (info != null) {
            o.add("info", info);
        }
        return o;
    }

    private static JsonObject readJson(File file) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static String first(Map<String, List<String>> params, String key) {
        List<String> values = params.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".js")) return "application/javascript; charset=utf-8";
        if (name.endsWith(".css")) return "text/css; charset=utf-8";
        return "application/octet-stream";
    }

    static void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    /** The request body as a JSON object when it is sent as JSON, else an empty object. */
    private static JsonObject readJsonBody(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType == null || !contentType.startsWith("application/json")) {
            return new JsonObject();
        }
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = new JsonParser().parse(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** Query parameters, and for a form POST the form fields too; repeated names keep every value. */
    static Map<String, List<String>> params(HttpExchange exchange) throws IOException {
        Map<String, List<String>> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parseForm(String raw, Map<String, List<String>> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            List<String> values = into.get(name);
            if (values == null) {
                values = new ArrayList<>();
                into.put(name, values);
            }
            values.add(value);
        }
    }

    /** Reads the parameters, runs the endpoint, and turns a failure into a 500 answer. */
    private abstract static class Handler implements HttpHandler {

        abstract void handle(HttpExchange exchange, Map<String, List<String>> params) throws IOException;

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                handle(exchange, params(exchange));
            } catch (Exception e) {
                sendJson(exchange, 500, result(500, String.valueOf(e), null));
            } finally {
                exchange.close();
            }
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }
}
