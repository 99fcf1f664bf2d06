/*
 * Supplies SmsBillParser rules for messages whose card suffix follows 尾号为, with a gap of 8 to 18
 * characters before the keyword. Only two hooks build lists; the other three return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MobileBankSmsRules extends SmsBillParser {

    @Override
    public List<MatchRule> extractCardNumbers(String smg) {
        List<MatchRule> rules = new ArrayList<>();
        // Uses the outgoing keyword set with code 0, but takes no sub-pattern arguments.
        rules.add(new MatchRule("尾号为(.{1})?(\\d{2,6}).{8,18}(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0));
        return rules;
    }

    @Override
    public List<MatchRule> extractAmounts(String smg) {
        return null;
    }

    @Override
    public List<MatchRule> extractTimes(String smg) {
        return null;
    }

    @Override
    public List<MatchRule> extractMerchants(String smg) {
        List<MatchRule> rules = new ArrayList<>();
        // The parentheses around 手机银行转账 are escaped, so they must appear literally. The amount
        // sub-pattern omits 人民币 and matches just the signed number.
        rules.add(new MatchRule("尾号为(.{1})?(\\d{2,6}).{8,18}入账\\(手机银行转账\\)人民币[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",9,"尾号为(.{1})?(\\d{2,6})","[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        return rules;
    }

    @Override
    public List<MatchRule> extractBalances(String smg) {
        return null;
    }

    
}
