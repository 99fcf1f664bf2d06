/*
 * Gives MatchRule lists for a second set of card SMS formats, in the same shape as CgbSmsPatterns:
 * each override builds a new list of constant patterns paired with an integer code. The time and
 * merchant hooks return null instead of a list, so callers of those two get no list at all.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HuaxiaSmsPatterns extends SmsBillParser {
    @Override
    public List<MatchRule> extractCardNumbers(String input) {
        List<MatchRule> rules = new ArrayList<>();
        // The two-argument form gives only the full pattern and code 0. (.{3,10}) and (.{5,15}) in
        // the next rule absorb the text between the card digits and 预授权.
        rules.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的华夏信用卡(.{3,10})预授权完成人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0
        ));
        rules.add(new MatchRule(
                "华夏信用卡(.{1})?(\\d{2,6})(.{5,15})预授权人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0
        ));
        // Either 华夏卡 or 账号 may lead. Then 1 to 15 characters, a verb from the list and 人民币 must
        // appear in that order, so a text with 人民币 before the verb misses.
        rules.add(new MatchRule(
                "(华夏卡|账号).{1,3}(.{1})?(\\d{2,6}).{1,15}(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费)人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0,
                "(华夏卡|账号).{1,3}(.{1})?(\\d{2,6})",
                "人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"
        ));
        return rules;
    }

    @Override
    public List<MatchRule> extractAmounts(String input) {
        List<MatchRule> rules = new ArrayList<>();
        // Code 1. 退款 or 退货 must be followed directly by 人民币.
        rules.add(new MatchRule(
                "华夏信用卡(.{0,4})(.{1})?(\\d{2,6})于(.{8,15})(退款|退货)人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1
        ));
        // The card slice matches the start of the full pattern. The amount slice stops before the
        // currency word that the full pattern allows.
        rules.add(new MatchRule(
                "(华夏卡|账号).{1,3}(.{1})?(\\d{2,6}).{5,18}(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1,
                "(华夏卡|账号).{1,3}(.{1})?(\\d{2,6})",
                "人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"
        ));

        return rules;
    }

    /**
     * Returns null, not an empty list.
     */
    @Override
    public List<MatchRule> extractTimes(String input) {
        return null;
    }

    @Override
    public List<MatchRule> extractMerchants(String input) {
        return null;
    }

    @Override
    public List<MatchRule> extractBalances(String input) {
        // All four rules use code -3. Every rule after the first passes null slices and a keyword
        // that also appears in its own pattern.
        List<MatchRule> rules = new ArrayList<>();
        rules.add(new MatchRule(
                "您本次的动态验证码是\\d+（有效时间1分钟）.用于.{2,8}办理跨行转账汇款.收款户名.{1,6}收款账户尾号",
                -3
        ));
        rules.add(new MatchRule(
                "尾号\\d+.{2,8}分期付款.{1,4}成功.{2,3}金额.?人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                -3,
                null,
                null,
                "分期付款"
        ));
        // The .? after 尾号 allows one extra character, such as a colon, before the digits.
        rules.add(new MatchRule(
                "尾号.?\\d+.{2,8}本期应还.?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                -3,
                null,
                null,
                "本期应还"
        ));
        // .{0,10} allows up to ten characters of any text, or none, between the digits and 积分消费.
        rules.add(new MatchRule(
                "尾号.?\\d+.{0,10}积分消费",
                -3,
                null,
                null,
                "积分消费"
        ));

        return rules;
    }
}
