/*
 * Builds fixed tables of regular-expression rules for bank SMS notices, one table per overridden
 * SmsBillParser hook. Each hook creates a new ArrayList on every call and fills it with MatchRule
 * objects. Each rule is built from a whole-message pattern, an integer code shared by all of that
 * hook's rules, two optional narrower patterns (null where absent) and one or two keyword strings.
 * Most patterns reuse one amount fragment: an optional connector such as 为, 人民币 or a colon, an
 * optional sign, then digits with optional comma grouping and decimals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信模式抽取，规则3
 */
public class IcbcSmsRules extends SmsBillParser {

    /**
     * 提取卡号
     */
    @Override
    public List<MatchRule> extractCardNumbers(final String sms) {
        // Every rule here passes 0 as the code and matches outgoing money such as 支出, 还款, 境外消费 and
        // 在线支付.
        List<MatchRule> result = new ArrayList<MatchRule>();
        // Matches wording such as "工商银行支出3笔共1,234.50". The amount fragment takes "1,234" through
        // \d{1,3},\d{3} and ".50" through (\.\d+)?, and the third argument anchors that amount on
        // 共.
        result.add(new MatchRule("尾号为(.{1})?(\\d{2,6})卡.{4,10}工商银行支出.{1,3}笔共(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                0, "尾号为(.{1})?(\\d{2,6})", "共(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "笔共"));
        // The card-tail pattern is null here, and the amount pattern starts at the closing bracket
        // of the note, which may be ASCII ")" or fullwidth "）".
        result.add(new MatchRule("尾号(.{1})?(\\d{2,6})卡.{3,10}工商银行支出(（|\\().{2,15}(\\)|）)[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                0, null, "(\\)|）)[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "工商银行支出"));
        // Wider than the bracketed rule: no note is required, 5–15 characters may follow 支出, and
        // only a card-tail pattern is given.
        result.add(new MatchRule("尾号(.{1})?(\\d{2,6})卡.{5,15}工商银行支出.{5,15}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                0, "尾号(.{1})?(\\d{2,6})", null, "工商银行支出"));
        // A repayment names two tails, so the card pattern is anchored on 您尾号 and 至尾号 is passed as
        // the keyword.
        result.add(new MatchRule("您尾号(.{1})?(\\d{2,6})卡.{5,15}还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?至尾号(.{1})?(\\d{2,6})",
                0, "您尾号(.{1})?(\\d{2,6})", "还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "至尾号"));
        result.add(new MatchRule("尾号(.{1})?(\\d{2,6})卡.{5,15}境外.{0,5}(支出|消费).{0,5}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                0, "尾号(.{1})?(\\d{2,6})", null, "境外"));
        // The amount pattern starts at 在线支付, so the tail digits earlier in the message cannot be
        // read as the amount.
        result.add(new MatchRule("尾号(.{1})?(\\d{2,6})卡于易宝支付在线支付(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                0, "尾号(.{1})?(\\d{2,6})", "在线支付(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "在线支付"));
        // Accepts 账户, 帐户, 卡 or 往来户账户 within three characters after the tail, plus a bracketed note
        // between 支出 and the amount.
        result.add(new MatchRule("尾号为?(.{1})?(\\d{2,6}).{0,3}(账户|帐户|卡|往来户账户).{5,15}支出(（|\\().{2,10}(\\)|）)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                0, null, "(\\)|）)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "支出"));
        // Same account forms as the previous rule, but the amount follows 支出 directly with only an
        // optional connector.
        result.add(new MatchRule("尾号为?(.{1})?(\\d{2,6}).{0,3}(?:账户|帐户|卡|往来户账户).{5,15}支出(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                0, null, "支出(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "支出"));
        // The card pattern keeps the 卡 or 账户 suffix, so the tail digits are bounded on the right.
        result.add(new MatchRule("您(.{1})?(\\d{2,6})(卡|账户)贵金属定投计划.本期扣款成功.扣款金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                0, "(.{1})?(\\d{2,6})(卡|账户)", null, "贵金属"));
        // Broadest outgoing rule: optional date parts such as 5月3日 and a time written either 14:20
        // or 14时20分. Then any text up to one of many spending verbs, a lazy 1–15 character gap,
        // the amount and an optional currency word. No keyword argument is passed.
        result.add(new MatchRule("尾号(.{1})?(\\d{2,6})卡(\\d{2,4}年)?(\\d{1,2}月)?(\\d{1,2}日)?((\\d{1,2}(:|：)\\d{1,2})|(\\d{1,2}时\\d{1,2}分))?.+(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费).{1,15}?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                0, "尾号(.{1})?(\\d{2,6})", "(?:银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款|预付|现取|提现|缴费).{1,15}?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return result;
    }

    /**
     * 提取金额
     */
    @Override
    public List<MatchRule> extractAmounts(String sms) {
        // All rules here pass 1 and match incoming money such as 收入, 转入, 工资 or 退货.
        List<MatchRule> result = new ArrayList<MatchRule>();
        // Both narrower patterns are null and two keywords are passed. The pattern accepts both 汇出
        // and 汇入.
        result.add(new MatchRule("向尾号为(.{1})?(\\d{2,6})的工行账户汇(出|入)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                1, null, null, "工行账户汇", "向尾号为"));
        result.add(new MatchRule("您尾号(.{1})?(\\d{2,6})卡.{3,13}收入\\(跨行汇款\\)[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?元",
                1, "尾号(.{1})?(\\d{2,6})", "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?元"));
        // Expects an ASCII "(" note and a tail of exactly four digits; 工商 or 网上 may precede 银行收入.
        result.add(new MatchRule("您尾号\\d{4}卡.{3,10}(工商|网上)银行收入\\(.{4,20}\\)[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                1, "尾号\\d{4}", "\\)[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "收入"));
        result.add(new MatchRule("您尾号\\d{4}卡.{3,10}工商银行收入\\\uff08.{4,20}\\\uff09[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                1, "尾号\\d{4}", "\\\uff09[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "收入"));
        // Requires a day such as "3日" right after 卡, and allows a lazy 1–20 character gap after
        // 收入.
        result.add(new MatchRule("尾号\\d{4}卡\\d{1,2}日.+收入.{1,20}?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                1, "尾号\\d{4}", "收入.{1,20}?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "收入"));
        // Mirrors the broad spending rule with the same date and time prefix and a long list of
        // income verbs, including 撤销消费.
        result.add(new MatchRule("尾号(.{1})?(\\d{2,6})卡(\\d{2,4}年)?(\\d{1,2}月)?(\\d{1,2}日)?((\\d{1,2}(:|：)\\d{1,2})|(\\d{1,2}时\\d{1,2}分))?.+(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费).{1,15}?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1, "尾号(.{1})?(\\d{2,6})", "(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费).{1,15}?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Here the currency word is mandatory and comes from a longer list of names and codes.
        // "入账500.00美元" and "存入1,000HKD" both match.
        result.add(new MatchRule("尾号(.{1})?(\\d{2,6})卡.{3,18}(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费).{0,8}[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)",
                1, "尾号(.{1})?(\\d{2,6})", "[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)"));
        result.add(new MatchRule("您尾号(.{1})?(\\d{2,6})卡(\\d{2,4}年)?(\\d{1,2}月)?(\\d{1,2}日)?((\\d{1,2}(:|：)\\d{1,2})|(\\d{1,2}时\\d{1,2}分))?POS收入\\(代付业务\\)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1, "您尾号(.{1})?(\\d{2,6})", "POS收入\\(代付业务\\)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        // Covers short 收入 phrasing, with at most 4 characters allowed before 收入 and 3 after it.
        result.add(new MatchRule("尾号(.{1})?(\\d{2,6})卡(\\d{2,4}年)?(\\d{1,2}月)?(\\d{1,2}日)?((\\d{1,2}(:|：)\\d{1,2})|(\\d{1,2}时\\d{1,2}分))?.{0,4}收入.{0,3}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                1, "尾号(.{1})?(\\d{2,6})", "收入.{0,3}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?"));
        return result;
    }

    /**
     * 提取日期
     */
    @Override
    public List<MatchRule> extractTimes(String sms) {
        List<MatchRule> result = new ArrayList<MatchRule>();
        // The amount pattern anchors on 本位币. The whole pattern never names that word, so it can
        // only occur inside the .{8,15} span after 本期账单应还款金额为.
        result.add(new MatchRule("尾号为?(.{1})?(\\d{2,6})(?:的牡丹信用)?卡(?:.{15,25})?本期账单应还款金额为.{8,15}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?",
                4, null, "本位币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "应还款"));
        return result;
    }

    /**
     * Holds one rule with code 7, for an entrusted communication-fee deduction.
     */
    @Override
    public List<MatchRule> extractMerchants(String sms) {
        List<MatchRule> result = new ArrayList<MatchRule>();
        // For "费用58.00元，扣缴成功", the optional currency group backtracks to empty so the literal 元
        // can match, and . takes the comma.
        result.add(new MatchRule(
                "您委托扣缴\\d+的通讯费.费用(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?元.扣缴成功",
                7, null, "费用(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", "委托扣缴"));
        return result;
    }

    @Override
    public List<MatchRule> extractBalances(String sms) {
        // Every rule here passes -3 and null for both narrower patterns. The rules cover credit
        // limits, bills due, overdue notices, instalments, annual fees and balance reports.
        List<MatchRule> result = new ArrayList<MatchRule>();
        // .{1,2} takes a one- or two-character day such as 5 or 25 before 日前.
        result.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的牡丹贷记卡(.{1,2})日前应还人民币",
                -3, null, null, "应还人民币"));
        result.add(new MatchRule("尾号\\d+卡临时信用额度调整已恢复为人民币",
                -3, null, null, "临时信用额度调整"));
        result.add(new MatchRule("您尾号\\d+卡(临时|信用)额度(调至|已调整为)(人民币|美元)",
                -3, null, null, "额度"));
        result.add(new MatchRule(
                "尾号(.{1})?(\\d{2,6})的信用卡已经启用(?:.{1})该卡人民币信用额度为",
                -3, null, null, "已经启用"));
        // The overdue wording and 请您尽快还款 must follow the overdraft amount.
        result.add(new MatchRule(
                "截至.{3,10}您尾号(.{1})?(\\d{2,6})卡透支(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.账户已逾期.请您尽快还款",
                -3, null, null, "账户已逾期"));
        result.add(new MatchRule("尾号(.{1})?(\\d{2,6})的信用卡截至.{3,10}人民币账户应还款金额为",
                -3, null, null, ""));
        // 一行为工行转账
        result.add(new MatchRule(
                "已于.{4,10}从工行向尾号为\\d+的.{2,6}银行账户汇入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.请核实资金是否入账",
                -3, null, null, "请核实资金"));
        // Like the remittance rule among the amount rules, this passes two keywords.
        result.add(new MatchRule("已于.{4,10}向尾号为\\d+的工行账户汇出", -3, null, null, "账户汇出",
                "向尾号"));
        result.add(new MatchRule("为您尾号\\d+的信用卡主动调高信用额度至",
                -3, null, null, "主动调高信用额度"));
        result.add(new MatchRule("尾号\\d+卡信用额度已调整为人民币", -3,
                null, null, "额度已调整"));
        result.add(new MatchRule("截至.{3,10}您尾号\\d+卡透支本息合计(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.请您尽快还款",
                -3, null, null, "透支本息合计"));
        result.add(new MatchRule(
                "您尾号(.{1})?(\\d{2,6})的工银信用卡.{6,15}消费的(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?可办理短信分期",
                -3, null, null, "办理短信分期"));
        result.add(new MatchRule("您尾号(.{1})?(\\d{2,6})卡于.{6,15}消费转分期付款交易成功.转分期付款金额",
                -3, null, null, "转分期付款"));
        result.add(new MatchRule(
                "您尾号(.{1})?(\\d{2,6}).{1,5}卡截至.{10,30}应还款额共计",
                -3, null, null, "应还款额共计"));
        result.add(new MatchRule("您尾号(.{1})?(\\d{2,6})卡.{5,10}账户余额为人民币",
                -3, null, null, "账户余额为"));
        result.add(new MatchRule("还款账户为您尾号\\d{4}的银行卡账户.请您于当日\\d{1,2}点前在还款账户中足额预存当期应还款项",
                -3, null, null, "足额预存"));
        result.add(new MatchRule(
                "您尾号\\d+卡于.{5,15}分期付款提前还款调整成功",
                -3, null, null, "提前还款调整成功"));
        // The current balance must be followed by 元 and then, after one character, 可用余额.
        result.add(new MatchRule("您尾号为\\d+的借记卡.人民币账户正常.当前余额[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?元.可用余额",
                -3, null, null, "人民币账户正常"));
        result.add(new MatchRule("您尾号\\d+的牡丹卡将于.{5,15}日扣收年费.账户年累计消费\\d+笔或本外币",
                -3, null, null, "扣收年费"));
        // The escaped brackets match a literal "(本位币)", and the colon is the fullwidth "：".
        result.add(new MatchRule(
                "您的尾号为\\d+的牡丹信用卡截止\\d+月\\d+日账户存款余额为：人民币\\(本位币\\)[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?元.如需了解消费明细",
                -3, null, null, "如需了解消费明细"));
        // The period count "第3期（共12期）" uses literal fullwidth brackets.
        result.add(new MatchRule("您尾号\\d+的工银信用卡消费[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?元的分期付款第\\d+期（共\\d+期）应支付.{10,25}请于到期还款日前还款",
                -3, null, null, "分期付款"));
        result.add(new MatchRule("您尾号\\d+的工银信用卡消费的[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?元已成功转为\\d+个月分期付款.首月应支付",
                -3, null, null, "分期付款"));
        result.add(new MatchRule("您尾号\\d+的牡丹贷记卡\\d+日前应还(美元|人民币)[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?元，如已还款本信息仅供参考",
                -3, null, null, "如已还款本信息仅供参考"));
        // The amount fragment appears twice, after 应还款 and after 最低还款, so the message must carry
        // both figures.
        result.add(new MatchRule("尾号\\d+.?本期账单.{10,25}应还款.?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.?最低还款.?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?",
                -3, null, null, "应还款"));
        // The pattern has no regex metacharacters and passes two keywords, 减免条件 and 年费.
        result.add(new MatchRule("个人信用卡金卡、普卡在用卡年度内", -3, null, null, "减免条件", "年费"));

        return result;
    }

}
