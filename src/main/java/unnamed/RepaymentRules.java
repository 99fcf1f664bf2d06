/*
 * Builds regex rules for messages that start with '尾号' and 2 to 6 digits, then allow 2 to 20 free
 * characters before a repayment or transfer keyword and the amount. Only extractCardNumbers and
 * extractAmounts build lists, and the other three return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RepaymentRules extends SmsBillParser{
    @Override
    public List<MatchRule> extractCardNumbers(String s) {
        List<MatchRule> cur = new ArrayList<>();
        // A gap such as '信用卡已' (4 characters) between the digits and '还款' fits the 2 to 20 range.
        String re = "尾号(.{1})?(\\d{2,6}).{2,20}还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        cur.add(new MatchRule(re,0,"尾号(.{1})?(\\d{2,6})","还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));

        return cur;
    }

    @Override
    public List<MatchRule> extractAmounts(String s) {
        List<MatchRule> cur = new ArrayList<>();
        String re = "尾号(.{1})?(\\d{2,6}).{2,20}(转帐|账)+(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        // The full pattern accepts '转帐' or '账' one or more times in a row, while the suffix
        // pattern given to MatchRule takes a single occurrence.
        cur.add(new MatchRule(re,1,"尾号(.{1})?(\\d{2,6})","(转帐|账)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));

        return cur;
    }

    @Override
    public List<MatchRule> extractTimes(String s) {
        return null;
    }

    @Override
    public List<MatchRule> extractMerchants(String s) {
        return null;
    }

    @Override
    public List<MatchRule> extractBalances(String s) {
        return null;
    }
}
