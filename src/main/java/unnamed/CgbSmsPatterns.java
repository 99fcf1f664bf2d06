/*
 * Supplies lists of MatchRule objects for card SMS texts by overriding five hooks of
 * SmsBillParser. Each override builds a new list on every call from constant patterns, so calls
 * share no state and can run in any order. Every rule pairs a full regular expression with an
 * integer code, which is the same for all rules in one method. Some rules also pass slices of the
 * full pattern, such as the card-digit part or the amount part, or a plain keyword. Most patterns
 * reuse one amount fragment: an optional lead word, an optional sign, a number and an optional
 * currency word.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CgbSmsPatterns extends SmsBillParser {
    /**
     * All four rules carry code 0. The last two pass both a card-digit slice and an amount slice,
     * and each slice is copied from its full pattern.
     */
    @Override
    public List<MatchRule> extractCardNumbers(String input) {
        List<MatchRule> rules = new ArrayList<>();
        // The third argument is null, so this rule gives only the amount slice, which starts at
        // 扣收. In the shared amount fragment, "1,234.50" matches as 1, then ,234, then .50;
        // "12,345,678" uses the optional middle group. "1234" fails the comma branch and falls to
        // \d+.
        rules.add(new MatchRule(
                "四位为(.{1})?(\\d{2,6})的信用卡帐户已成功开通(.{15,30})卡内扣收(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0,
                null,
                "扣收(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
        ));
        rules.add(new MatchRule(
                "您尾号(.{1})?(\\d{2,6})广发卡进行同卡自动购汇还款.转出人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0
        ));
        // .{20,50} needs 20 to 50 characters of any text between the digits and 转账; a gap outside
        // that range makes the rule miss.
        rules.add(new MatchRule(
                "四位(.{1})?(\\d{2,6}).{20,50}转账(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0,
                "四位(.{1})?(\\d{2,6})",
                "转账(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
        ));
        // The year, month, day and time parts are all optional, and the time may use an ASCII or
        // full-width colon or 时/分. The amount slice starts at the verb list, and this pattern has
        // no currency suffix.
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})广发卡(\\d{2,4}年)?(\\d{1,2}月)?(\\d{1,2}日)?((\\d{1,2}(:|：)\\d{1,2})|(\\d{1,2}时\\d{1,2}分))?(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                0,
                "尾号(.{1})?(\\d{2,6})",
                "(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"
        ));
        return rules;
    }

    @Override
    public List<MatchRule> extractAmounts(String input) {
        List<MatchRule> rules = new ArrayList<>();
        // Code 1 here. The day and time are required, and 1 to 5 characters of any text must
        // follow 消费还原 before the amount.
        rules.add(new MatchRule(
                "末四位(.{1})?(\\d{2,6})于\\d{1,2}日\\d{1,2}时\\d{1,2}分消费还原.{1,5}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                1,
                "消费还原.{1,5}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"
        ));
        // The full pattern starts at 支出 and must end with 失败，已退款 after 2 to 5 non-digit
        // characters, so the 尾号 slice does not occur inside it.
        rules.add(new MatchRule(
                "支出[^0-9]{2,5}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?[^0-9]{2,5}失败，已退款",
                1,
                "尾号(.{1})?(\\d{2,6})",
                "支出[^0-9]{2,5}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"
        ));
        return rules;
    }

    @Override
    public List<MatchRule> extractTimes(String input) {
        List<MatchRule> rules = new ArrayList<>();
        // Code 4. After the amount, the pattern needs 1 or 2 characters and then 最低还款, as in
        // 人民币账单金额1,234.00元，最低还款.
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})广发卡\\d{1,2}月((人民币|美元)欠款|人民币账单金额)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.{1,2}最低还款",
                4,
                "(欠款|金额)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
        ));
        rules.add(new MatchRule(
                "尾号为(.{1})?(\\d{2,6})的卡片上期账单金额.{1,2}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.{1,2}最低还款",
                4,
                "账单金额.{1,2}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
        ));
        return rules;
    }

    @Override
    public List<MatchRule> extractMerchants(String input) {
        List<MatchRule> rules = new ArrayList<>();
        // Code 9. \d{4} accepts exactly four digits, unlike the 2 to 6 range used elsewhere.
        // Because the text already ends in 金额为人民币, the optional lead word can match only a second
        // 人民币 or nothing.
        rules.add(new MatchRule(
                "您尾号\\d{4}广发卡银联跨行还款成功，金额为人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                9,
                "尾号\\d{4}",
                "人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"
        ));
        return rules;
    }

    @Override
    public List<MatchRule> extractBalances(String input) {
        List<MatchRule> rules = new ArrayList<>();
        rules.add(new MatchRule(
                "财智金已(?:获批|成功登记)",
                -3
        ));
        rules.add(new MatchRule(
                "广发卡（末四位\\d{4}）(?:已过本期缴款日|(?:因仍未缴纳帐款，)?已暂被停用|欠款总额)",
                -3
        ));
        rules.add(new MatchRule(
                "分期已受理",
                -3
        ));
        rules.add(new MatchRule(
                "广发卡\\d{1,2}月帐户存款为",
                -3
        ));
        rules.add(new MatchRule(
                "【账单分期，轻松还款】.{5,15}广发(信用)?卡当期已出账单可分期金额为",
                -3
        ));
        rules.add(new MatchRule(
                ".{16,26}广发(信用)?卡当期已出账单总金额中.可分期金额",
                -3
        ));
        // This is a looser form of the previous rule. It allows 16 to 36 characters of any text
        // between 广发(信用)? and 可分期金额.
        rules.add(new MatchRule(
                ".{16,26}广发(信用)?.{16,36}.可分期金额",
                -3
        ));
        rules.add(new MatchRule(
                "您尾号\\d+的信用卡失卡保障于\\d+月\\d+日失效.马上消费",
                -3
        ));
        rules.add(new MatchRule(
                "您尾号\\d+广发卡\\d+月账单可分期.?回复",
                -3,
                null,
                null,
                "账单可分期"
        ));
        rules.add(new MatchRule(
                "您尾号\\d+广发卡截止至\\d+月\\d+号账单日人民币存款",
                -3
        ));
        rules.add(new MatchRule(
                "您尾号\\d+的信用卡失卡保障于\\d+月\\d+日失效.马上消费",
                -3
        ));
        rules.add(new MatchRule(
                "您尾号\\d+广发信用卡.{2,5}账单.{2,5}自动转账划款成功",
                -3,
                null,
                null,
                "自动转账划款"
        ));
        // This is the only rule here that captures an amount, taken after 余. 未缴 must follow right
        // after the optional currency word.
        rules.add(new MatchRule(
                "末四位(.{1})?(\\d{2,6}).{0,2}余(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?未缴",
                -3,
                null,
                null,
                "未缴"
        ));
        return rules;
    }
}
