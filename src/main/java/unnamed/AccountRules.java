/*
 * Builds the regex MatchRule lists that SmsBillParser draws on for account and credit card
 * messages, where each message names its account by a few trailing digits. Each override creates a
 * new list on every call and never reads its String argument; extractTimes and extractBalances
 * return null instead of a list. Every pattern ends in the same amount tail: an optional
 * separator, an optional sign, a number written with comma groups or as plain digits, optional
 * decimals and an optional currency word.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AccountRules extends SmsBillParser{
    @Override
    public List<MatchRule> extractCardNumbers(String s) {
        List<MatchRule> cur = new ArrayList<>();

        // Group 2 takes the 2 to 6 trailing digits, and the optional single character before them
        // can take up a mask sign. In the amount tail, '1,234,567.89元' is read as '1,234,567' (1,
        // then 234, then 567) plus '.89'. The tail takes at most two commas, so '1,234,567,890'
        // stops at '1,234,567'.
        String re = "尾号为(.{1})?(\\d{2,6})的信用卡.{4,8}消费人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        cur.add(new MatchRule(re,0));

        String re2 = "尾数为(.{1})?(\\d{2,6})的账户于(.{10,15})分(.{2,6})(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        cur.add(new MatchRule(re2,0));

        String re3 = "您尾号为(.{1})?(\\d{2,6})的信用卡于(.{4,10})消费人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        cur.add(new MatchRule(re3,0));


        String re4 = "账户(.{1})?(\\d{2,6})于.{4,12}收费(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        // The two extra strings are the account-digit prefix and the fee-plus-amount suffix of
        // re4, split out as separate patterns.
        cur.add(new MatchRule(re4,0,"账户(.{1})?(\\d{2,6})","收费(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));

        return cur;
    }

    @Override
    public List<MatchRule> extractAmounts(String s) {
        List<MatchRule> cur = new ArrayList<>();

        // Same account form as re2 in extractCardNumbers, but the word right before the amount
        // must be one of the fixed credit words, such as salary, transfer in, interest or refund.
        String re = "尾数为(.{1})?(\\d{2,6})的账户于(.{10,15})分" + "(返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)" + "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        cur.add(new MatchRule(re,1));

        return cur;

    }

    @Override
    public List<MatchRule> extractTimes(String s) {
        return null;
    }

    @Override
    public List<MatchRule> extractMerchants(String s) {
        List<MatchRule> cur = new ArrayList<>();

        String re = "账户(.{1})?(\\d{2,6})于.{4,12}定期转活期(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        cur.add(new MatchRule(re,9,"账户(.{1})?(\\d{2,6})","定期转活期(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));

        String re1 = "账户(.{1})?(\\d{2,6})于.{4,12}公积金(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        // The last argument is the literal keyword '公积金', which also appears in the full pattern
        // and in the suffix pattern.
        cur.add(new MatchRule(re1,9,"账户(.{1})?(\\d{2,6})","公积金(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?","公积金"));


        return cur;
    }

    @Override
    public List<MatchRule> extractBalances(String s) {
        return null;
    }
}
