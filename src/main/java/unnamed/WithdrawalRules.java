/*
 * Supplies a single regex rule, for account withdrawal ('取款') messages, and every other method
 * returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalRules extends SmsBillParser{
    @Override
    public List<MatchRule> extractCardNumbers(String s) {
        List<MatchRule> cur = new ArrayList<>();

        String re = "您的账号.{11}(.{1})?(\\d{2,6})于.{10,20}取款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        // The main pattern skips exactly 11 characters after '您的账号'. The lookbehind pattern takes
        // only digits directly after '**', so in '…**1234…' it yields '1234'. Null stands in for
        // an amount pattern.
        cur.add(new MatchRule(re,0,"(?<=\\*\\*)\\d{2,6}",null));

        return cur;
    }

    @Override
    public List<MatchRule> extractAmounts(String s) {
        return null;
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
