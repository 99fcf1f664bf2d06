/*
 * Derives summaries of the user's cards from CardManager.queryCards(true): a numeric bill-type
 * code, a JSON array of bank cards, and a per-bank flag. Each method runs its own query, so the
 * methods share no state and can be called in any order. The type code is computed on a one-off
 * worker thread while the caller blocks for the answer.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoanTypeUtils {

    /**
     * 查询用户的银行卡和贷款的账单类型
     * <p>
     * 0：外来户 1：银行卡 2:网贷 3：网贷+银行卡
     */
    public static int queryLoanType() {
        // A fresh single-thread executor runs the task. Calling shutdown right after execute lets
        // that task finish and then releases the thread. If the wait is interrupted or the task
        // throws, the error is logged and 0 is returned.
        ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
        FutureTask<Integer> futureTask = new FutureTask<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return computeLoanType();
            }
        });

        int loan = 0;
        singleExecutor.execute(futureTask);
        singleExecutor.shutdown();
        try {
            loan = futureTask.get();
        } catch (InterruptedException | ExecutionException e) {
            Logger.printException(e);
        }
        Logger.debug("loanType", String.valueOf(loan));
        return loan;
    }

    private static int computeLoanType() {
        boolean isBankCard = false;
        boolean isLoan = false;

        int loanType = 0;
        List<CardItem> cards = CardManager.getInstance().queryCards(true);
        if (CollectionUtils.isNotEmpty(cards)) {
            for (CardItem card : cards) {
                if (!isBankCard && card instanceof BankCard2) {
                    isBankCard = true;
                }
                if (!isLoan && card instanceof LoanProductData) {
                    isLoan = true;
                }
                if (isBankCard && isLoan) {
                    break;
                }
            }
        }

        // Combines the two flags: bank card only gives 1, loan only gives 2, both give 3, and
        // neither, including an empty list, gives 0.
        if (isBankCard) {
            loanType = 1;
            if (isLoan) {
                loanType = 3;
            }
        } else if (isLoan) {
            loanType = 2;
        }
        return loanType;
    }

    /**
     * 获取银行卡列表
     */
    public static String buildVipBankJson() {
        List<CardItem> cards = CardManager.getInstance().queryCards(true);
        JSONArray jsonArray = new JSONArray();
        if(CollectionUtils.isEmpty(cards)) {
            return jsonArray.toString();
        }
        try {
            for (CardItem card : cards) {
                // Only BankCard2 entries with a non-empty card name are emitted, each as an object
                // holding bank_code and card_end. A JSONException stops the loop, and the entries
                // added so far are returned.
                if(card instanceof BankCard2) {
                    if (StringUtils.isNotEmpty(card.getCardName())) {
                        JSONObject jsonObject = new JSONObject();
                        String bankCode = BankHelper.getBankCode(card.getBankName());
                        String cardLast = card.getBillTypeHelper().getCardEnd();
                        jsonObject.put("bank_code", bankCode);
                        jsonObject.put("card_end", cardLast);
                        jsonArray.put(jsonObject);
                    }
                }
            }
        } catch (JSONException e) {
            Logger.printException(e);
        }
        Logger.debug("loanVip", jsonArray.toString());
        return jsonArray.toString();
    }

    /**
     * 判断贷款是否免息
     */
    public static boolean isLoanFreeOf(String bankName) {
        boolean result = false;
        List<CardItem> cardList = CardManager.getInstance().queryCards(true);
        if (!CollectionUtils.isEmpty(cardList)) {
            int summaryCount = 0;
            boolean isFreeLoanOf = true;
            for (CardItem item : cardList) {
                if (item instanceof AccountSummary) {
                    summaryCount++;
                    continue;
                }
                // A bank card or loan whose card name equals bankName, and whose BillTypeHelper is
                // null or has status 0, ends the method at once with false.
                if (item instanceof BankCard2 || item instanceof LoanProductData) {
                    String bank = item.getCardName();
                    if (StringUtils.equals(bankName, bank)) {
                        BillTypeHelper billHelper = item.getBillTypeHelper();
                        if (billHelper == null || billHelper.getStatus() == 0) {
                            return false;
                        }
                    }
                }
                if (StringUtils.equals(bankName, item.getCardName())) {
                    isFreeLoanOf = false;
                }
            }

            // The result is true only when at least one item is not an AccountSummary and no
            // non-summary item is named bankName. For example, with cards named X and Y and
            // bankName Z the result is true; with bankName X it is false.
            if (summaryCount >= cardList.size() || !isFreeLoanOf) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }
}
