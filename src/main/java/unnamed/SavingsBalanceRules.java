/*
 * Supplies two match rules for savings-account SMS texts, each built anew on every call:
 * extractCardNumbers gives a spending rule with code 0, and extractAmounts gives a deposit rule
 * with code 1. The other three overrides return null. Both rules need 余额 one or two characters
 * after the amount, and both pass the same tail and amount patterns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SavingsBalanceRules extends SmsBillParser {

    @Override
    public List<MatchRule> extractCardNumbers(String message) {
        List<MatchRule> rules = new ArrayList<>();
        // The tail and the keyword must be 10 to 30 characters apart, so a message with fewer
        // characters between them does not match.
        MatchRule rule = new MatchRule("尾号(.{1})?(\\d{2,6})(?:芙蓉卡|存折|账户|现金支票|储蓄(?:存款特种)?存单).{10,30}(?:消费|取现|转出|取出|支付).{0,40}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.{1,2}余额", 0, "尾号(.{1})?(\\d{2,6})", "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.{1,2}余额");
        rules.add(rule);
        return rules;
    }

    @Override
    public List<MatchRule> extractAmounts(String message) {
        List<MatchRule> rules = new ArrayList<>();
        // 账户 is not among the account kinds here, so a deposit message naming 账户 does not match
        // this rule.
        MatchRule rule = new MatchRule("尾号(.{1})?(\\d{2,6})(?:芙蓉卡|存折|现金支票|储蓄(?:存款特种)?存单).{10,30}(?:存款|存入|转入|收到|入账|收入|存现|现存|到账).{0,40}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.{1,2}余额", 1, "尾号(.{1})?(\\d{2,6})", "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.{1,2}余额");
        rules.add(rule);
        return rules;
    }

    @Override
    public List<MatchRule> extractTimes(String message) {
        return null;
    }

    @Override
    public List<MatchRule> extractMerchants(String message) {
        return null;
    }

    @Override
    public List<MatchRule> extractBalances(String message) {
        return null;
    }
}
