package unnamed;

import java.util.List;

/**
 * Each method takes the sender number of a message and answers about it.
 */
public interface BankRuleSource {
    List<MatchRule> findRules(String smsPhone);

    boolean accepts(String smsPhone);

    String describe(String smsPhone);
}
