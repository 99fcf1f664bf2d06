/*
 * Marks an SMS as not to be processed, using one shared instance. If the body contains every
 * phrase of any row in the keyword table, sms type becomes 3 and a note is appended to the
 * result's error message buffer. When no row matches, the result is left unchanged.
 */
package unnamed;

import com.beltezo.smsanalyze.model.sms.SmsAnalyzeResult;

public class IgnoreSmsProcessor extends KeywordMatchProcessor {

    /**
     * 直接忽略处理的短信主体内容
     */
    private static String[][] ignoreKeywords = {
            {"余额不足"},
            {"额度不足交易不成功"},
            {"额度不足交易失败"},
            {"交易未成功"},
            {"导致交易失败"},
            {"自动还款失败"},
            {"元失败"},
            {"不足缴纳短信银行服务费"},
            {"已成功开通建行短信服务"},
            {"若已还款请忽略此短信"},
            {"分期申请"},
            {"信用卡购汇已成功"},
            {"账单有溢缴款", "建设银行"},
            {"实际扣款未成功"},
            {"转账汇款被退票"},
            {"如账户资金不足请及时存款"},
            {"信用卡金卡升级为白金卡", "额度将调整至"},
            {"信用额度调整为", "农业银行"},
            {"额度", "临时提升"},
            {"全部应还款额为"},
            {"密码错误"},
            {"额度恢复"},
            {"交易失败"},
            {"以免逾期"},
            {"支付交易", "即时生效"},
            {"同意分期"},
            {"可用积分"},
            {"授权码"},
            {"临时额度", "额度将恢复为"},
            {"还款到期", "中信"},
            {"账单分期", "办理成功"},
            {"已经逾期"},
            {"账单分期", "成功办理"},
            {"应还款", "前还款"},
            {"工银信用卡已经启用"},
            {"尚未激活"},
            {"本期账单", "请忽略"},
            {"本期应还", "最低还款", "到期还款日"},
            {"短信账单"},
            {"应还款", "最低还款", "到期还款日"},//应还款信息
            {"到期还款日", "账单"},//应还款信息
            {"已逾期"},
            {"已签约"},
            {"短信密码"},
            {"申请临调"},
            {"账单可分期"},
            {"成功签约"},
            {"额度调整"},
            {"成功设置"},
            {"不作为入账凭据"},
            {"已在线签约"},
            {"已签约"},
            {"非入账凭据"},
            {"额度已提升"},
            {"未扣足"},
            {"退订回复"},
            {"通过审核"},
            {"已通过初审"},
            {"忽略此短信"},
            {"已申请了分期付款"},
            {"操作成功"},
            {"未成功"},
            {"特此提示"},
            {"活动编号"},
            {"分期金额", "手续费"},
            {"临时信用额度"},
            {"信用卡激活成功"},
            {"消费限额"},
            {"应还贷款"},
            {"用卡无忧", "信用卡用卡"},
            {"分期本金不占消费额度", "退订回"},
            {"网商贷", "支付宝账户"},
            {"龙卡安心用", "退订"},
            {"民生信用卡", "现金分期快速解决方案"},
            {"已开通消费凭密功能", "广发银行"},
            {"限量红色iPhone", "加卡号后四位发送至", "浦发银行"},
            {"申请资料", "链接", "申请进度"},
            {"体验客户", "下载", "详询信用卡客服热线"}
    };

    private static IgnoreSmsProcessor instance = new IgnoreSmsProcessor();

    private IgnoreSmsProcessor() {
    }

    public static IgnoreSmsProcessor getInstance() {
        return instance;
    }

    public void process(SmsAnalyzeResult result) {
        if (matchAnyGroup(result.getSms().getSmsBody(), ignoreKeywords)) {
            // Type 3 is the same value SmsRuleProcessor sets when a rule of type -3 marks a body
            // as not to be handled.
            result.setSmsType(3);
            result.getErrorMsgSb().append("\n通用 短信主体为明确不处理类型");
        }
    }

}
