/*
 * Defines rules for savings-account withdrawal notices, one for 储蓄存款支出 and one for 取现, and both go
 * into the card-number list. The amounts and times methods return empty lists, and merchants and
 * balances return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 储蓄账户提现情况
 */
public class SavingsWithdrawalRules extends SmsBillParser {

    @Override
    public List<MatchRule> extractCardNumbers(String sms) {
        // Spells 帐户 with 帐 and expects one character on each side of the digits before 于. Unlike
        // the other rules, there is no optional prefix here, so the number must follow 人民币
        // directly, with only an optional sign or dot.
        List<MatchRule> patterns = new ArrayList<>();
        //您的账户1234于2023-02-27发生储蓄账户存款人民币1000，
        patterns.add(new MatchRule("您的帐户.\\d+.于.{5,15}发生储蓄存款支出人民币[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0,"帐户.(.{1})?(\\d{2,6})","人民币[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        //您的账户1234于2023-01-18发生现金取款人民币200，
        //您的账户1234于2023-02-13发生取现人民币200，
        MatchRule rule = new MatchRule("您的账户.{1}(.{1})?(\\d{2,6}).{1}于.{5,25}取现人民币[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0,"人民币[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?");
        // Only the cash-withdrawal rule sets ignoreVerifyCodeHandler, and it passes one trailing
        // amount pattern instead of card and amount patterns.
        rule.ignoreVerifyCodeHandler = true;
        patterns.add(rule);
        return patterns;
    }

    @Override
    public List<MatchRule> extractAmounts(String sms) {
        return new ArrayList<>();
    }

    @Override
    public List<MatchRule> extractTimes(String sms) {
        return new ArrayList<>();
    }

    @Override
    public List<MatchRule> extractMerchants(String sms) {
        return null;
    }

    @Override
    public List<MatchRule> extractBalances(String sms) {
        return null;
    }
}
