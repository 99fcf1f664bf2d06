/*
 * Supplies lists of regex MatchRule objects for SMS texts naming an account by its tail digits,
 * grouped by the SmsBillParser hook that asks for them: outgoing patterns under card numbers,
 * credit-keyword patterns under amounts, and one transfer pattern under merchants. Each list is
 * built fresh per call, and the data argument is not read. The times and balances hooks return
 * null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CnyAccountRuleSet extends SmsBillParser {
    @Override
    public List<MatchRule> extractCardNumbers(String data) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        // The third argument is the account prefix of the main pattern on its own, and the fourth
        // is null.
        list.add(new MatchRule("(.{1})?(\\d{2,6})的账户于(.{5,15})人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "(.{1})?(\\d{2,6})的账户", null));
        list.add(new MatchRule("(.{1})?(\\d{2,6})账户(.{5,15})支出(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "(.{1})?(\\d{2,6})账户", null));
        // This rule needs 10 to 15 characters before 支取人民币, where the account rules allow 5 to 15.
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})的借记卡(.{10,15})支取人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})的账户.{1,20}支取(?:元|人民币|美元|港币|欧元|RMB|CNY)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 0));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})的账户.{1,20}转入.{1,15}账户(?:元|人民币|美元|港币|欧元|RMB|CNY)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 0));
        // Here 账户 or 信用卡 follows the digits directly, and the next rule requires 的 between them.
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})(账户|信用卡).{1,20}消费[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})的(账户|信用卡).{1,20}消费[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0));
        return list;
    }

    @Override
    public List<MatchRule> extractAmounts(String data) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        // A message whose keyword before 人民币 is not in this alternation fails the rule.
        list.add(new MatchRule(
                "(.{1})?(\\d{2,6})的账户于(.{5,15})(返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
                , 1, "(.{1})?(\\d{2,6})的账户", null));
        list.add(new MatchRule(
                "(.{1})?(\\d{2,6})的账户于(.{3,8})日绩效节日费营销费用等人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
                , 1, "(.{1})?(\\d{2,6})的账户", null));
        list.add(new MatchRule("(.{1})?(\\d{2,6})账户(.{5,15})收入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "(.{1})?(\\d{2,6})账户", null));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})的账户.{1,20}到帐(?:元|人民币|美元|港币|欧元|RMB|CNY)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 1));
        return list;
    }

    @Override
    public List<MatchRule> extractTimes(String data) {
        return null;
    }

    @Override
    public List<MatchRule> extractMerchants(String data) {
        List<MatchRule> list = new ArrayList<MatchRule>();
        // The currency list before the amount is wider than the unit list after it, and the fourth
        // argument repeats that currency-to-amount tail alone.
        list.add(new MatchRule(
                "(.{1})?(\\d{2,6})的账户于(.{5,15})转账.{0,8}(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                9, "(.{1})?(\\d{2,6})的账户",
                "(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return list;
    }

    @Override
    public List<MatchRule> extractBalances(String data) {
        return null;
    }
}
