/*
 * Builds regex rules for three message forms: '羊城卡' messages with the card digits in parentheses,
 * account-number messages with fixed-width gaps, and credit card messages. The amount rules reuse
 * the first two forms with the shared credit-keyword list. Lists are built anew on each call and
 * the argument is never read, while times, merchants and balances return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class YangchengCardRules extends SmsBillParser{

    @Override
    public List<MatchRule> extractCardNumbers(String s) {
        List<MatchRule> cur = new ArrayList<>();

        // The digits sit inside escaped parentheses after '末四位', and 10 to 15 characters follow
        // '于' before the amount.
        String re = "羊城卡\\(末四位(.{1})?(\\d{2,6})\\)于(.{10,15})(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        cur.add(new MatchRule(re,0));

        String re1 = "您的账号(.{8})(.{1})?(\\d{2,6})(.{4})于(.{8,15})(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        // Widths are fixed: 8 characters after '您的账号', then the optional character and digits,
        // then exactly 4 characters before '于'. The extra pattern stops at the digits.
        cur.add(new MatchRule(re1,0,"账号(.{8})(.{1})?(\\d{2,6})",null));

        // '发生' is followed by 3 to 5 characters, and then '金额' introduces the amount.
        String re2 = "您尾号(.{1})?(\\d{2,6})的信用卡于(.{5,15})分发生(.{3,5})金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        cur.add(new MatchRule(re2,0));

        return cur;
    }

    @Override
    public List<MatchRule> extractAmounts(String s) {
        List<MatchRule> cur = new ArrayList<>();

        String re = "羊城卡\\(末四位(.{1})?(\\d{2,6})\\)于(.{10,15})" + "(返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)" + "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        cur.add(new MatchRule(re,1));

        String re1 = "您的账号(.{8})(.{1})?(\\d{2,6})(.{4})于(.{8,15})" + "(返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)" + "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?";
        // Same fixed-width account form as re1 in extractCardNumbers, with a credit keyword
        // required before the amount.
        cur.add(new MatchRule(re1,1,"账号(.{8})(.{1})?(\\d{2,6})",null));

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
        return null;
    }
}
