/*
 * Builds regex rules for 长征公务卡 messages: the 消费 pattern from extractCardNumbers with code 0 and
 * the 存款 pattern from extractAmounts with code 1. Each MatchRule gets only a pattern and a code,
 * and the other overrides return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 长征公务卡消费与存款短信的匹配规则
 */
public class LongCreditCardSmsRules extends SmsBillParser {

    // 消费类规则
    @Override
    public List<MatchRule> extractCardNumbers(String sms) {
        List<MatchRule> rules = new ArrayList<>();
        // Example: 尾号*8888的长征公务卡于, then 5–10 characters, then 消费，金额88.00元 gives group 2 = 8888,
        // group 3 = 88 and group 6 = .00.
        rules.add(new MatchRule("尾号(.{1})?(\\d{2,6})的长征公务卡于.{5,10}消费.金额" +
                "(?:为|人民币|:|：|\\)|\\s)?" +
                "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0));
        return rules;
    }

    // 存款类规则
    @Override
    public List<MatchRule> extractAmounts(String sms) {
        List<MatchRule> rules = new ArrayList<>();
        rules.add(new MatchRule("尾号(.{1})?(\\d{2,6})的长征公务卡于.{5,10}存款.金额" +
                "(?:为|人民币|:|：|\\)|\\s)?" +
                "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1));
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
