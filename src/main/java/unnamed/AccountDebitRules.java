/*
 * Supplies fixed regex match rules for SMS notices that start with 您的账户* followed by a short tail
 * number and a place after 在. Each override builds and returns a new list of MatchRule objects.
 * The times method returns an empty list, while merchants and balances return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AccountDebitRules extends SmsBillParser {
    @Override
    public List<MatchRule> extractCardNumbers(String sms) {
        // The type text between 发生 and 交易 is any two to six characters, with no keyword list, so
        // this rule is broader than the income rule below.
        List<MatchRule> patterns = new ArrayList<>();
        //你的账号*1234在商户1发生一笔1.00元(的消费)，3
        patterns.add(new MatchRule("您的账户\\*(.{1})?(\\d{2,6})在(.{4,10})发生(.{2,6})交易(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0));
        return patterns;
    }

    @Override
    public List<MatchRule> extractAmounts(String sms) {
        // One of the listed income words must come right before 交易, after up to four free
        // characters; the amount accepts 1,234 or 1234, an optional decimal such as .50, and an
        // optional currency word.
        List<MatchRule> patterns = new ArrayList<>();
        //1:您的账户*8052在微信零钱发生微信零钱通转入交易50人民币,, 2
        patterns.add(new MatchRule("您的账户\\*(.{1})?(\\d{2,6})在(.{4,10})发生(.{0,4})(返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)交易(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1));
        return patterns;
    }

    @Override
    public List<MatchRule> extractTimes(String sms) {
        //无格式要求
        return new ArrayList<>();
    }

    @Override
    public List<MatchRule> extractMerchants(String sms) {
        //无法提取
        return null;
    }

    @Override
    public List<MatchRule> extractBalances(String sms) {
        return null;
    }
}
