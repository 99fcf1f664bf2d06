/*
 * Supplies SmsBillParser rules for messages naming 花旗 cards, where the amount follows a CNY token
 * or 金额为. Each rule pairs a full pattern with a code and a sub-pattern for just the amount part.
 * The balance hook returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CitiBankSmsRules extends SmsBillParser {

    @Override
    public List<MatchRule> extractCardNumbers(String smg) {
        List<MatchRule> rules = new ArrayList<>();
        // A null third argument leaves the suffix sub-pattern unset. The fourth argument starts at
        // CNY, so it picks out the amount only.
        rules.add(new MatchRule("尾号(.{1})?(\\d{2,6})的花旗(借记卡|信用卡)发生(.{1,5})金额为CNY(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",0,null,"CNY(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Allows 6 to 25 characters after 于 before 发生交易. The currency tail is absent, so no
        // trailing 元 or RMB is consumed.
        rules.add(new MatchRule("尾号(.{1})?(\\d{2,6})的(?:花旗)?信用卡于.{6,25}发生交易(?:.金额为)?CNY(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",0,"尾号(.{1})?(\\d{2,6})","CNY(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        return rules;
    }

    @Override
    public List<MatchRule> extractAmounts(String smg) {
        List<MatchRule> rules = new ArrayList<>();
        // Here the amount comes before 于, and the message must end with 还款到账 or 还款到帐.
        rules.add(new MatchRule("尾号(.{1})?(\\d{2,6}).?的花旗银行信用卡CNY(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?于.{6,15}还款到(账|帐)",1,null,"CNY(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return rules;
    }

    @Override
    public List<MatchRule> extractTimes(String smg) {
        List<MatchRule> rules = new ArrayList<>();
        // The pattern requires 最低还款额CNY after the first amount. The sub-pattern begins at 应还款CNY,
        // so it selects the amount due and not the minimum.
        rules.add(new MatchRule("尾号(.{1})?(\\d{2,6})的花旗银行信用卡.{5,15}账单应还款CNY(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.最低还款额CNY",4,null,"应还款CNY(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return rules;
    }

    @Override
    public List<MatchRule> extractMerchants(String smg) {
        List<MatchRule> rules = new ArrayList<>();
        // The currency word may precede the number here, as in "金额为CNY88.00".
        rules.add(new MatchRule("尾号(.{1})?(\\d{2,6})的信用卡.{10,30}预授权.{3,10}金额为(?:元|人民币|美元|港币|欧元|RMB|CNY)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",9,null,"金额为(?:元|人民币|美元|港币|欧元|RMB|CNY)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        return rules;
    }

    @Override
    public List<MatchRule> extractBalances(String smg) {
        return null;
    }

    
}
