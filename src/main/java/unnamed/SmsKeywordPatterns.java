/*
 * Shared precompiled regexes for SMS parsing. They cover expense and income keyword lists that
 * must be followed later in the text by a currency marker, a currency-tagged amount, a card-tail
 * pattern and a run of three or more digits.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * 短信关键字表达式.
 */
public class SmsKeywordPatterns {
    /** 支出，消费，交易，支付 */
    public static final Pattern EXPENSE_PATTERN = Pattern.compile("(?:支出|消费|交易|支付|转出|取款|扣款|贷记卡转|发生|现支|转支|转取|"
            + "转账|取现|支取|个贷还款|代扣|社保扣|预付|现取|提现|电费|减少了|划出|扣费额)"
            + ".*(?:元|￥|人民币|RMB|美元|美金|港币|港元|HKD|USD)");

    /** 收入，存入 */
    public static final Pattern INCOME_PATTERN = Pattern.compile("(?:代收|工资|存入|入帐|奖金|收到|转入|收入|报销|津贴|汇入|"
            + "存款|返现|还款|发其它|转存|存现|现存|代发|发住房公积金|到帐|补贴|圈存|结息)"
            + ".*(?:元|￥|人民币|RMB|美元|美金|港币|港元|HKD|USD)");

    /**
     * Works like the bill amount pattern but with more currency words, 消费 as a prefix and ' 元'
     * with a space as a suffix. In CARD_NUMBER_PATTERN below, 尾号:1234 yields group 1 尾号, group 2
     * ':' and group 3 1234.
     */
    public static final Pattern CURRENCY_AMOUNT_PATTERN = Pattern.compile(
            "(?:(?:￥|RMB|人民币|人民币元|美元|美金|消费|港币|港元|HKD|USD)(?:(?:(?:\\d{1,3},\\d{3},\\d{3})|(?:\\d{1,3},\\d{3})|(?:[1-9]{1}\\d*)"
                    + "|(?:[0]{1}))(?:\\.(\\d){1,})?))" + "|(?:(?:(?:(?:\\d{1,3},\\d{3},\\d{3})|(?:\\d{1,3},\\d{3})|(?:[1-9]{1}\\d*)"
                    + "|(?:[0]{1}))(?:\\.(\\d){1,})?)(?:元| 元|人民币|美元|美金|港币|港元|HKD|USD))");
    /** 卡号 尾号 */
    public static final Pattern CARD_NUMBER_PATTERN = Pattern
            .compile("(?:(贵卡|尾号|卡号|尾数|末四位|后4位|末5位|帐户|账户.{0,2}|账号|帐号|卡)(.{1})?(\\d{2,6}))");
    /** 匹配三个或三个以上的数字 */
    public static final Pattern LONG_DIGITS_PATTERN = Pattern.compile("\\d{3,}");
}
