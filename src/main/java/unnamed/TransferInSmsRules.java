/*
 * Has no card-number rules and offers two amount rules, both tagged 1, for 转入 and 存款 texts; the
 * time, merchant and balance extractors return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TransferInSmsRules extends SmsBillParser {

    @Override
    public List<MatchRule> extractCardNumbers(String content) {
        return null;
    }

    @Override
    public List<MatchRule> extractAmounts(String content) {
        List<MatchRule> rules = new ArrayList<>();
        // Tail digits, then 于 and 8–15 characters before 转入. For example,
        // 尾号1234于05月01日10:00转入5,000.00元 gives tail 1234, amount 5,000 through the comma branch,
        // and fraction .00.
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})于.{8,15}转入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1));
        // Requires the 您 prefix and 账户 directly after the tail, then 4–25 characters before 存款.
        rules.add(new MatchRule(
                "您尾号(.{1})?(\\d{2,6})账户.{4,25}存款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1));
        return rules;
    }

    @Override
    public List<MatchRule> extractTimes(String content) {
        return null;
    }

    @Override
    public List<MatchRule> extractMerchants(String content) {
        return null;
    }

    @Override
    public List<MatchRule> extractBalances(String content) {
        return null;
    }
}
