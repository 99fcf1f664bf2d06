/*
 * Abstract base for SMS field extractors that shares two regexes, for card-number tails and
 * amounts; subclasses supply the extractor methods.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class SmsBillParser implements SmsFieldExtractor{

    /**
     * Either a keyword, an optional character and 2–6 digits (group 3), or digits (group 5)
     * followed by a keyword; "尾号1234" gives group 3 "1234".
     */
    public static final Pattern CARD_NO_PATTERN = Pattern
            .compile("(?:的卡|公务卡|白金卡|尾号|卡号|尾号是|尾号为|尾数为|尾数|账号|账户|贵卡|借记卡(：)?|信用卡|中银卡|四位|末4位|末４位|卡末|末位|后4位)(.{1})?(\\d{2,6})|(.{1})?(\\d{2,6})(?:的卡|公务卡|白金卡|尾号|卡号|尾号是|尾号为|尾数为|尾数|账号|账户|贵卡|借记卡(：)?|信用卡|中银卡|四位|末4位|末４位|卡末|末位|后4位)");
    public static final Pattern AMOUNT_PATTERN = Pattern.compile("(?:人民币|金额|入帐|支付|交易|消费|转账|还款|支出|存入|人民币元|网上银行|支取|转出|汇款|转入|转帐|取款|收入|取现|存款|工资|手续费|RMB|扣款|发生额=|充值|代发|CNY|发起|到账|现支|取出|转存|缴费|汇出|美元|存现|现存|预授权|偿还|转支|利息|扣费|汇入|代收|本位币|收费|网上购物|本金|交易费|提现|退货|现取|货款|减少|电费|代付|超级网银|增加|续存|撤销|充值话费|网银互联|扣除|结息|支付宝提|USD|欧元|代缴|扣年费|支付宝扣|港币|管理费|直付宝|圈存|燃气费|月供为|港元|扣电费|退汇|快捷|HKD|返奖|当地币|MOP|境外授权|THB|韩元|KRW|TWD|支出（.{2,15}）)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?");
}
