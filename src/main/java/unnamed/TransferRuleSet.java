/*
 * Supplies MatchRule lists for texts where a tail number is followed by 于 and later by 转出 or 转入.
 * Outgoing transfers go to the card-number hook, incoming ones to amounts, and a credit-loan
 * phrase to balances. The times and merchants hooks return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TransferRuleSet extends SmsBillParser {
    @Override
    public List<MatchRule> extractCardNumbers(String data) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        // The fourth argument restarts at the keyword, so 转出 appears in both patterns.
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{0,5}于.{2,35}(转出)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "尾号(.{1})?(\\d{2,6})", "转出(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return list;
    }

    @Override
    public List<MatchRule> extractAmounts(String data) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{0,5}于.{2,35}(转入)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "尾号(.{1})?(\\d{2,6})", "转入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return list;
    }

    @Override
    public List<MatchRule> extractTimes(String data) {
        return null;
    }

    @Override
    public List<MatchRule> extractMerchants(String data) {
        return null;
    }

    @Override
    public List<MatchRule> extractBalances(String data) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        // This rule alone has five arguments, and its pattern holds no amount group.
        list.add(new MatchRule("尾号.{1,10}信用贷款", -3, null, null, "信用贷款"));
        return list;
    }
}
