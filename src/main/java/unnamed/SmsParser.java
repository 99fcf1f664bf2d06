/*
 * Turns one Sms into an SmsAnalyzeResult. For senders accepted by the BankRuleSource, the SMS goes
 * through the rule processor, then bill and generic analysis while its type is still neither 0 nor
 * 1, then card-type resolution and a fixed chain of handlers. Other senders are only classified.
 * Every path except empty input ends with endSmsParse.
 */
package unnamed;

import com.beltezo.smsanalyze.model.sms.Sms;
import com.beltezo.smsanalyze.model.sms.SmsAnalyzeResult;

/**
 * 短信解析引擎入口.
 */
public class SmsParser {
    public static String LOG_TAG = "SmsParseHelper";

    /**
     * 短信分析.
     * @param sms 短信对象
     * @param bankRules 匹配银行最新规则类
     * @return 短信信息
     */
    public SmsAnalyzeResult parse(Sms sms, BankRuleSource bankRules) {
        SmsAnalyzeResult res = new SmsAnalyzeResult(sms);
        String smsPhone = sms.getSmsPhone();
        String smsBody = sms.getSmsBody();
        // An empty sender or body returns the fresh result without calling endSmsParse.
        if (StringUtils.isEmpty(smsPhone) || StringUtils.isEmpty(smsBody)) {
            return res;
        }
        // The next step removes whitespace unless it sits between two digits: 余额 100 元 becomes
        // 余额100元, while 6222 1234 keeps its space. The local smsBody still holds the unstripped
        // text, which the bill check and the repay-paid check below use.
        sms.setSmsOriginalBody(smsBody);
        //去掉空格, 只保留数字与数字之间的空格
        sms.setSmsBody(TextExtractor.replaceAllMatches(smsBody, "(?<!\\d)\\s|\\s(?!\\d)", ""));
        if (bankRules.accepts(smsPhone)) {
            res.setSmsNumAddedWithThisVersion(true);
            String desc = bankRules.describe(smsPhone);
            if (!StringUtils.isEmpty(desc)) {
                res.setBankName(desc);
            }
            new SmsRuleProcessor().process(res, bankRules);

            // Type 3 from the rules stops here, with no handlers run.
            if (res.getSmsType() == 3) {
                res.endSmsParse();
                return res;
            }
            if (res.getSmsType() == 4) {
                //处理常规处理器，如验证码
                runHandlers(res);
                res.endSmsParse();
                return res;
            }

            //账单分析（0: 交易短信, 1: 账单短信）
            if (res.getSmsType() != 0 && res.getSmsType() != 1
                    && BillTextParser.isBillText(smsBody)) {
                // A result already typed 0 or 1 skips bill analysis. A successful bill parse sets
                // type 1, which in turn skips the generic analyzer below.
                new BillSmsAnalyzer().analyze(res);
            }

            //一般分析
            if (res.getSmsType() != 0 && res.getSmsType() != 1) {
                new GenericSmsAnalyzer().analyze(res);
            }

            if (smsBody.contains("账单已还清") || smsBody.contains("已还清本期账单") || smsBody.contains("账单金额已还清")) {
                res.setHasRepayPaid(true);
            }

            //确定账户类型
            if (!res.isGotCardType()) {
                CardTypeProcessor.getInstance().resolveCardType(res);
            }

            //通用处理器
            runHandlers(res);
        } else {
            new SmsTypeClassifier().classify(res);
        }
        res.endSmsParse();

        return res;
    }

    /**
     * Handlers run in a fixed order on the shared result. The two skip flags are read after the
     * pre-auth processor has run.
     */
    private void runHandlers(SmsAnalyzeResult res) {
        PreAuthSmsProcessor.getInstance().process(res);

        //是否忽略验证码处理器
        if (!res.isIgnoreVerifyCodeHandler()) {
            VerifyCodeSmsProcessor.getInstance().process(res);
        }
        //是否忽略关键字过滤处理器
        if (!res.isIgnoreKeyWordsFilterHandle()) {
            IgnoreSmsProcessor.getInstance().process(res);
        }
        RepeatSendSmsFilter.getInstance().process(res);

        TransferSmsProcessor.getInstance().process(res);
        SameSmsFilter.getInstance().process(res);
    }

}
