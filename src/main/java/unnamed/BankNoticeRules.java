/*
 * Builds regex match rules for account and 贷记卡 notices, grouped by the field list each method
 * returns. Many rules carry two extra patterns: a short one for the tail-number segment, and one
 * that starts at the transaction word and runs through the amount. Null is passed where a segment
 * pattern is not supplied, and the merchants method returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BankNoticeRules extends SmsBillParser{
    @Override
    public List<MatchRule> extractCardNumbers(String sms) {
        // Spending rule: the transaction word must come from the debit list (支出, 消费, 扣款, 转出 and so
        // on), with five to eighteen characters of date or place text between 账户 and that word. In
        // the amount, 1,364.57 matches the comma branch as 1 and ,364, plus .57, while 12000.00
        // fails that branch and falls back to \d+ for 12000.
        List<MatchRule> patterns = new ArrayList<>();
        //1:                       您账户6317于2022年02月04日18:13在商户1发生一笔1.00元(的消费)，
        //2:                          你尾号6767账户11月05日背后铅分支出人民币12000.00元
        //3:                           您账户2234在11月05日20:24，消费人民币150.00元，在线
        //4:                           您账户7782于09月07日收入公益离职金1,364.57元(代发，欢迎使用)。
        //5:                         你尾号1401的借记卡于（04-1121:12）通过卡面消费人民币12086.
        //6:                       您账户2104在11月05日21:45，通过卡面发生代付交易，人民币8.16元，在线
        patterns.add(new MatchRule("(您|你的)(.{1})?(\\d{2,6})账户(.{5,18})(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0,"(.{1})?(\\d{2,6})账户","(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return patterns;
    }

    @Override
    public List<MatchRule> extractAmounts(String sms) {
        // Income rules; every rule here passes 1 as the second argument except the last two, which
        // pass 0 and give null as the fourth pattern.
        List<MatchRule> patterns = new ArrayList<>();
        //1:          【美团消息】您尾号7066的贷记卡8-17 21:28在网银发生(汇入)人民币10000.00元,转账收入。
        //2:          您账户198400时间：8月24日12:00钱包账户转入人民币4000元
        //3:                          【银联提醒】您尾号66.9059的信用卡于09月01日18:25，转入支付宝来帐人民币542.81，
        //4:                           账户尾号6577于11月5日18:48柜面发生存现2800.00元，请注意核对账户余额。
        //5:                       您尾号2357的贷记卡于11月4日4：36转存入12500元,
        //6:                       您尾号1612的贷记卡于11月5日15:19自动还入中药费1902.14元。
        //7:                       您账户198400时间：8月25日13:20网银转账转入人民币200元
        //8:                       您账户2401在11月05日18:42 收入(发生):人民币12000.00元
        patterns.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的贷记卡.{8,15}在网银发生(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?转账收入", 1,null,"发生(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Generic income rule: a word from the income list follows five to eighteen characters
        // after 账户, and its fourth pattern starts at that word and runs through the amount.
        patterns.add(new MatchRule("您(.{1})?(\\d{2,6})账户(.{5,18})(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1,"(.{1})?(\\d{2,6})账户","(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Like the 网银 rule above, the type word, here 现存, comes after the amount, so 发生 is
        // followed directly by the optional prefix and the number.
        patterns.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的贷记卡.{8,15}在柜面发生(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?现存", 1,null,"发生(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Same shape with 转入 after the amount; eight to fifteen characters of date text must sit
        // between 贷记卡 and 发生.
        patterns.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的贷记卡.{8,15}发生(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?转入", 1,null,"发生(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Same shape again, with 自动还贷 as the trailing word.
        patterns.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的贷记卡.{8,15}发生(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?自动还贷", 1,null,"发生(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Matches 发生人民币 and then the amount after eight to sixteen characters of free text; the
        // optional prefix can absorb a second 人民币.
        patterns.add(new MatchRule("您(.{1})?(\\d{2,6})账户(.{8,16})发生人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0,"(.{1})?(\\d{2,6})账户",null));
        // 支出 is the only debit word in this list, matched after five to sixteen characters of free
        // text.
        patterns.add(new MatchRule("您(.{1})?(\\d{2,6})账户(.{5,16})支出(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0,"(.{1})?(\\d{2,6})账户",null));
        return patterns;
    }

    @Override
    public List<MatchRule> extractTimes(String sms) {
        // For a 丰收贷记卡 bill, \d+ takes the whole year-and-month digit run before 月份账单, and the
        // amount is the figure after 应还人民币.
        List<MatchRule> patterns = new ArrayList<>();
        //1: 您尾号1402的丰收贷记卡1811月份账单应还人民币51.56元，最低还款13元，记得尽快还款哦，到期还款日为2018年12月06日馄拌，退货却无法使用任何信用卡还款
        patterns.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的丰收贷记卡\\d+月份账单应还人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 4));
        return patterns;
    }

    /**
     * Returns null rather than an empty list, so a caller must check for null before iterating.
     */
    @Override
    public List<MatchRule> extractMerchants(String sms) {
        //无法提取
        return null;
    }

    @Override
    public List<MatchRule> extractBalances(String sms) {
        // The first rule matches verification-code messages: a digit code, a validity given in 秒
        // or 分钟, then 您, an account number and 正在向尾号, with single-character wildcards taking the
        // punctuation between these parts.
        List<MatchRule> patterns = new ArrayList<>();
        //1:                       您尾号3958的招行卡今日16:39消费人民币9999，扫二维码付款-标准版,余额7.51,【招商银行】
        //2:                        【中行】验证码为834690有效时间30分钟。您00871085账户正在向尾号1310 的哔哩哔哩电子....进行3000.00元的境内支付，非本人操作请拔打中国银行客服95566详询【中国银行】
        patterns.add(new MatchRule("(?:提醒|中行).验证码为\\d+有效时间\\d+(?:秒|分钟).您\\d+账户正在向尾号",-3));
        // Matches the literal 本期应付 and uses the five-argument form, passing null for both middle
        // patterns and 本期应付 again as the last argument.
        patterns.add(new MatchRule("本期应付",-3,null,null,"本期应付"));
        return patterns;
    }
}
