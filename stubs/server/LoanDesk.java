/*
 * Stand-in for the loan server's loan flow (FenritraLoanService), kept by StubServer under
 * /loan/cardniuloan/. Each interface is a form POST with the user's id ("userId") and its own
 * fields; the answer is {retCode, retMsg, info}, retCode "00000" on success. The users' loans come
 * from data/loans.json when the desk is made and then live in memory:
 *   getLoanInfo (loanId)           the loan
 *   initLoanEntrance (productCode) the user's running loan, if any ({loanId})
 *   getLoanCreditSwitchProduct     the credit centre's switches: the file's products are open,
 *                                  and the pre-approval partner ("iqianzhan") while a test has
 *                                  set its switch (setMoneyStation)
 *   getCreditProductList           the credit centre's products (productDetails of the file): the
 *                                  amount the user may borrow, loanStatus 1 for the product of the
 *                                  user's running loan, 0 otherwise; totalAmount their sum
 *   getTipsInfo, getLoanTerm, getActivityInfo
 *   applyLoan (productCode, loanAmount, term)   the apply page's form: a user without a running
 *                                  loan gets a new one in review (1) -> {loanId}; otherwise "30009"
 *   sureReleaseSucc (loanId)       the payout is confirmed: the loan goes into repayment (6)
 *   modifyLoanBankcard (loanId)    accepted; the loan is paid out again once the card changes
 *   reApplyLoan (loanId, from)     the refused loan is dropped, so the user may apply again
 *   loanRepayment (loanId)         the debit goes through: the loan is repaid (8, debited)
 *   sureBackSucc (loanId)          the repaid loan is closed
 * A loan id that is not the user's gives "30008" (the loan's state changed).
 * GET /loan/cardniuloan/h5/<page> serves static/cardniuloan/<page>: the loan flow's pages.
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
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoanDesk implements HttpHandler {

    public static final String PREFIX = "/loan/cardniuloan/";


    private final File root;
    /** userId → the user's loan. */
    private final Map<String, JsonObject> loans = new LinkedHashMap<>();
    private final List<String> products = new ArrayList<>();
    private final JsonArray terms;
    private final JsonObject productDetails;
    private int nextLoanId = 30001;
    /** The pre-approval partner's switch info, or null while it is closed. */
    private JsonObject moneyStation;

    public LoanDesk(File root) {
        this.root = root;
        JsonObject data;
        try (Reader reader = new InputStreamReader(new FileInputStream(new File(root, "data/loans.json")), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read data/loans.json", e);
        }
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("loans").entrySet()) {
            loans.put(entry.getKey(), entry.getValue().getAsJsonObject());
        }
        for (JsonElement product : data.getAsJsonArray("products")) {
            products.add(product.getAsString());
        }
        terms = data.getAsJsonArray("terms");
        productDetails = data.getAsJsonObject("productDetails");
    }

    /** The user's loan as the desk holds it now, or null. */
    public synchronized JsonObject loanOf(String userId) {
        JsonObject loan = loans.get(userId);
        return loan == null ? null : loan.deepCopy();
    }

    /** Gives the user that loan (tests set up a stage with it). */
    public synchronized void putLoan(String userId, JsonObject loan) {
        loans.put(userId, loan.deepCopy());
    }

    /** Opens the pre-approval partner's switch with that info (knUserid, moneyStatus...), or closes it (null). */
    public synchronized void setMoneyStation(JsonObject info) {
        moneyStation = info == null ? null : info.deepCopy();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String action = exchange.getRequestURI().getPath().substring(PREFIX.length());
            if (action.startsWith("h5/")) {
                sendPage(exchange, action.substring("h5/".length()));
                return;
            }
            StubServer.sendJson(exchange, 200, answer(action, StubServer.params(exchange)));
        } catch (RuntimeException e) {
            StubServer.sendJson(exchange, 500, result("-500", String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    synchronized JsonObject answer(String action, Map<String, List<String>> params) {
        String userId = StubServer.first(params, "userId");
        JsonObject loan = userId == null ? null : loans.get(userId);
        String loanId = StubServer.first(params, "loanId");
        switch (action) {
            case "getLoanCreditSwitchProduct":
                return switchProducts(loan);
            case "getCreditProductList":
                return creditProducts(loan);
            case "initLoanEntrance": {
                JsonObject info = new JsonObject();
                if (loan != null) {
                    info.addProperty("loanId", loan.get("loanId").getAsString());
                }
                return result("00000", "成功", info);
            }
            case "getTipsInfo": {
                JsonObject info = new JsonObject();
                info.add("tips", new JsonArray());
                return result("00000", "成功", info);
            }
            case "getLoanTerm": {
                JsonObject info = new JsonObject();
                info.add("terms", terms.deepCopy());
                return result("00000", "成功", info);
            }
            case "getActivityInfo":
                return result("1", "暂无活动", null);
            case "applyLoan":
                return applyLoan(userId, loan, params);
            default:
                break;
        }
        if (loan == null || loanId == null || !loanId.equals(loan.get("loanId").getAsString())) {
            return result("30008", "借款状态已更新", null);
        }
        switch (action) {
            case "getLoanInfo":
                return result("00000", "成功", loan.deepCopy());
            case "sureReleaseSucc":
                loan.addProperty("loanStatus", 6);
                return result("00000", "成功", null);
            case "modifyLoanBankcard":
                return result("00000", "成功", null);
            case "reApplyLoan":
                loans.remove(userId);
                return result("00000", "成功", null);
            case "loanRepayment":
                loan.addProperty("loanStatus", 8);
                loan.addProperty("backingStatus", 2);
                return result("00000", "成功", null);
            case "sureBackSucc":
                loans.remove(userId);
                return result("00000", "成功", null);
            default:
                return result("404", "unknown interface: " + action, null);
        }
    }

    private JsonObject applyLoan(String userId, JsonObject running, Map<String, List<String>> params) {
        if (userId == null || userId.isEmpty()) {
            return result("30001", "请先登录", null);
        }
        if (running != null) {
            return result("30009", "您已有一笔借款在进行中", null);
        }
        String productCode = StubServer.first(params, "productCode");
        if (productCode == null || !products.contains(productCode)) {
            return result("30002", "产品不存在", null);
        }
        int amount;
        int term;
        try {
            amount = Integer.parseInt(StubServer.first(params, "loanAmount"));
            term = Integer.parseInt(StubServer.first(params, "term"));
        } catch (NumberFormatException e) {
            return result("30003", "借款金额或期限有误", null);
        }
        boolean termOffered = false;
        for (JsonElement offered : terms) {
            termOffered |= offered.getAsInt() == term;
        }
        if (amount < 500 || amount > 3000 || amount % 100 != 0 || !termOffered) {
            return result("30003", "借款金额或期限有误", null);
        }
        JsonObject loan = new JsonObject();
        loan.addProperty("loanId", "L" + nextLoanId++);
        loan.addProperty("productCode", productCode);
        loan.addProperty("loanStatus", 1);
        loan.addProperty("backingStatus", 0);
        loan.addProperty("loanAmount", amount);
        loan.addProperty("term", term);
        loan.addProperty("remainDays", term);
        loan.addProperty("fee", 0);
        loan.addProperty("overdueDays", 0);
        loan.addProperty("firstTime", true);
        loans.put(userId, loan);
        JsonObject info = new JsonObject();
        info.addProperty("loanId", loan.get("loanId").getAsString());
        return result("00000", "成功", info);
    }

    private JsonObject creditProducts(JsonObject running) {
        JsonArray list = new JsonArray();
        int total = 0;
        for (String code : products) {
            JsonObject details = productDetails.getAsJsonObject(code);
            JsonObject product = new JsonObject();
            product.addProperty("productCode", code);
            product.addProperty("productName", details.get("productName").getAsString());
            boolean applied = running != null && code.equals(running.get("productCode").getAsString());
            int amount = applied ? running.get("loanAmount").getAsInt() : details.get("maxAmount").getAsInt();
            product.addProperty("loanStatus", applied ? 1 : 0);
            product.addProperty("loanAmount", amount);
            JsonArray lines = details.getAsJsonArray("tips");
            JsonObject tip = new JsonObject();
            for (int i = 0; i < lines.size() && i < 3; i++) {
                tip.addProperty("des" + (i + 1), lines.get(i).getAsString());
            }
            product.add("tip", tip);
            list.add(product);
            total += amount;
        }
        JsonObject answer = result("00000", "成功", null);
        answer.add("product", list);
        answer.addProperty("totalAmount", total);
        return answer;
    }

    private JsonObject switchProducts(JsonObject running) {
        JsonObject product = new JsonObject();
        for (String code : products) {
            JsonObject white = new JsonObject();
            white.addProperty("productCode", code);
            white.addProperty("productNameCh", "借款");
            white.addProperty("whiteStatus", 1);
            product.add(code, result("00000", "成功", white));
        }
        if (moneyStation != null) {
            product.add("iqianzhan", result("00000", "成功", moneyStation.deepCopy()));
        }
        JsonObject answer = result("00000", "成功", new JsonArray());
        answer.add("product", product);
        answer.addProperty("entranceOpen", true);
        answer.addProperty("needEvaluate", false);
        answer.add("totalAmount", creditProducts(running).get("totalAmount"));
        return answer;
    }

    private void sendPage(HttpExchange exchange, String page) throws IOException {
        File base = new File(root, "static/cardniuloan").getCanonicalFile();
        File file = new File(base, page).getCanonicalFile();
        if (!file.getPath().startsWith(base.getPath() + File.separator) || !file.isFile()) {
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            StubServer.send(exchange, 404, ("not found: " + page).getBytes(StandardCharsets.UTF_8));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        StubServer.send(exchange, 200, StubServer.readAll(new FileInputStream(file)));
    }

    private static JsonObject result(String code, String msg, JsonElement info) {
        JsonObject o = new JsonObject();
        o.addProperty("retCode", code);
        o.addProperty("retMsg", msg);
        if (info != null) {
            o.add("info", info);
        }
        return o;
    }
}
