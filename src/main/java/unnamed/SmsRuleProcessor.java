/*
 * Applies the bank rules found for the sender's phone number, in list order, and stops at the
 * first rule whose pattern, keyword, card number and amount all resolve. By rule type the message
 * becomes not handled (3), a bill (1), a manual case (4) or a transaction (0), and card number,
 * amount and direction are filled in. A step that fails moves on to the next rule.
 */
package unnamed;

import com.beltezo.smsanalyze.model.sms.Sms;
import com.beltezo.smsanalyze.model.sms.SmsAnalyzeResult;

import java.math.BigDecimal;
import java.util.List;

public class SmsRuleProcessor {

    public void process(SmsAnalyzeResult result, BankRuleSource source) {
        matchRules(result, source);
    }

    private void matchRules(SmsAnalyzeResult result, BankRuleSource source) {
        Sms sms = result.getSms();
        String bank = result.getBankName();
        String phone = sms.getSmsPhone();
        String body = sms.getSmsBody();

        List<MatchRule> rules = source.findRules(phone);
        for (int i = 0; i < rules.size(); i++) {
            MatchRule r = rules.get(i);

            if (!r.matches(body)) {
                continue;
            }
            // Besides the rule's own match, the keyword must also give a non-empty first match in
            // the body.
            if (StringUtils.isEmpty(TextExtractor.findFirstMatch(body, r.keyword))) {
                continue;
            }

            // Type -3 ends the search straight away, before any card number or amount is read.
            if (r.type == -3) {
                result.getErrorMsgSb().append("\n短信主体为明确不处理类型");
                result.setSmsType(3);
                return;
            }

            result.getErrorMsgSb().append("\n短信主体验证成功：" + r.keyword);
            result.setIsIgnoreVerifyCodeHandler(r.ignoreVerifyCodeHandler);
            result.setIsIgnoreKeyWordsFilterHandle(r.ignoreKeyWordsFilterHandle);

            String cardNum;
            // Types 5 to 8 take a fixed card number instead of reading one from the text. Types 7
            // and 8 also overwrite r.type on the rule object, to 0 or 1.
            if (r.type == 6) {
                cardNum = defaultCardNum(bank);
            } else if (r.type == 7) {
                cardNum = defaultCardNum(bank);
                result.setTransType(0);
                r.type = 0;
                result.setSmsType(4);
                result.setManualHandleType(4);
            } else if (r.type == 8) {
                cardNum = defaultCardNum(bank);
                result.setTransType(1);
                r.type = 1;
                result.setSmsType(4);
                result.setManualHandleType(4);
            } else if (r.type == 5) {
                // Because the fixed card number is never empty, type 5 always turns into a bill
                // rule (type 4).
                cardNum = defaultCardNum(bank);
                if (!StringUtils.isEmpty(cardNum)) {
                    r.type = 4;
                }
            } else {
                // 默认行为
                if (!StringUtils.isEmpty(r.label)) {
                    // With a label, extractPayee selects the payee extractor; otherwise the last
                    // four digits after the label are taken.
                    if (r.extractPayee) {
                        cardNum = TextExtractor.extractPayee(body, r.label);
                    } else {
                        cardNum = TextExtractor.extractLastFourDigits(body, r.label);
                    }
                } else {
                    cardNum = TextExtractor.extractLastFourDigitsByPattern(body, SmsBillParser.CARD_NO_PATTERN);
                }
                if (r.type == 9) {
                    result.setSmsType(4);
                    result.setManualHandleType(3);
                }
            }

            // A rule with no card number is skipped, even when type 9 has already set sms type 4
            // on the result.
            if (StringUtils.isEmpty(cardNum)) {
                continue;
            }

            BigDecimal amount = null;

            if (StringUtils.isEmpty(r.value)) {
                amount = new AmountExtractor().extractAmountByPattern(body, SmsBillParser.AMOUNT_PATTERN, result);
            } else {
                amount = new AmountExtractor().extractAmount(body, r.value, result);
            }

            if (amount == null) {
                continue;
            }

            // A cardType of -1 leaves the card type unset.
            if (r.cardType != -1) {
                result.setCardType(r.cardType);
                result.setGotCardType(true);
            }

            // Bill rules keep the amount's sign and set a fixed bill day of 1 and repayment day of
            // 20.
            if (r.type == 4) {
                // 账单金额识别成功
                result.setSmsType(1);
                result.setBillDay(1);
                result.setRepaymentDay(20);
                result.setBillRepayAmount(amount);
                result.setCardNum(cardNum);
                result.getErrorMsgSb().append("\n验证为账单类型");
                return;
            }
            // Transactions store the absolute amount and keep the sign in the negative flag: for
            // example, -35.00 is stored as 35.00 with negative set to true.
            result.setNegative(amount.compareTo(BigDecimal.ZERO) < 0);
            if (result.isNegative()) {
                amount = amount.negate();
            }

            // A result already typed 4, by rule type 7, 8 or 9 or before this call, keeps that
            // type and gets only the card number and amount.
            if (result.getSmsType() == 4) {
                result.setCardNum(cardNum);
                result.setTradeMoney(amount);
                return;
            }
            result.setSmsType(0);
            result.setCardNum(cardNum);
            result.setTradeMoney(amount);
            result.getErrorMsgSb().append("\n验证为收支交易类型");
            if (r.type == 0) {
                result.setTransType(0);
                return;
            }
            if (r.type == 1) {
                result.setTransType(1);
                return;
            }
            // Other types default to expense (0). Type -2 turns a positive amount into income, and
            // any remaining type becomes income when the body contains one of the income words.
            result.setTransType(0);
            if (r.type == -2) {
                if (!result.isNegative()) {
                    result.setTransType(1);
                }
                return;
            }
            if (TextExtractor.matches(body, "(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)")) {
                result.setTransType(1);
            }

            // found, return direct result.
            return;
        }
    }

    /**
     * Returns 9999 whatever the bank, so rule types 5 to 8 always get a non-empty card number.
     */
    private String defaultCardNum(String bank) {
        return "9999";
    }

}
