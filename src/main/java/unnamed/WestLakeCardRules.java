/*
 * Builds regex rules for card messages keyed on '尾号' and trailing digits, several of which name
 * the '西湖卡' card directly. The card-number rules take a general '尾号…卡' form, a consumption form
 * and a withdrawal ('支取') form. The amount rules need a credit keyword, or a withdrawal followed
 * by '汇兑反'. One balance rule matches the main-account balance message, and times and merchants
 * return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WestLakeCardRules extends SmsBillParser{
    @Override
    public List<MatchRule> extractCardNumbers(String s) {
        List<MatchRule> cur = new ArrayList<>();

        // Up to 5 characters may sit between the digits and '卡', then 15 to 28 characters of any
        // text before the amount, so most messages with that shape match.
        String re = "尾号(.{1})?(\\d{2,6})(.{0,5})卡(.{15,28})(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        cur.add(new MatchRule(re,0));

        String re1 = "尾号(.{1})?(\\d{2,6}).{5,28}消费人民币[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?";
        // No separator or currency word surrounds this amount; the extra pattern is just the
        // '消费人民币' amount part of re1.
        cur.add(new MatchRule(re1,0,"消费人民币[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));

        String re2 = "尾号(.{1})?(\\d{2,6})(.{0,5})卡(.{5,28})支取(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        cur.add(new MatchRule(re2,0));

        return cur;
    }

    @Override
    public List<MatchRule> extractAmounts(String s) {
        List<MatchRule> cur = new ArrayList<>();

        String re = "尾号(.{1})?(\\d{2,6})(.{0,5})卡于(.{10,25})" + "(返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)" + "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        cur.add(new MatchRule(re,1));

        // Exactly one character must follow the amount, or the optional currency word, and then
        // '汇兑反'.
        String re1 = "尾号为(.{1})?(\\d{2,6})的西湖卡(.{15,28})支取(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?(.{1})汇兑反";
        cur.add(new MatchRule(re1,1));

        // Up to 10 characters may come between the credit keyword and the amount, whereas the
        // first amount rule needs them adjacent.
        String re2 = "尾号(.{1})?(\\d{2,6})(.{0,5})卡.{5,15}" + "(返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)" + ".{0,10}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        cur.add(new MatchRule(re2,1));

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
        List<MatchRule> cur = new ArrayList<>();

        // The group records whether the message says '不足' or '超过'.
        String re = "尾号(.{1})?(\\d{2,6})的西湖卡主帐户余额已(不足|超过)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        cur.add(new MatchRule(re,-3));

        return cur;
    }
}
