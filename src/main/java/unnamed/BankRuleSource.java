package unnamed;

import java.util.List;

/**
 * Each method takes the raw message text and answers about it.
 */
public interface BankRuleSource {
    List<MatchRule> findRules(String message);

    boolean accepts(String message);

    String describe(String message);
}
