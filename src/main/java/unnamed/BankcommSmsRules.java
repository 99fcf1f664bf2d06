/*
 * Supplies the SMS rule sets for one bank by overriding the five rule methods of SmsBillParser:
 * card numbers, amounts, times, merchants and balances. Each method builds a new ArrayList of
 * MatchRule objects from regex strings and returns it. No method reads smsContent or any field, so
 * the rules do not depend on the message and no state is shared between calls. Most patterns reuse
 * one amount fragment: an optional sign, comma-grouped or plain digits, an optional fraction and
 * an optional currency word. Within extractAmounts, extractTimes, extractMerchants and
 * extractBalances, every rule passes the same integer as its second constructor argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 信用卡短信规则配置
 */
public class BankcommSmsRules extends SmsBillParser {

    /**
     * Returns five rules. The second argument is 0, except for the contract-number rule and the
     * quick-pay rule, which pass 7. Capture groups shift between patterns. The first rule's
     * (贷记卡|信用卡) group takes slot 4, so its amount integer is group 5 and its fraction is group 8.
     * The last rule has the same layout because of its (京东|淘宝|当当|亚马逊) group. The second rule has
     * no such group, so its amount starts at group 4.
     */
    @Override
    public List<MatchRule> extractCardNumbers(String smsContent) {
        // A new list is made on each call. A caller that changes the returned list therefore does
        // not change what later calls return.
        List<MatchRule> rules = new ArrayList<>();
        // 规则1: 贷记卡还款
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的卡于(.{5,25})(贷记卡|信用卡)还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0
        ));
        // 规则2: 个贷还款
        rules.add(new MatchRule(
                "卡号(.{1})?(\\d{2,6})于(.{5,25})交行个贷还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0
        ));
        // 规则3: 公积金贷款
        rules.add(new MatchRule(
                "您合同号为.{5,10}的公积金贷款于.{5,15}应归还贷款本息(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.并已扣款成功",
                7, null, "本息(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
        ));
        // 规则4: 支付宝快捷支付
        rules.add(new MatchRule(
                "正在进行交通银行支付宝快捷支付交易.交易金额.人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                7
        ));
        // 通用规则: 尾号消费
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6}).{0,14}于(.{5,20})(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0, "尾号(.{1})?(\\d{2,6})", "(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
        ));
        // The amount fragment accepts either comma-grouped digits with at most two separators or a
        // plain digit run. For example, "1,234,567.89" matches as 1, then "234," through the
        // optional middle group, then 567, then .89. "12,345" matches with the optional middle
        // group skipped.
        return rules;
    }

    /**
     * Every rule here passes 1 as its second argument. The card-tail fragment (.{1})?(\d{2,6})
     * allows one optional leading character before the digits: "尾号*1234" gives "*" in group 1 and
     * "1234" in group 2.
     */
    @Override
    public List<MatchRule> extractAmounts(String smsContent) {
        // This is a new list on every call, filled in the order the rules are written.
        List<MatchRule> rules = new ArrayList<>();
        // 规则1: 本期账单已还清
        MatchRule rule11 = new MatchRule(
                "您尾号(.{1})?(\\d{2,6})信用卡还款人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?，已还清本期账单",
                1
        );
        // This is the only rule in the file that sets ignoreKeyWordsFilterHandle. None of the
        // constructor forms used here takes that flag, so it is assigned after construction.
        rule11.ignoreKeyWordsFilterHandle = true;
        // rule11 goes in ahead of the later rule that has the same "您尾号…信用卡还款人民币" prefix. A
        // message such as "…还款人民币500.00元，已还清本期账单，可用额度为…" satisfies both patterns, because the "."
        // in the later pattern also matches the fullwidth comma.
        rules.add(rule11);
        // 规则2: 存入金额
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的卡于(.{5,25})(返奖|转存|代发)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1
        ));
        // 规则3: 电子商务划款
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的卡于.{5,15}电子商务划款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1, null, "划款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
        ));
        // 通用规则4: 贷记
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的卡于(.{8,15})在(.{2,6})贷记(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1, null, "贷记(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
        ));
        // 通用规则5: 转入
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的卡于.{5,25}(转入|存现)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1
        ));
        // 其他规则
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的信用卡.{10,50}消费成功.人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?已于.{5,15}入账",
                1
        ));
        // Each unescaped "." here matches exactly one character of any kind, such as a fullwidth
        // comma or period between the phrases.
        rules.add(new MatchRule(
                "您尾号(.{1})?(\\d{2,6})信用卡还款人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.已还清本期账单.可用额度为",
                1
        ));
        // The amount follows a literal ￥. The fourth argument leaves out the ￥ and ends with 退款,
        // so it is tied to the word after the amount rather than a word before it.
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})交行信用卡￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?退款已到账",
                1, null, "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?退款"
        ));
        // The main pattern requires a parenthesised number after 分红款. The lookbehind (?<=\)) in
        // the fourth argument makes the amount start right after a closing parenthesis. In
        // "分红款(3)500.00元" it therefore matches "500.00元".
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的卡于(.{8,15})在(.{2,6})分红款\\(\\d+\\)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1, null, "(?<=\\))(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
        ));
        // Here the amount must be followed by a literal 元, not by the optional currency group. The
        // card tail is a bare \d+ with no capture groups. The fourth argument stops at the
        // fraction, so 元 is not part of its match.
        rules.add(new MatchRule(
                "您获赠的刷卡金人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?元已导入您尾号\\d+的信用卡内.该刷卡金可在导入之日起",
                1, null, "人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"
        ));
        // "尾号." needs one extra character before the optional character and the digits. In
        // "尾号：*1234的卡于…" the "." takes "：", group 1 takes "*" and group 2 takes "1234".
        rules.add(new MatchRule(
                "尾号.(.{1})?(\\d{2,6})的卡于(.{8,25})入账(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1, null, "入账(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
        ));
        // This uses the same extra-character "尾号." prefix as the 入账 rule. The gap after "于" must
        // be 10 to 17 characters long.
        rules.add(new MatchRule(
                "尾号.(.{1})?(\\d{2,6})的卡于.{10,17}代付(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1, null, "代付(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
        ));
        // The third argument starts with 贵卡 to match this main pattern's prefix, while every other
        // card-tail argument in the file starts with 尾号.
        rules.add(new MatchRule(
                "贵卡(.{1})?(\\d{2,6})于.{15,25}退款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1, "贵卡(.{1})?(\\d{2,6})", "退款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
        ));
        // The returned list holds thirteen rules. Each one passes 1 as its second argument.
        return rules;
    }

    /**
     * Every rule here passes 4, a card-tail pattern as its third argument and a fifth string that
     * appears literally in its main pattern. Only the 账单金额为人民币 rule passes null as its fourth
     * argument.
     */
    @Override
    public List<MatchRule> extractTimes(String smsContent) {
        // The fourth argument of the 应还款额 rule omits the optional prefix alternation, so the
        // digits must come directly after ￥. The main pattern for 本期账单金额 matches the card tail as
        // a bare \d+ with no groups, while its third argument still carries the grouped tail
        // pattern.
        List<MatchRule> rules = new ArrayList<>();
        // 规则1: 账单生成
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})信用卡.{4,10}账单￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                4, "尾号(.{1})?(\\d{2,6})", "￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "账单"
        ));
        // 规则2: 已生成
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的信用卡.{4,10}(账单|应还款额)已生成.{1,2}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                4, "尾号(.{1})?(\\d{2,6})", "￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "已生成"
        ));
        // 规则3: 应还款额
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6}).{1,2}信用卡.{5,12}(账单|应还款额)已生成.{1,2}应还款￥[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                4, "尾号(.{1})?(\\d{2,6})", "应还款￥[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "已生成"
        ));
        // 规则4: 账单金额
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的信用卡.{8,15}账单金额为人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                4, "尾号(.{1})?(\\d{2,6})", null, "账单金额"
        ));
        // 规则5: 本期账单金额
        rules.add(new MatchRule(
                "您尾号\\d+信用卡本期账单金额为￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                4, "尾号(.{1})?(\\d{2,6})", "金额为￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "账单金额"
        ));
        // 规则6: 到期时间
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的信用卡.{4,10}账单应还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.到期时间为",
                4, "尾号(.{1})?(\\d{2,6})", "应还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "到期时间"
        ));
        // 规则7: 账单剩余应还款
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6}).?信用卡.{4,12}账单剩余应还款额￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.?剩余最低还款额￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                4, "尾号(.{1})?(\\d{2,6})", "应还款额￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "账单剩余应还款"
        ));
        // In the last rule the fourth argument is tied to "应还款额￥", which appears only before the
        // first of the two amounts, because the second amount follows "最低还款额￥". For
        // "…账单剩余应还款额￥1,000.00，剩余最低还款额￥100.00" it picks "1,000.00".
        return rules;
    }

    /**
     * Every rule here passes 9, a card-tail third argument and a fifth keyword. The 交行发生交易 rule
     * requires "\)" before the amount, and its fourth argument uses a lookbehind on ")". The two
     * 刷卡金 rules differ in where the amount sits: before "刷卡金" in the first, and after "刷卡金人民币" in
     * the second.
     */
    @Override
    public List<MatchRule> extractMerchants(String smsContent) {
        // A new list is built for each call, and the method's argument is not used.
        List<MatchRule> rules = new ArrayList<>();
        // 规则1: 银行转账
        rules.add(new MatchRule(
                "通过交行手机银行给您尾号(.{1})?(\\d{2,6})的卡汇入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                9, "尾号(.{1})?(\\d{2,6})", "汇入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "给您尾号"
        ));
        // 规则2: 交易发生提示
        rules.add(new MatchRule(
                "您尾号\\d+的卡于.{10,20}在交行发生交易.交易金额.{5,15}\\)[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                9, "尾号(.{1})?(\\d{2,6})", "(?<=\\))[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", "交行发生交易"
        ));
        // 规则3: 获得刷卡金
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的?信用卡.{0,3}获.{5,15}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?刷卡金",
                9, "尾号(.{1})?(\\d{2,6})", "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?刷卡金", "刷卡金"
        ));
        // 规则4: 人民币刷卡金
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的?信用卡.{0,3}获.{5,15}刷卡金人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                9, "尾号(.{1})?(\\d{2,6})", "人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", "刷卡金"
        ));
        // 规则5: 结汇
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6}).{0,4}于.{5,18}结汇(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                9, "尾号(.{1})?(\\d{2,6})", "结汇(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", "结汇"
        ));
        // The list holds five rules. The 结汇 rule allows up to four characters between the card
        // digits and "于".
        return rules;
    }

    /**
     * Every rule passes -3, null, null and a fifth string. Each fifth string except the
     * installment one is a literal substring of its own main pattern, for example "前有溢存款" inside
     * "当前有溢存款".
     */
    @Override
    public List<MatchRule> extractBalances(String smsContent) {
        // Several patterns here have no amount or card fragment at all, such as "额度恢复", "通过审核" and
        // "刷卡金". They match wherever that phrase appears in a message. Rules 13 and 18 each hold
        // two amount fragments, so in rule 13 the second amount's integer is group 5 and its
        // fraction is group 8.
        List<MatchRule> rules = new ArrayList<>();
        // 规则1: 溢存款
        rules.add(new MatchRule(
                "尾号为(.{1})?(\\d{2,6})的信用卡当前有溢存款人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                -3, null, null, "前有溢存款"
        ));
        // 规则2: 已激活
        rules.add(new MatchRule(
                "您尾号\\d+的交通银行信用卡已激活", -3, null, null, "已激活"
        ));
        // 规则3: 当前欠款
        rules.add(new MatchRule(
                "尾号为(.{1})?(\\d{2,6})的信用卡的当前欠款为人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                -3, null, null, "当前欠款为"
        ));
        // 规则4: 账单应还款
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的信用卡.{5,15}账单应还款额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                -3, null, null, "账单应还款"
        ));
        // 规则5: 账单已生成
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6}).{0,3}信用卡.{5,15}账单已生成",
                -3, null, null, "账单已生成"
        ));
        // 规则6: 自上一账单日后至目前未出账单
        rules.add(new MatchRule(
                "尾号为(.{1})?(\\d{2,6})信用卡自上一账单日后截至目前未出账单.{2,10}返还合计人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                -3, null, null, "未出账单"
        ));
        // 规则7: 存在逾期
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})交行信用卡.{2,5}人民币账单[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?存在逾期.请您尽快还款",
                -3, null, null, "存在逾期"
        ));
        // 规则8: 存在逾期（交通银行）
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的交通银行信用卡存在逾期.根据国家法规要求我行向人行上报您的逾期记录",
                -3, null, null, "存在逾期"
        ));
        // 规则9: 授信类贷款
        rules.add(new MatchRule(
                "您的尾号为(.{1})?(\\d{2,6})的还款账户有\\d+笔授信类贷款.将于",
                -3, null, null, "授信类贷款"
        ));
        // 规则10: 信用卡起调整
        rules.add(new MatchRule(
                "您尾号(.{1})?(\\d{2,6})的交行信用卡额度自\\d+年\\d+月\\d+日起调整至",
                -3, null, null, "起调整至"
        ));
        // 规则11: 额度已调升
        rules.add(new MatchRule(
                "您尾号(.{1})?(\\d{2,6}).{0,5}信用卡额度已调升",
                -3, null, null, "额度已调升"
        ));
        // 规则12: 额度已永久
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的交行信用卡(美元|人民币)额度已永久调至",
                -3, null, null, "额度已永久"
        ));
        // 规则13: 美元临时额度
        rules.add(new MatchRule(
                "即日起您尾号\\d+的信用卡人民币临时额度已调至[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.美元临时额度调至[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.有效期至",
                -3, null, null, "美元临时额度调至"
        ));
        // 规则14: 好享贷额度
        rules.add(new MatchRule(
                "您尾号\\d+交行信用卡已(获得|激活)[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?好享贷额度",
                -3, null, null, "好享贷额度"
        ));
        // 规则15: 好享贷服务
        rules.add(new MatchRule(
                "您尾号\\d+交行信用卡好享贷服务已签约.额度", -3, null, null, "好享贷服务"
        ));
        // 规则16: 超过信用额度
        rules.add(new MatchRule(
                "您尾号\\d+的交行信用卡人民币账户已超过信用额度[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.还款到账后可恢复可用信用额度",
                -3, null, null, "超过信用额度"
        ));
        // 规则17: 额度调整
        rules.add(new MatchRule(
                "您尾号\\d+(交行|的|的交行)(信用卡|卡片)(人民币|美元)?(临时)?额度(可临时调高|已永久调整|已调)至[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                -3, null, null, "额度"
        ));
        // 规则18: 消费分期
        rules.add(new MatchRule(
                "您尾号\\d+交行信用卡.{3,10}日(好享贷消费)?￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?中￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?已(按约定)?分",
                -3, null, null, "中￥"
        ));
        // 规则19: 本期应还款额
        rules.add(new MatchRule(
                "您尾号\\d+白金卡本期应还款额￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?.最低还款额￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?.到期还款日\\d+月\\d+日.截止\\d+月\\d+日本期剩余应还款额",
                -3, null, null, "本期应还款额"
        ));
        // 规则20: 可用积分
        rules.add(new MatchRule(
                "您尾号\\d+交行信用卡截至.{3,10}人民币和美金合计可用积分为",
                -3, null, null, "可用积分"
        ));
        // 规则21: 不满足分期条件
        rules.add(new MatchRule(
                "您尾号\\d+交行信用卡\\d+月\\d+日￥(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?因不满足分期条件未进行分期处理.请按账单金额安排还款",
                -3, null, null, "不满足分期条件"
        ));
        // 规则22: 按揭贷款
        rules.add(new MatchRule(
                "二手房按揭贷款于.{5,10}还款成功", -3, null, null, "按揭贷款"
        ));
        // 规则23: 额度恢复
        rules.add(new MatchRule(
                "额度恢复", -3, null, null, "额度恢复"
        ));
        // 规则24: 信用卡临时额度
        rules.add(new MatchRule(
                "信用卡临时额度", -3, null, null, "信用卡临时额度"));
        // 通过审核
        rules.add(new MatchRule(
                "通过审核", -3, null, null, "通过审核"
        ));
        // 恭喜获得
        rules.add(new MatchRule(
                "恭喜.?获得.{5,15}额度", -3, null, null, "恭喜"
        ));
        // 已分期
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6}).{1,5}金额.?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?已分\\d+期",
                -3, null, null, "已分\\d{0,2}期"
        ));
        // 刷卡金
        rules.add(new MatchRule(
                "刷卡金", -3, null, null, "刷卡金"
        ));
        // The installment rule's fifth string contains \d{0,2}, while its main pattern uses \d+
        // before 期. A message with "已分12期" satisfies both.
        return rules;
    }
}
