/*
 * Provides regex rules for card notices shaped as 尾号, tail digits, 于, date text, a transaction
 * word and an amount. One rule covers spending and one covers 来帐 income. The time, merchant and
 * balance methods return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CardExpenseRules extends SmsBillParser {
    @Override
    public List<MatchRule> extractCardNumbers(String sms) {
        // A debit word must be followed by a literal 人民币 before the amount, and up to four
        // characters may sit between the tail digits and 于.
        List<MatchRule> patterns = new ArrayList<>();
        //你的尾号3958的招行卡今日16:39消费人民币9999，    2
        patterns.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{0,4}于.{5,20}(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0,"尾号(.{1})?(\\d{2,6})","人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return patterns;
    }

    @Override
    public List<MatchRule> extractAmounts(String sms) {
        // The extra .? before the optional character lets up to two characters sit between 尾号 and
        // the two-to-six digit run; the card pattern repeats this.
        List<MatchRule> patterns = new ArrayList<>();
        //【银联提醒】您尾号66.9059的信用卡于09月01日18:25，转入支付宝来帐人民币542.81，
        patterns.add(new MatchRule("尾号.?(.{1})?(\\d{2,6}).{0,4}于.{5,20}(来帐)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1,"尾号.?(.{1})?(\\d{2,6})","来帐(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return patterns;
    }

    @Override
    public List<MatchRule> extractTimes(String sms) {
        return null;
    }

    @Override
    public List<MatchRule> extractMerchants(String sms) {
        return null;
    }

    @Override
    public List<MatchRule> extractBalances(String sms) {
        return null;
    }
}
