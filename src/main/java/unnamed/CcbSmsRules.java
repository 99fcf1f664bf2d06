/*
 * Supplies the regular-expression rule tables that a bank-SMS parser subclass uses. Each override
 * builds a fresh list of MatchRule objects on every call, and each list is tagged with one or two
 * fixed integers: 0 for outgoing payments and spending, 1 for incoming credits, 7 or 8 for
 * cancellations, scheduled transfers and orders, and -3 for notices. Most rules pair a
 * full-message pattern with narrower patterns for the card tail and the amount, then add literal
 * phrases from the message. Nothing is shared between calls, so a caller may modify a returned
 * list freely.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Amount patterns repeat one fragment: an optional label (为, 人民币, a colon, a parenthesis or a
 * space), an optional sign, either comma-grouped digits up to 999,999,999 or plain digits, then an
 * optional fraction. For 人民币1,234.50 the integer group is 1,234 and the fraction is .50.
 */
public class CcbSmsRules extends SmsBillParser {

    @Override
    public List<MatchRule> extractCardNumbers(String sms) {
        // A card tail is 尾号 followed by one optional character and two to six digits, so 尾号*1234
        // captures * and 1234. The third constructor argument repeats this fragment to pull out
        // the tail alone; it is null where only the full pattern is given.
        List<MatchRule> list = new ArrayList<>();
        // Transfer from one account to another account or credit card. Both tails are captured by
        // the full pattern, and no separate tail or amount pattern is supplied.
        list.add(new MatchRule("尾号为(.{1})?(\\d{2,6})的账户(为|向)尾号为(.{1})?(\\d{2,6})的(信用卡|账户)(.{1,4})(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 0, null, null, "的账户"));
        // Phone top-up. Here the amount pattern starts at 充值话费, so the recipient text between 为
        // and 充值话费 is skipped.
        list.add(new MatchRule("尾号为(.{1})?(\\d{2,6})的账户为(.{4,15})充值话费(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 0, "尾号为(.{1})?(\\d{2,6})",
                "充值话费(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "充值话费"));
        // Bill payment from an account, with the amount taken after 缴费.
        list.add(new MatchRule("尾号为(.{1})?(\\d{2,6})的账户缴费(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 0, "尾号为(.{1})?(\\d{2,6})",
                "缴费(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "账户缴费"));
        // Credit card spending. 为 after 尾号 is optional here, and the tail pattern is null.
        list.add(new MatchRule("尾号为?(.{1})?(\\d{2,6})信用卡.{4,15}消费(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 0, null, "消费(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "消费"));
        // The full pattern needs the combined label 消费/预授权, but the amount pattern starts at 预授权
        // only.
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})的龙卡信用卡.{8,15}消费/预授权(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 0, "尾号(.{1})?(\\d{2,6})", "预授权(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "预授权"));
        // Accepted remittance to an account identified by its last digits. The tail is anchored on
        // 四位 rather than 尾号.
        list.add(new MatchRule("我行已受理.{2,5}向您.{1,4}银行后四位(.{1})?(\\d{2,6})账号汇款人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 0, "四位(.{1})?(\\d{2,6})", null, "已受理", "账号汇款"));
        // Repayment to a credit card. It matches only when 成功 (success) follows the amount and
        // optional currency word.
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})的账户向.{3,10}信用卡账户还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?成功", 0, "尾号(.{1})?(\\d{2,6})", "还款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "还款", "成功"));
        // Requires 向 and ten to twenty characters of payee text before 支出人民币 or 支付. Messages
        // without a payee fall to the next rule, which needs 支出人民币 after eight to fifty
        // characters.
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{3,25}向.{10,20}(?:支出人民币|支付)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 0, "尾号(.{1})?(\\d{2,6})", null, "向", "支"));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{8,50}支出人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 0, "尾号(.{1})?(\\d{2,6})", "支出人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "支出人民币"));
        // The amount is the figure after 实扣 (actually deducted), with an optional currency word.
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{3,50}实扣[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", 0, "尾号(.{1})?(\\d{2,6})", "实扣[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", "人民币账户应扣"));
        return list;
    }

    @Override
    public List<MatchRule> extractAmounts(String sms) {
        // Incoming credits such as loans, transfers in, housing-fund deposits, refunds and salary.
        List<MatchRule> list = new ArrayList<>();
        // The amount is followed by 万元, so it is in units of ten thousand; 在我行贷款50万元 captures 50.
        // The tail is that of the company account after 四位.
        list.add(new MatchRule("在我行贷款(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?万元.该笔贷款已发放至公司在我行账号后四位(.{1})?(\\d{2,6})的账户", 1, "四位(.{1})?(\\d{2,6})", "(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?万元", "在我行贷款"));
        // The account number is twelve digits followed by the optional character and the tail
        // digits.
        list.add(new MatchRule("向您的账号:\\d{12}(.{1})?(\\d{2,6})转入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 1, "\\d{12}(.{1})?(\\d{2,6})", "转入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "转入"));
        list.add(new MatchRule("向您尾号为?(.{1})?(\\d{2,6})的(?:账号|储蓄卡账户|准贷记卡)(?:转入|转帐存入收入|ATM转账收入)人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 1, "尾号为?(.{1})?(\\d{2,6})", "人民币(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "转", "人民币"));
        // Six arbitrary characters sit between 账户 and the tail, and seven to fifteen characters of
        // date text precede 汇缴金额.
        list.add(new MatchRule("住房公积金账户(.{6})(.{1})?(\\d{2,6})于(.{7,15})汇缴金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 1, "账户(.{6})(.{1})?(\\d{2,6})", "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "汇缴金额"));
        list.add(new MatchRule("账号后四位为(.{1})?(\\d{2,6})的.公积金联名卡.于.{8,15}日.公积金提取.收入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 1, "后四位为(.{1})?(\\d{2,6})", "收入(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "公积金联名卡"));
        // The message carries two amounts, 应扣 (due) and 实扣 (deducted). The amount pattern anchors
        // on 实扣, so the deducted figure is the one extracted.
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})信用卡本期人民币约定账户应扣(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.实扣(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 1, "尾号(.{1})?(\\d{2,6})", "实扣(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "约定账户"));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{2,10}账户.{8,20}收入(?:人民币)?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 1, "尾号(.{1})?(\\d{2,6})", "收入(?:人民币)?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "收入", "账户"));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6}).{2,10}信用卡.{8,20}退货/退税入账(?:人民币)?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 1, "尾号(.{1})?(\\d{2,6})", "退货/退税入账(?:人民币)?(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "入账", "信用卡"));
        // Catch-all for deposits: any of the listed credit verbs, then a currency name or code,
        // then the amount. It is the only rule in this file given no literal phrases.
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})的(?:账号|储蓄卡账户|准贷记卡).{0,4}(?:返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 1, "尾号(.{1})?(\\d{2,6})", "(?:人民币|RMB|CNY|美元|美金|USD|港币|港元|HKD|欧元|EUR|日元|JPY|韩圆|韩元|KRW|澳门元|MOP|新台币|TWD|英镑|英国镑|GBP|澳大利亚元|澳元|AUD|加拿大元|加元|CAD|新加坡元|SGD|俄罗斯卢布|RUB|泰国铢|泰铢|铢|THB)(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?"));
        return list;
    }

    @Override
    public List<MatchRule> extractTimes(String sms) {
        // Always a new empty list, so no time rules exist for this parser.
        return new ArrayList<MatchRule>();
    }

    @Override
    public List<MatchRule> extractMerchants(String sms) {
        List<MatchRule> list = new ArrayList<>();
        list.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的龙卡信用卡.{8,15}交易撤销(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 8, null, "撤销(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "交易撤销"));
        // Monthly scheduled transfer on a stated day. It matches only when 成功 follows the amount.
        list.add(new MatchRule("您约定的每月\\d+日向.{2,5}转账(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?成功", 7, null, "转账(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "成功"));
        list.add(new MatchRule("您末位.{3,5}的订单.支付金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", 7, null, "金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", "订单"));
        return list;
    }

    @Override
    public List<MatchRule> extractBalances(String sms) {
        List<MatchRule> list = new ArrayList<>();
        list.add(new MatchRule("您尾号(.{1})?(\\d{2,6})龙卡信用卡消费\\d笔，即可获", -3, null, null, "即可获"));
        // Overlaps the limit rule further down, which also uses the phrase 额度 but makes 龙卡 or 建行
        // optional.
        list.add(new MatchRule("尾号为?(.{1})?(\\d{2,6})的?(龙卡|建行)信用卡(当前可用|可用信用)?额度为?(临时调整)?", -3, null, null, "额度"));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})的?(龙卡|建行)信用卡.{0,3}账单还需还款.{0,5}(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?", -3, null, null, "需还款"));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})龙卡信用卡永久额度调高至", -3, null, null, "额度调高至"));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})的储蓄卡账户已成功开通.{1,3}短信服务", -3, null, null, "成功开通"));
        list.add(new MatchRule("尾数为(.{1})?(\\d{2,6})的账户短信服务免费试用期于.{5,10}结束", -3, null, null, "免费试用期"));
        // Payment verification-code message. It has no card tail and matches only when 请即时输入
        // follows.
        list.add(new MatchRule("尊敬的.{2,4}客户.您的缴费支付金额为(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.验证码.{5,10}请即时输入", -3, null, null, "即时输入"));
        list.add(new MatchRule("您尾号为(.{1})?(\\d{2,6})龙卡信用卡人民币(?:余额|溢缴款)为RMB(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?", -3, null, null, "龙卡信用卡"));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})的个人账户活期储蓄余额为", -3, null, null, "活期储蓄"));
        list.add(new MatchRule("交易信息：收款人账号.(.{1})?(\\d{2,6}).转账金额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.收款人姓名", -3, null, null, "收款人账号"));
        list.add(new MatchRule("尾号为?(.{1})?(\\d{2,6})的?(?:龙卡|建行)?信用卡(?:可用|永久|临时)额度", -3, null, null, "额度"));
        list.add(new MatchRule("尾号为(.{1})?(\\d{2,6})的建行信用卡本期人民币全部应还款额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.还需存入", -3, null, null, "还需存入"));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})信用卡(?:人民币|欧元|美元)账户本期全部应还", -3, null, null, "本期全部应还"));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})信用卡本期账单可分期金额最高", -3, null, null, "分期金额最高"));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})的账户.{5,13}活期人民币", -3, null, null, "活期人民币"));
        // Corporate account daily summary with debit and credit counts. Each count is a single
        // digit before 笔.
        list.add(new MatchRule("单位账号\\*(.{1})?(\\d{2,6}).当日借\\d笔.发生额(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?;贷\\d笔.发生额", -3, null, null, "当日借"));
        list.add(new MatchRule("您尾号(.{1})?(\\d{2,6})龙卡信用卡计积分消费满", -3, null, null, "积分消费满"));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})账户本期账单日.{5,10}人民币账户应还款金额", -3, null, null, "应还款金额"));
        list.add(new MatchRule("尾号(.{1})?(\\d{2,6})的定期一本通人民币定期\\d分户.存期一年.起始本金", -3, null, null, "起始本金"));
        list.add(new MatchRule("您的话费余额已不足(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?.我行可提供从您的缴费账号", -3, null, null, "话费余额"));
        list.add(new MatchRule("您尾号(.{1})?(\\d{2,6})的账户短信服务免费试用期还有\\d天.若您需继续使用", -3, null, null, "免费试用期"));
        list.add(new MatchRule("您尾号为(.{1})?(\\d{2,6})的账户正在生成额度为(?:为|人民币|:|：|\\)|\\s)?[-\\.\\+]?((\\d{1,3},(\\d{3},)?\\d{3})|\\d+)(\\.\\d+)?(?:元|人民币|美元|港币|欧元|RMB|CNY)?的二维码消费卡", -3, null, null, "二维码"));
        list.add(new MatchRule("您建设银行尾号(.{1})?(\\d{2,6})龙卡信用卡尚未开通", -3, null, null, "未开通"));
        // Matches any digit run after 尾号, with no optional character before it.
        list.add(new MatchRule("您在建行尾号\\d+的公积金个人住房贷款应扣款项在本月未扣收到.应扣", -3, null, null, "住房贷款应扣款项"));
        // The year fragment 201\d matches only years 2010 through 2019.
        list.add(new MatchRule("公积金账户201\\d年\\d+月\\d+日缴存入账", -3, null, null, "公积金账户"));
        list.add(new MatchRule("您尾号\\d+建行信用卡刷首笔计积分消费即可获赠", -3, null, null, "消费即可获赠"));
        // The leading and middle \D* accept any non-digit text around the tail digits.
        list.add(new MatchRule("\\D*您尾号\\d+\\D*信用卡人民币账户额度临时调整至", -3, null, null, "度临时调整至"));
        list.add(new MatchRule("尊敬的客户，您尾号(.{1})?(\\d{2,6})的龙卡信用卡被选中参加我行“推荐龙卡，人人有奖”活动", -3, null, null, "人人有奖"));
        return list;
    }
}
