/*
 * Supplies the bank-specific regex rules that SmsBillParser consumes for transaction SMS text.
 * Each override builds a fresh list of MatchRule objects, each pairing a whole-message pattern
 * with an integer code and, in some rules, two narrower patterns that repeat the card-tail and
 * amount fragments of the whole pattern. Patterns accept both ASCII and full-width forms of "="
 * and parentheses, so half- and full-width punctuation in messages both match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Regex match rules for transaction SMS from Ningbo Bank and Huitong credit cards.
public class BankAmountPatterns extends SmsBillParser {
    @Override
    public List<MatchRule> extractCardNumbers(String sms) {
        List<MatchRule> matchRules =new ArrayList<>();
        // The amount fragment takes an optional sign, then digits with at most two comma groups
        // plus decimals. For example, "1,234,567.89" matches as 1, 234, 567 and .89, while
        // "1,234,567,890" stops after 567.
        matchRules.add(new MatchRule("业务种类(=|＝)(.{2,5})帐号后四位(=|＝)(.{1})?(\\d{2,6})(.{1})发生额(=|＝)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0,null,"发生额(=|＝)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // This rule passes only the pattern and code, leaving both narrower patterns unset, unlike
        // the four-argument rules.
        matchRules.add(new MatchRule("汇通信用卡(（|\\()尾号(.{1})?(\\d{2,6})(）|\\))发生一笔(.{1,6})金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0));
        // The third and fourth arguments copy the card-tail and amount fragments of the full
        // pattern, so each can be found on its own.
        matchRules.add(new MatchRule("宁波银行.业务种类.{0,4}(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费).?帐号后四位.(.{1})?(\\d{2,6}).发生额.(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "后四位.(.{1})?(\\d{2,6})","发生额.(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        matchRules.add(new MatchRule("宁波银行.业务种类.{0,4}信用卡还款.?帐号后四位.(.{1})?(\\d{2,6}).发生额.(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "后四位.(.{1})?(\\d{2,6})","发生额.(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        matchRules.add(new MatchRule("业务种类(=|＝)(还贷|转存),尾号(=|＝)(.{1})?(\\d{2,6})(.{1})发生额(=|＝)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, null, "发生额(=|＝)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Unlike the other rules here, this pattern has no trailing currency word, so the match
        // ends at the number.
        matchRules.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{2,6}(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 0, "尾号(.{1})?(\\d{2,6})", "(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        return matchRules;
    }

    @Override
    public List<MatchRule> extractAmounts(String sms) {
        List<MatchRule> matchRules = new ArrayList<>();
        matchRules.add(new MatchRule("业务种类(=|＝)(工资|转存|代发|网银转入)(.)帐号后(四|4)位(=|＝)(.{1})?(\\d{2,6})(.)发生额(=|＝)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, null, "发生额(=|＝)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        matchRules.add(new MatchRule("汇通信用卡(（|\\()尾号(.{1})?(\\d{2,6})(）|\\))发生一笔(返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费).金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1));
        matchRules.add(new MatchRule("宁波银行.业务种类.{1,5}(存).{1,3}帐号后四位.(.{1})?(\\d{2,6}).发生额.(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, null, "发生额.(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        matchRules.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{2,6}存款.?金额.?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, "尾号(.{1})?(\\d{2,6})", "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        matchRules.add(new MatchRule("业务种类(=|＝)(网银转入),尾号(=|＝)(.{1})?(\\d{2,6})(.{1})发生额(=|＝)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1, null, "发生额(=|＝)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return matchRules;
    }

    @Override
    public List<MatchRule> extractTimes(String sms) {
        List<MatchRule> matchRules = new ArrayList<>();
        // Matches the statement line 本期应还人民币 (amount due this period) and tags it 4.
        matchRules.add(new MatchRule("尾号(.{1})?(\\d{2,6})汇通信用卡(.{1})本期应还人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 4));
        return matchRules;
    }

    @Override
    public List<MatchRule> extractMerchants(String sms) {
        List<MatchRule> matchRules = new ArrayList<>();
        // Only Ningbo Bank messages whose business type is B2C match here, tagged 9.
        matchRules.add(new MatchRule("宁波银行.业务种类.(B2C).帐号后四位.(.{1})?(\\d{2,6}).发生额.(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 9, null, "发生额.(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return matchRules;
    }

    @Override
    public List<MatchRule> extractBalances(String sms) {
        // A new empty list, so this parser contributes no balance rules.
        return new ArrayList<>();
    }
}
