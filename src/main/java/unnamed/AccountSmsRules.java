/*
 * Builds regex match rules for 您尾号…的账户于… messages. extractCardNumbers returns the 消费 pattern with
 * code 0, and extractAmounts returns the 汇入汇款 pattern with code 1. The other three overrides
 * return null, and no method reads its sms argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 尾号账户消费与汇入汇款短信的匹配规则
 */
public class AccountSmsRules extends SmsBillParser {

    // 消费类规则
    @Override
    public List<MatchRule> extractCardNumbers(String sms) {
        List<MatchRule> rules = new ArrayList<>();
        // Example: 您尾号*1234的账户于, then 15–25 characters, then 消费1,234.50元 gives group 2 = 1234,
        // group 4 = 1,234 and group 7 = .50.
        rules.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的(账户|帐号)于.{15,25}消费(?:元|人民币|美元|港币|欧元|RMB|CNY)?" +
                "(?:为|人民币|:|：|\\)|\\s)?" +
                "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0, null, null));
        return rules;
    }

    // 汇入汇款类规则
    @Override
    public List<MatchRule> extractAmounts(String sms) {
        List<MatchRule> rules = new ArrayList<>();
        rules.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的(账户|帐号)于.{15,25}汇入汇款(?:元|人民币|美元|港币|欧元|RMB|CNY)?" +
                "(?:为|人民币|:|：|\\)|\\s)?" +
                "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1, null, null));
        return rules;
    }

    @Override
    public List<MatchRule> extractTimes(String sms) {
        return null;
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
