/*
 * Fallback analysis of a transaction SMS. It requires both an amount and a card tail; if either is
 * missing, it appends an error and returns without setting the type fields. It then classifies the
 * SMS as income (1) or expense (0), first with BillTextParser and then with keyword lists. It
 * records type 0 when classified, or -1 when not.
 */
package unnamed;

import com.beltezo.smsanalyze.model.sms.Sms;
import com.beltezo.smsanalyze.model.sms.SmsAnalyzeResult;

import java.math.BigDecimal;

/**
 * 通用短信分析器
 */
public class GenericSmsAnalyzer {

    /**
     * 通用短信分析器
     * @param smsAnalyzeResult 短信分析结果
     */
    public void analyze(SmsAnalyzeResult smsAnalyzeResult) {
        // Marks that this module handled the SMS, before any early return.
        smsAnalyzeResult.setParseSmsUseModule(1);
        Sms sms = smsAnalyzeResult.getSms();
        String smsBody = sms.getSmsBody(); // 短信内容
        int transType = -1; // 交易类型

        // 余额搜索
        String balanceText = BillTextParser.extractBalance(smsBody);
        // 交易金额
        BigDecimal tradeMoney = new AmountExtractor().extractAmount(smsBody, balanceText, smsAnalyzeResult);
        // A null amount stops here with an error message. This covers no match, a failed parse or
        // a value over the cap.
        if (tradeMoney == null) {
			smsAnalyzeResult.getErrorMsgSb().append("\n" + "通用分析中，分析不出金额");
            return;
        }

        // 卡号
        String cardNum = BillTextParser.extractCardNumberTail(smsBody);
        if (StringUtils.isEmpty(cardNum)) {
			smsAnalyzeResult.getErrorMsgSb().append("\n" + "通用分析中，分析不出卡号");
            return;

        }

        // 交易类型
        transType = BillTextParser.classifyStatus(smsBody);
        // Income keywords are tried first, so a body holding both an income word and an expense
        // word, such as 退货 and 消费, counts as income.
        if (transType == -1) {
            // 尝试根据收入关键字匹配
            if (TextExtractor.matches(smsBody,
                    "(返现|代收|返奖|退货|归集|代发|工资|存入|移入|奖金|收款|收到|转入|转账转入|续存|入账|到账|到帐|入帐|收入|报销|"
                            + "津贴|网银转入|转存|存现|现存|存款|向贵账户|利息|增加|支付宝提现|汇入|来账|转帐存入|撤销消费)")) {
                transType = 1;
            } else if (TextExtractor.matches(smsBody, "(银联取|支出|扣|代付|(京东|淘宝|当当|亚马逊)网银|汇款|消费|扣款|收费|交易"
                    + "|汇出|支付|转出|付款|取出|取款|发生|现支|转支|转取|转账|转帐|取现|支取|个贷还款|代缴|划款"
                    + "|预付|现取|提现|缴费)")) {
                transType = 0;
            } else { // 非收入也非支出
                transType = -1;
            }
        }

        if (transType != -1) {
            smsAnalyzeResult.setSmsType(0);
            smsAnalyzeResult.setCardNum(cardNum);
            smsAnalyzeResult.setTransType(transType);
            smsAnalyzeResult.setTradeMoney(tradeMoney);
            return;
        } else { // 不能识别的短信

            // The card, the amount and the -1 type are still stored here, unlike the early returns
            // above.
            smsAnalyzeResult.setSmsType(-1);
            smsAnalyzeResult.setCardNum(cardNum);
            smsAnalyzeResult.setTransType(transType);
            smsAnalyzeResult.setTradeMoney(tradeMoney);

			smsAnalyzeResult.getErrorMsgSb().append("\n" + "通用分析中，分析不出类型");

            return;
        }
    }

}
