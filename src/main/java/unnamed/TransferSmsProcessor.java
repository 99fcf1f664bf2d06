/*
 * Sends transaction messages (sms type 0) whose body reads like a transfer notice to manual
 * handling. A match on any keyword row sets sms type 4 and manual handle type 3 and appends a
 * note. Results of any other type are left alone.
 */
package unnamed;

import com.beltezo.smsanalyze.model.sms.SmsAnalyzeResult;

public class TransferSmsProcessor extends KeywordMatchProcessor {

    /**
     * 转账短信验证
     */
    private static String[][] transferKeywords = {
            {"不作为入账凭证"},
            {"不作入账凭证"},
            {"向贵账户"},
            {"完成一笔转账交易"},
            {"完成网银转账交易"},
            {"向您的账号"},
            {"向您的账户"},
            {"汇款", "入账为准"},
            {"向您", "汇款", "请注意查收"},
            {"向您", "汇款", "实际资金到账"},
            {"向您", "汇出", "留言"},
            {"发起一笔还款", "收款账号"},
            {"活期转定期"},
            {"网银转账渠道", "农业银行"},
            {"摘要:转账渠道:网上银行", "农业银行"},
            {"向您尾号", "转入"},
            {"向您最后4位", "转入"},
            {"向尾号为", "银行账户汇入"},
            {"您通过网银", "转账"},
            {"账户", "本行转账金额"},
            {"您通过网上银行", "转账"},
            {"信用卡附属卡", "存现"},
            {"本短信仅作为通知"},
            {"请查询或办理入账事宜"},
            {"转发此短信", "进行确认"},
            {"要求转出", "到", "的账户"},
            {"向您", "的账户", "转入"},
            {"通过", "的卡", "汇入"}
    };

    private static TransferSmsProcessor instance = new TransferSmsProcessor();

    private TransferSmsProcessor() {
    }

    public static TransferSmsProcessor getInstance() {
        return instance;
    }

    public void process(SmsAnalyzeResult result) {
        if (result.getSmsType() == 0 && result.getSmsType() != 4) {
            if (matchAnyGroup(result.getSms().getSmsBody(), transferKeywords)) {
                result.setSmsType(4);
                result.setManualHandleType(3);
                result.getErrorMsgSb().append("\n通用 短信主体为手动处理-转账短信");
            }
        }
    }

}
