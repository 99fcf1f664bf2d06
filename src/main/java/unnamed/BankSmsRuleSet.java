/*
 * Supplies the regex tables that SmsBillParser asks a subclass for when reading bank account SMS
 * notices. Each of the five overrides builds a new ArrayList, appends MatchRule objects in a fixed
 * order and returns it, so no list is shared between calls and the instance keeps no state. Most
 * full patterns capture an account tail, written as an optional single character plus 2 to 6
 * digits, and an amount made of an optional sign, plain or comma-grouped digits, an optional
 * fraction and an optional currency word. Many rules also pass shorter patterns that repeat only
 * the tail piece or only the amount piece of the full pattern. The integer given to each rule
 * separates the tables: -2, -1 and 0 in the first, 1 in the second apart from one rule, 4 in the
 * third, 7 to 9 in the fourth and -3 in the last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Regex rules for bank account SMS notifications.
 */
public class BankSmsRuleSet extends SmsBillParser {

    /**
     * Judged by its plain-text patterns, this table mostly covers money leaving an account, such
     * as completed-transaction notices, fees, annual-fee deductions, repayments, overdrafts,
     * spending and agent collections. In the shared tail piece the optional character is tried
     * before the digits. So '*1234' gives group 1 '*' and group 2 '1234', a bare '1234' gives
     * group 1 '1' and group 2 '234', and a run of seven digits such as '1234567' gives group 1 '1'
     * and group 2 '234567'.
     */
    @Override
    public List<MatchRule> extractCardNumbers(String message) {
        // The amount piece repeated in every rule tries the comma-grouped branch before plain
        // digits. So '1,234,567.89' matches as '1,' plus '234,' plus '567' with '.89' as the
        // fraction. '1234' fails the grouped branch at the missing comma and falls back to \d+.
        // When nothing required follows, '1,234,567,890' stops after '1,234,567', because the
        // grouped branch allows at most two commas. Only one optional separator from the short
        // list can sit before the number.
        List<MatchRule> r = new ArrayList<>();
        // Group numbering for this shape: groups 1 and 2 are the tail, groups 3 to 9 belong to the
        // optional digit fields after the tail, group 10 is the 1-to-8 character label, the amount
        // number is group 11 and its fraction is group 14.
        r.add(new MatchRule(
            "\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684\u8d26\u6237\u4e8e(\\d{2,4}\u5e74)?(\\d{1,2}\u6708)?(\\d{1,2}\u65e5)?((\\d{1,2}(:|\uff1a)\\d{1,2})|(\\d{1,2}\u65f6\\d{1,2}\u5206))?\u5b8c\u6210(.{1,8})\u4ea4\u6613\uff0c\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -2));
        // Differs from the previous rule only in the literal text after the tail and before the
        // amount, so its group numbers are the same, with the amount number in group 11.
        r.add(new MatchRule(
            "\u5c3e\u53f7(.{1})?(\\d{2,6})\u8d26\u6237(\\d{2,4}\u5e74)?(\\d{1,2}\u6708)?(\\d{1,2}\u65e5)?((\\d{1,2}(:|\uff1a)\\d{1,2})|(\\d{1,2}\u65f6\\d{1,2}\u5206))?\u5b8c\u6210(.{1,8})\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -2));
        // There is no label group here, because the text between the digit fields and the amount
        // is fixed, so the amount number moves to group 10. That fixed text ends with the same
        // character that the optional separator list offers first, so the character may appear
        // once or twice.
        r.add(new MatchRule(
            "\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684\u519c\u884c\u8d26\u6237\u4e8e(\\d{2,4}\u5e74)?(\\d{1,2}\u6708)?(\\d{1,2}\u65e5)?((\\d{1,2}(:|\uff1a)\\d{1,2})|(\\d{1,2}\u65f6\\d{1,2}\u5206))?\u5b8c\u6210\u4e00\u7b14\u8f6c\u8d26\u4ea4\u6613\uff0c\u91d1\u989d\u4e3a(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -2));
        // Only 4 to 12 arbitrary characters separate the tail from the keyword alternation. In the
        // second extra pattern, the inner alternation nested in the keyword list is group 1 and
        // the amount number is group 2. In the full pattern they are groups 3 and 4.
        r.add(new MatchRule(
            "\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684\u4fe1\u7528\u5361.{4,12}(?:\u94f6\u8054\u53d6|\u652f\u51fa|\u6263|\u4ee3\u4ed8|(\u4eac\u4e1c|\u6dd8\u5b9d|\u5f53\u5f53|\u4e9a\u9a6c\u900a)\u7f51\u94f6|\u6c47\u6b3e|\u6d88\u8d39|\u6263\u6b3e|\u6536\u8d39|\u4ea4\u6613|\u6c47\u51fa|\u652f\u4ed8|\u8f6c\u51fa|\u4ed8\u6b3e|\u53d6\u51fa|\u53d6\u6b3e|\u53d1\u751f|\u73b0\u652f|\u8f6c\u652f|\u8f6c\u53d6|\u8f6c\u8d26|\u8f6c\u5e10|\u53d6\u73b0|\u652f\u53d6|\u4e2a\u8d37\u8fd8\u6b3e|\u4ee3\u7f34|\u5212\u6b3e|\u9884\u4ed8|\u73b0\u53d6|\u63d0\u73b0|\u7f34\u8d39)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            0, "\u5c3e\u53f7(.{1})?(\\d{2,6})",
            "(?:\u94f6\u8054\u53d6|\u652f\u51fa|\u6263|\u4ee3\u4ed8|(\u4eac\u4e1c|\u6dd8\u5b9d|\u5f53\u5f53|\u4e9a\u9a6c\u900a)\u7f51\u94f6|\u6c47\u6b3e|\u6d88\u8d39|\u6263\u6b3e|\u6536\u8d39|\u4ea4\u6613|\u6c47\u51fa|\u652f\u4ed8|\u8f6c\u51fa|\u4ed8\u6b3e|\u53d6\u51fa|\u53d6\u6b3e|\u53d1\u751f|\u73b0\u652f|\u8f6c\u652f|\u8f6c\u53d6|\u8f6c\u8d26|\u8f6c\u5e10|\u53d6\u73b0|\u652f\u53d6|\u4e2a\u8d37\u8fd8\u6b3e|\u4ee3\u7f34|\u5212\u6b3e|\u9884\u4ed8|\u73b0\u53d6|\u63d0\u73b0|\u7f34\u8d39)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));
        // Up to 12 further characters may follow the tail digits before the fixed closing text.
        // Each extra pattern restarts at its own literal prefix: the tail pattern returns the
        // digits in group 2, and the amount pattern returns the number in group 1.
        r.add(new MatchRule("\u8d35\u516c\u53f8\u7684\u519c\u884c\u8d26\u6237\uff08\u5c3e\u53f7\u4e3a(.{1})?(\\d{2,6}).{0,12}\uff09\u4e8e(\\d{2,4}\u5e74)?(\\d{1,2}\u6708)?(\\d{1,2}\u65e5)?((\\d{1,2}(:|\uff1a)\\d{1,2})|(\\d{1,2}\u65f6\\d{1,2}\u5206))?\u5b8c\u6210(.{1,12})\u8f6c\u51fa\u4ea4\u6613\uff0c\u91d1\u989d\u4e3a(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            0, "\u5c3e\u53f7\u4e3a(.{1})?(\\d{2,6})",
            "\u91d1\u989d\u4e3a(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));
        // Close to the previous rule, but without the 0-to-12 character gap after the tail and
        // with a shorter literal after the label. It passes no extra patterns and carries -1.
        r.add(new MatchRule("\u8d35\u516c\u53f8\u7684\u519c\u884c\u8d26\u6237\uff08\u5c3e\u53f7\u4e3a(.{1})?(\\d{2,6})\uff09\u4e8e(\\d{2,4}\u5e74)?(\\d{1,2}\u6708)?(\\d{1,2}\u65e5)?((\\d{1,2}(:|\uff1a)\\d{1,2})|(\\d{1,2}\u65f6\\d{1,2}\u5206))?\u5b8c\u6210(.{1,12})\u4ea4\u6613\uff0c\u91d1\u989d\u4e3a(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -1));
        // Matches an agent-collection notice: the account word and tail, 10 to 20 characters of
        // time text, the collection word, up to six more characters and the amount label. Null in
        // the third slot leaves only the amount with its own short pattern, whose number is group
        // 1.
        r.add(new MatchRule("账户(.{1})?(\\d{2,6})在.{10,20}代收.{1,6}金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, null, "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Up to one character may sit between the tail word and the digits, and up to four before
        // the account word. The channel group is optional, and the transaction type is limited to
        // the listed short words. Both short patterns begin with the same optional wildcard as the
        // full one.
        r.add(new MatchRule("尾号.?(.{1})?(\\d{2,6})的.{0,4}账户于.{5,15}完成一笔(POS|财付通|支付宝)?.{0,5}(浙|深|费|支|记账|转存|代付)交易.金额.?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "尾号.?(.{1})?(\\d{2,6})", "金额.?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Same frame as the previous rule, but the transaction type is the single word for gas,
        // with at most two characters before it.
        r.add(new MatchRule("尾号.?(.{1})?(\\d{2,6})的.{0,4}账户于.{5,15}完成一笔.{0,2}(煤气)交易.金额.?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "尾号.?(.{1})?(\\d{2,6})", "金额.?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        r.add(new MatchRule("\u5c3e\u53f7(.{1})?(\\d{2,6}).\u4e8e.{5,10}\u5b8c\u6210\u4e00\u7b14\u533b\u4fdd\u4ea4\u6613.\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            0));
        // The amount follows a full-width colon directly, with no separator or currency suffix
        // allowed. The type must be one of three words. The short amount pattern keeps that word
        // as group 1, so its number is group 2.
        r.add(new MatchRule("的卡(.{1})?(\\d{2,6})在.{8,15}分(扣子|支付宝付|深农代收)：[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
            0, null, "(扣子|支付宝付|深农代收)：[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        // The account follows 'from', and the amount sits between 'transfer in' and a required
        // trailing 'to'. The rule therefore needs the whole phrase and does not match if the
        // sentence is cut after the amount.
        r.add(new MatchRule("您于.{3,10}从农行账户.尾号(.{1})?(\\d{2,6}).转入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?到",
            0));
        // The account kind is one of three words (debit card, passbook, business account). The
        // tail may be wrapped in ASCII or full-width parentheses, and the two sides may be mixed
        // because each side is its own alternation. Only the expense transaction wording matches.
        r.add(new MatchRule("您的农行(借记卡|存折户|企业帐户)(\\(|（)尾号(.{1})?(\\d{2,6})(\\)|）)于(.{2,15})完成一笔支出交易.金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            0));
        // The agreed-repayment collection wording must come right before the amount label, after a
        // 10-to-20 character time gap that ends with the minute character.
        r.add(new MatchRule("账户(.{1})?(\\d{2,6})在.{10,20}分代收约定还款金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            0));
        // One wildcard sits between the tail word and the digits. For '(1234' the wildcard takes
        // the parenthesis, group 1 takes '1' and group 2 holds '234', and the whole match still
        // succeeds.
        r.add(new MatchRule("账户尾号.(.{1})?(\\d{2,6}).{8,15}完成手续费交易.金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            0));
        r.add(new MatchRule("您的卡.尾号(.{1})?(\\d{2,6}).约定还款人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            0));
        // The literal POSEPOS must come right before the amount, and the short amount pattern
        // starts from that literal too.
        r.add(new MatchRule("账户（尾号(.{1})?(\\d{2,6})）于.{5,15}分POSEPOS(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            0, null, "POSEPOS(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // A summary label must follow the amount within 10 to 30 characters, so a notice lacking
        // that label does not match. The short pattern re-finds the amount after its label with
        // one wildcard in between.
        r.add(new MatchRule("账号.(.{1})?(\\d{2,6})金额.(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.{10,30}摘要:",
            -2, null,
            "金额.(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // The tail here is '\d+' with no capture groups and no length limit, so the tail short
        // pattern returns no groups. The full pattern allows no currency suffix, but the amount
        // short pattern does.
        r.add(new MatchRule("您尾:\\d+的农行账号.{5,15}分完成一笔往来交易.金额为(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
            -2, "您尾:\\d+",
            "金额为(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // The month, day, hour and minute fields must be exactly two digits each, so '03月05日'
        // matches and '3月5日' does not.
        r.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的农行账户于\\d{2}月\\d{2}日\\d{2}时\\d{2}分完成一笔.{0,10}交易.金额为(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
            -2, "尾号(.{1})?(\\d{2,6})",
            "金额为(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        // Either form of the account character is accepted, and exactly seven arbitrary characters
        // are skipped before the tail, so the digits are group 3. The short amount pattern needs a
        // half-width or full-width closing parenthesis right before the separator.
        r.add(new MatchRule("(账|帐)户.{7}(.{1})?(\\d{2,6})于(.{10,30})(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            -2, "(账|帐)户.{7}(.{1})?(\\d{2,6})",
            "(）|\\))(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Fund regular-purchase wording with a full-width colon ends the gap. The tail short
        // pattern is anchored on the card prefix, and the amount short pattern on the fund
        // wording.
        r.add(new MatchRule("您的卡(.{1})?(\\d{2,6}).{5,20}分基金定申：(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            0, "您的卡(.{1})?(\\d{2,6})",
            "分基金定申：(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Repayment wording right before the amount; the time gap is captured as group 3.
        r.add(new MatchRule("您账号(.{1})?(\\d{2,6})在(.{5,15})还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            0));
        r.add(new MatchRule("您的卡(.{1})?(\\d{2,6})在(.{5,15})约定还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            0));
        // Annual-fee deduction; the gap is 4 to 15 characters, one shorter at the low end than the
        // two rules above.
        r.add(new MatchRule("您的卡(.{1})?(\\d{2,6})在(.{4,15})扣年费(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            0));
        // Cash-withdrawal wording, followed by 3 to 10 characters before the amount. The short
        // amount pattern requires a closing parenthesis right before the separator.
        r.add(new MatchRule("(账|帐)户.{7}(.{1})?(\\d{2,6})于.{5,10}现支.{3,10}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            0, "(账|帐)户.{7}(.{1})?(\\d{2,6})",
            "(）|\\))(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Eight characters after the credit-card word are captured as group 1, so the tail digits
        // are group 3 here and in the tail short pattern. The amount follows the overdraft word.
        r.add(new MatchRule("信用卡(.{8})(.{1})?(\\d{2,6})于(.{10,30})透支(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            -2, "信用卡(.{8})(.{1})?(\\d{2,6})",
            "透支(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // In the full pattern, group 1 is a two-way word choice, groups 2 and 3 are the tail,
        // group 4 is the 8-to-18 character gap, group 5 is the keyword alternation and group 6 is
        // the amount number. The short pattern starts at that keyword alternation, so its amount
        // number is group 2.
        r.add(new MatchRule("\u7684(\u8d26\u53f7|\u5361)(.{1})?(\\d{2,6})\u5728(.{8,18})(\u516c\u79ef\u91d1|\u6c34\u8d39|\u8ba4\u8d2d|\u6536\u8d39|\u4e49\u4e4c\u5f18\u9526|\u8f6c\u5f00\u6574\u6574|\u638c\u94f6\u8d26\u6237)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -2, null,
            "(\u516c\u79ef\u91d1|\u6c34\u8d39|\u8ba4\u8d2d|\u6536\u8d39|\u4e49\u4e4c\u5f18\u9526|\u8f6c\u5f00\u6574\u6574|\u638c\u94f6\u8d26\u6237)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));
        r.add(new MatchRule("\u7684(\u8d26\u53f7|\u5361)(.{1})?(\\d{2,6})\u5728(.{8,18})\u8f6c(\u8d26|\u5e10)\uff1a(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -2));
        // Only the 8-to-18 character gap stands between the place marker and the amount, with no
        // keyword required.
        r.add(new MatchRule("\u7684(\u8d26\u53f7|\u5361)(.{1})?(\\d{2,6})\u5728(.{8,18})(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            0,
            "(\u4fdd\u9669\u8d39|\u652f\u4ed8\u5b9d(\u5feb)|\u8f6c\u5b58?).?(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));
        r.add(new MatchRule("\u8d37\u8bb0\u5361\uff08\u5c3e\u53f7(.{1})?(\\d{2,6})\uff09\u4e8e(.{5,20})(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?\u5143",
            -1));
        r.add(new MatchRule("\u8d37\u8bb0\u5361\uff08\u5c3e\u53f7(.{1})?(\\d{2,6})\uff09\u8d26\u6237\u7ea6\u5b9a\u8fd8\u6b3e\u6210\u529f(.{0,3})\u4ea4\u6613\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -1));
        r.add(new MatchRule("\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684\u519c\u884c(\u8d26|\u5e10)\u6237\u4e8e(.{10,30})\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -2));
        r.add(new MatchRule("\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684(\u8d26|\u5e10)\u6237\u4e8e(.{10,30})\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -2));
        r.add(new MatchRule("\u8fd8\u6b3e\u8d26\u53f7\u5c3e\u53f7(.{1})?(\\d{2,6}).\u4e8e.{5,15}\u507f\u8fd8(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            0, null,
            "\u507f\u8fd8(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));
        // Two amounts are captured. The transaction amount is group 4 with fraction group 7, and
        // the trailing balance is group 8 with fraction group 11. Both must be followed by the
        // same required literal character.
        r.add(new MatchRule("\u60a8\u7684\u8d26\u6237\uff08\u5c3e\u53f7(.{1})?(\\d{2,6})\uff09\u4e8e(.{10,30})(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?\u5143\uff0c\u4f59\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?\u5143",
            -2));
        // At least one whitespace character must separate the tail from the amount label and must
        // also follow the amount. This ties the rule to line-broken layouts.
        r.add(new MatchRule("\u8d26\u53f7(:|\uff1a)(.{1})?(\\d{2,6})\\s{1,}\u91d1\u989d(:|\uff1a)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?\\s{1,}",
            -2));
        r.add(new MatchRule("\u60a8\u7684\u5361\\(\u5c3e\u53f7(.{1})?(\\d{2,6})\\)(.{1,10})\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -2));
        r.add(new MatchRule("\u5c3e\u53f7\u4e3a(.{1})?(\\d{2,6})\u7684\u94f6\u884c\u5361/\u8d26\u6237.{5,20}\u5206(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            0, null,
            "\u5206(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?"));
        r.add(new MatchRule("\u5c3e\u53f7(.{1})?(\\d{2,6})\u7684\u94f6\u884c\u5361/\u8d26\u6237(.{5,20})\\((.{1,6})\\)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            0));
        r.add(new MatchRule("\u60a8\u7684\u519c\u884c\u901a\u5b9d\u5361\\(\u5c3e\u53f7(.{1})?(\\d{2,6})\\)\u4e8e(.{5,15})\u5728(.{5,15})(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -2));
        r.add(new MatchRule("\u60a8\u7684\u519c\u884c(\u501f\u8bb0\u5361|\u5b58\u6298\u6237|\u4f01\u4e1a\u5e10\u6237)(\\(|\uff08)\u5c3e\u53f7(.{1})?(\\d{2,6})(\\)|\uff09)\u4e8e(.{2,15})\u5b8c\u6210\u4e00\u7b14(.{2,5})\u4ea4\u6613\uff0c\u91d1\u989d(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -2));
        r.add(new MatchRule("\u60a8\u8d26\u6237(.{1})?(\\d{2,6})\u5728(.{10,20})\u5206(\u8bdd\u8d39|\u77ed\u4fe1\u8d39|\u4ee3\u7406\u670d\u52a1)(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            0));
        // Null is passed explicitly in the fourth slot, so this rule gives a tail short pattern
        // but no amount short pattern. That pattern skips four captured characters, so its tail
        // digits are group 3.
        r.add(new MatchRule("\u60a8\u7684\u5361\u53f7(.{4})(.{1})?(\\d{2,6})(.{5,10})\u519c(.{4,10})(\u652f|\u5206)\u884c(.{3,8})\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -2, "\u5361\u53f7(.{4})(.{1})?(\\d{2,6})", null));
        // A literal space must sit before the separator, so the same text without that space does
        // not match this rule.
        r.add(new MatchRule("\u5361\u53f7(.{1})?(\\d{2,6})(.{4,10})\u519c\u884c(.{2,10})\u4eba\u6c11\u5e01 (?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -2));
        // Two to four characters after the card-number word are captured first, so the tail digits
        // are group 3 in both patterns.
        r.add(new MatchRule("\u5361\u53f7(.{2,4})(.{1})?(\\d{2,6})(.{8,20})\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -2, "\u5361\u53f7(.{2,4})(.{1})?(\\d{2,6})", null));
        r.add(new MatchRule("\u60a8\u7684\u5361\u53f7(.{3})(.{1})?(\\d{2,6})(.{5,30})\u4eba\u6c11\u5e01(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -2, "\u5361\u53f7(.{3})(.{1})?(\\d{2,6})", null));
        // Between the tail and the amount label there may be at most one character, which can be
        // whitespace.
        r.add(new MatchRule("账号:(.{1})?(\\d{2,6})(.|\\s){0,1}金额:(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            -2));
        // Seven arbitrary characters are skipped after the account word. The short amount pattern
        // needs a half-width ')' before the separator, but the full pattern does not require one.
        r.add(new MatchRule("账户(.{7})(.{1})?(\\d{2,6})于(.{10,25})(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            0, "账户(.{7})(.{1})?(\\d{2,6})",
            "\\)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // The card tail is followed by 10 to 15 characters and then either the self-service
        // transfer word or the spending word, captured as group 4.
        r.add(new MatchRule("的卡(.{1})?(\\d{2,6})在(.{10,15})(自助转账|消费)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            0));
        // Unlike the rule above, the full pattern itself requires ')' before the amount. The tail
        // short pattern starts at the second account character, so its tail digits are group 3,
        // while in the full pattern they are group 4.
        r.add(new MatchRule("(账|帐)户(.{7})(.{1})?(\\d{2,6})于(.{10,25})\\)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            -2, "户(.{7})(.{1})?(\\d{2,6})",
            "\\)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Amount label after a 10-to-25 character gap; only the amount gets a short pattern.
        r.add(new MatchRule("账户(.{1})?(\\d{2,6})在(.{10,25})金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            0, null, "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Same prefix as the two-digit-date rule above, but a balance must follow the transaction
        // amount after one character. Both rules are kept in this order in the list.
        r.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的农行账户于\\d{2}月\\d{2}日\\d{2}时\\d{2}分完成一笔.{0,10}交易.金额为(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.余额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
            -2, "尾号(.{1})?(\\d{2,6})", "金额为(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        // Each date part (2-to-4 digit year, month, day) is optional. The time may be
        // hour-colon-minute with an ASCII or full-width colon, or hour-and-minute words. The
        // amount follows online-banking transfer-out wording and the RMB word. This rule passes a
        // single extra pattern, which covers the amount.
        r.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的信通卡(\\d{2,4}年)?(\\d{1,2}月)?(\\d{1,2}日)?((\\d{1,2}(:|：)\\d{1,2})|(\\d{1,2}时\\d{1,2}分))?通过网银转出人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return r;
    }

    /**
     * Judged by its wording, this table covers money arriving: transfers in, interest settlements,
     * loan disbursements, refunds, salary and similar credits. Every rule carries 1 except the one
     * agreed-repayment rule, which carries -2.
     */
    @Override
    public List<MatchRule> extractAmounts(String message) {
        List<MatchRule> r = new ArrayList<>();
        // Repayment-transaction wording appears 5 to 20 characters after the tail, and the amount
        // label follows 1 to 5 characters later.
        r.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{5,20}还款交易.{1,5}金额为(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            1));
        // Uses the same optional date and time fields as the card-number table. One wildcard may
        // follow the tail word and the amount label, and both short patterns allow that wildcard.
        r.add(new MatchRule("账户（尾号.?(.{1})?(\\d{2,6})）于(\\d{2,4}年)?(\\d{1,2}月)?(\\d{1,2}日)?((\\d{1,2}(:|：)\\d{1,2})|(\\d{1,2}时\\d{1,2}分))?完成(.{1,20})转入交易，金额.?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            1, "尾号.?(.{1})?(\\d{2,6})",
            "金额.?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        r.add(new MatchRule("尾号为(.{1})?(\\d{2,6}).于.{10,15}完成一笔.{2,4}客户.{2,8}转入交易.金额为(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            1));
        // The amount must follow either the transfer-in word or a payment-service transfer word.
        // The short pattern keeps that word as group 1, so its number is group 2.
        r.add(new MatchRule("您的卡(.{1})?(\\d{2,6})在.{5,15}(转入|财付通转)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            1, null, "(转入|财付通转)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        r.add(new MatchRule("账户(.{1})?(\\d{2,6})在.{10,20}分货款金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            1));
        // The super online-banking word is followed by one arbitrary character before the
        // separator, and the short pattern needs that same character.
        r.add(new MatchRule("尾号为(.{1})?(\\d{2,6})的银行卡/账户.{6,15}分.超级网银.(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            1, null, "超级网银.(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        r.add(new MatchRule("卡(.{1})?(\\d{2,6})在.{6,15}分超级网银.(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            1, null, "超级网银.(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Account-increased wording directly before the amount; the short pattern is anchored on
        // the 'increased' words alone.
        r.add(new MatchRule("尾数为(.{1})?(\\d{2,6})的帐户增加了(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            1, null, "增加了(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // The short pattern lists only the last three characters of each keyword. Each full
        // keyword ends with one of them, so the short pattern finds the same spot right before the
        // amount.
        r.add(new MatchRule("尾号(.{1})?(\\d{2,6}).于.{5,10}在(网上银行深宝航|农行小额进|农行同城进)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            1, null, "(深宝航|小额进|同城进)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        r.add(new MatchRule("尾号(.{1})?(\\d{2,6}).于.{5,15}日结息(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            1));
        r.add(new MatchRule("账户尾号\\((.{1})?(\\d{2,6}).{8,15}完成收入交易.金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            1));
        // Loan-disbursement wording: the tail sits inside the repayment-account phrase, and the
        // loan amount label comes after the issue date.
        r.add(new MatchRule("贷款（还款账号尾号(.{1})?(\\d{2,6})）已于.{5,15}日发放.贷款金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            1));
        // The type list includes a nested two-way group, so in the full pattern the type is group
        // 3, its inner choice is group 4 and the amount number is group 5. In the amount short
        // pattern the number is group 1.
        r.add(new MatchRule("尾号(.{1})?(\\d{2,6})的.{0,4}账户于.{5,15}完成一笔.{0,5}(成武|跨行转账|超级网银|支付宝(充|提|发|存)|现存|存入|工资|补贴)交易.?金额.?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            1, "尾号(.{1})?(\\d{2,6})",
            "金额.?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // The tail is '\d+' with no groups, and the amount follows the trade-amount label with no
        // separator allowed.
        r.add(new MatchRule("您尾号\\d+的信用卡账户退货成功.交易金额[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1));
        r.add(new MatchRule("\u60a8\u5c3e\u53f7\\d+\u7684\u4fe1\u7528\u5361.{5,15}(\u5b58\u6b3e|\u8f6c\u5165|\u5b58\u5165|\u8f6c\u5b58|\u6536\u5165)[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            1));
        // Interest-settlement wording; no currency suffix is allowed after the amount.
        r.add(new MatchRule("您尾号\\d+的农行账户于.{3,10}完成一笔结息交易.金额为(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 1));
        r.add(new MatchRule("\u60a8\u7684\u5361(.{1})?(\\d{2,6})\u5728(.{4,15})\u652f\u4ed8\u5b9d\u63d0(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            1));
        // Agreed-repayment wording; this is the rule in this list that carries -2.
        r.add(new MatchRule("\u7684(\u8d26\u53f7|\u5361)(.{1})?(\\d{2,6})\u5728(.{8,18})\u7ea6\u5b9a\u8fd8\u6b3e(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -2));
        r.add(new MatchRule("向您最后4位为(.{1})?(\\d{2,6})的(.{0,4})账号汇款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1));
        // The credit type sits in half-width parentheses right before the amount and must be one
        // of the eight listed words.
        r.add(new MatchRule("尾号(.{1})?(\\d{2,6})的银行卡/账户(.{5,20})\\((结息|退年费|转存|实时赎回|校园圈存|消费撤消|现存|稿费)\\)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 1));
        // The amount comes before the parenthesized type here, and the minute character right
        // before it anchors the short pattern. The type list adds a payment word not present in
        // the rule above.
        r.add(new MatchRule("尾号(.{1})?(\\d{2,6})的银行卡/账户(.{5,15})分[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?(\\(|（)(支付宝付|结息|退年费|实时赎回|转存|校园圈存|消费撤消|现存|稿费)(\\)|）)",
            1, null,
            "分[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        r.add(new MatchRule("您账户(.{1})?(\\d{2,6})在(.{10,20})分(退货)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            1));
        // The tail short pattern drops the 'your' prefix, and the amount short pattern repeats the
        // full type list, so the number there is group 3.
        r.add(new MatchRule("您的卡(.{1})?(\\d{2,6})在(.{6,15})(成武|跨行转账|超级网银|支付宝(充|提|发|存)|现存|工资|补贴).?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            1, "卡(.{1})?(\\d{2,6})",
            "(成武|跨行转账|超级网银|支付宝(充|提|发|存)|现存|工资|补贴).?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // The keyword list is shared with the next rule. Seven to fifteen characters must follow
        // the keyword, and the short amount pattern expects a half-width ')' right before the
        // separator.
        r.add(new MatchRule("账户(.{7})(.{1})?(\\d{2,6})于(.{6,12})(返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)(.{7,15})(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            1, "账户(.{7})(.{1})?(\\d{2,6})",
            "\\)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // The keyword must be followed directly by the amount label, with no gap.
        r.add(new MatchRule("账户(.{1})?(\\d{2,6})在(.{10,25})(返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
            1, null,
            "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return r;
    }

    /**
     * This table holds a single rule for a card statement notice giving the amount to repay and a
     * deadline.
     */
    @Override
    public List<MatchRule> extractTimes(String message) {
        List<MatchRule> r = new ArrayList<>();
        // The full pattern needs both the statement-generated wording and a repay-before phrase
        // after the amount. The amount short pattern allows no currency suffix, and the fifth
        // argument is a literal fragment that also appears in the full pattern.
        r.add(new MatchRule("贷记卡（尾号(.{1})?(\\d{2,6})）.{5,15}账单已产生.应还款额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.请于.{5,15}前还款",
            4, null,
            "还款额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
            "账单已产生"));
        return r;
    }

    /**
     * The rules here carry 7, 8 or 9, and three of them pass a literal fragment of their own
     * pattern as the fifth argument.
     */
    @Override
    public List<MatchRule> extractMerchants(String message) {
        List<MatchRule> r = new ArrayList<>();
        r.add(new MatchRule("转帐易转入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
            8, null, null, "转帐易"));
        r.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的农行账户于.{5,15}完成一笔网银转账交易.金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
            9, "尾号(.{1})?(\\d{2,6})",
            "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
            "一笔网银转账"));
        // The amount comes before the success word and a phone-balance phrase. The short pattern
        // re-finds it after the recharge word without a currency suffix.
        r.add(new MatchRule("本次充值(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?成功.移动返回充值后手机话费余额", 7,
            null,
            "充值(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
            "本次充值"));
        // After 'complete' comes one or more runs of optional letters, an optional character and
        // digits. The amount short pattern needs the RMB word before the number, which in the full
        // pattern is only one of the optional separators.
        r.add(new MatchRule("尾号(.{1})?(\\d{2,6})账户.{5,15}完成(([A-Za-z]+)?.?\\d+)+(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
            9, "尾号(.{1})?(\\d{2,6})",
            "人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        return r;
    }

    /**
     * Every rule in this table carries -3, has no short patterns and passes a literal fragment of
     * its own pattern as the fifth argument. The matched notices are interest at 0.00, loan
     * repayment dates, service sign-ups, remaining principal, balance inquiries, installment
     * confirmations and query transactions.
     */
    @Override
    public List<MatchRule> extractBalances(String message) {
        List<MatchRule> r = new ArrayList<>();
        r.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的账户于.{5,10}完成结息交易.金额0.00",
            -3, null, null, "完成结息"));
        r.add(new MatchRule("您的贷款（还款账号尾号(.{1})?(\\d{2,6})）还款日为",
            -3, null, null, "贷款（还款"));
        r.add(new MatchRule("手机和尾号为(.{1})?(\\d{2,6})账户已签约农行手机信使服务",
            -3, null, null, "已签约农行"));
        // No tail digits are captured here; the pattern stops at the remaining-principal label, so
        // the figure after it is not part of the match.
        r.add(new MatchRule("您的贷款账户.{5,15}发生还款交易.当前剩余贷款本金为",
            -3, null, null, "剩余贷款"));
        r.add(new MatchRule("尾号为\\d+的银行账户.人民币活期余额为",
            -3, null, null, "人民币活期余额为"));
        // Installment success with a captured amount, a period count of '\d+' and the per-period
        // fee label; the fee value itself is not matched.
        r.add(new MatchRule("您尾号\\d+的信用卡消费分期成功.金额[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.分\\d+期.每期手续费",
            -3, null, null, "消费分期成功"));
        r.add(new MatchRule("您的农行.{10,30}查询交易",
            -3, null, null, "查询交易"));
        // A date-first notice: each date and time field before the 'is your tail number' phrase is
        // optional, and up to ten characters may follow the tail before the repayment-day word.
        r.add(new MatchRule("(\\d{2,4}年)?(\\d{1,2}月)?(\\d{1,2}日)?((\\d{1,2}(:|：)\\d{1,2})|(\\d{1,2}时\\d{1,2}分))?是您尾号(.{1})?(\\d{2,6}).{0,10}还款日",
            -3, null, null,
            "还款日"));
        r.add(new MatchRule("\u5c3e\u53f7(.{1})?(\\d{2,6}).{5,9}\u5237\u5361\u6d88\u8d39\u6ee1(?:\u4e3a|\u4eba\u6c11\u5e01|:|\uff1a|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:\u5143|\u4eba\u6c11\u5e01|\u7f8e\u5143|\u6e2f\u5e01|\u6b27\u5143|RMB|CNY)?",
            -3, null, null, "\u5237\u5361\u6d88\u8d39\u6ee1"));
        return r;
    }

}
