/*
 * Decides whether an SMS is a credit card message (card type 1) or not (card type 0), using one
 * shared instance. Balance phrases are checked first, then the word 信用卡, then bank keyword pairs;
 * anything left over gets type 0.
 */
package unnamed;

import com.beltezo.smsanalyze.model.sms.SmsAnalyzeResult;

public class CardTypeProcessor extends KeywordMatchProcessor{

    /**
     * Each row is an AND group: for example, a body containing both 贷记卡 and 工商银行 matches.
     */
    private static String[][] creditCardKeywords={
            {"贷记卡","工商银行"},
            {"贷记卡","中国农业银行"},
            {"贷记卡","哈尔滨银行"},
            {"贷记卡","顺德农商银行"},
            {"贷记卡","丰收贷记卡"},
            {"贷记卡","江苏农信"},
            {"光大卡","光大银行"},
            {"白金卡","平安银行"}
    };

    private static String[][] balanceKeywords={
            {"华夏卡","余额"},
    };

    private static CardTypeProcessor instance = new CardTypeProcessor();

    private CardTypeProcessor(){

    }

    public static CardTypeProcessor getInstance(){
        return instance;
    }

    public void resolveCardType(SmsAnalyzeResult result){
        String body = result.getSms().getSmsBody();
        // This runs first, so a 华夏卡 balance message is typed 0 even when it also says 信用卡.
        if (body.contains("余额") && matchAnyGroup(body,balanceKeywords)){
            result.setCardType(0);
        }else if(body.contains("信用卡") && !body.contains("发生关联个人信用卡扣款")){
            result.setCardType(1);
        }else if(matchAnyGroup(body,creditCardKeywords)){
            result.setCardType(1);
        }else{
            result.setCardType(0);
        }
    }

}
