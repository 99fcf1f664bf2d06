package unnamed;

import java.util.List;

/**
 * One bank's (or one group of banks') SMS data: the sender numbers its messages come from and
 * its matching rules, handed out in five groups. SmsParseContext joins the groups, in order 1 to
 * 5, into the rule list that SmsRuleProcessor tries. A group may be null or empty.
 */
public abstract class BankDataProvider {

    /**
     * The bank's sender numbers in plain text, read from t_sms_bank.
     */
    public abstract List<String> listSenders();

    public abstract List<MatchRule> parseSmsType1(String body);

    public abstract List<MatchRule> parseSmsType2(String body);

    public abstract List<MatchRule> parseSmsType3(String body);

    public abstract List<MatchRule> parseSmsType4(String body);

    public abstract List<MatchRule> parseSmsType5(String body);
}
