/*
 * Supplies the sender names and message extractors for the bank keyed by bankName. listSenders
 * reads the matching ConfigEntry rows from SmsBankDao and returns their decrypted names in a new
 * list. Parse types one to five each forward the message to one AccountDebitRules extractor: card
 * numbers, amounts, times, merchants and balances, in that order.
 */
package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

public class ShandongRuralProvider extends BankDataProvider {
    private static ShandongRuralProvider instance=null;
    private AccountDebitRules provider=new AccountDebitRules();
    private final String bankName="山东农信";
    public ShandongRuralProvider(){
    }
    /**
     * Lazily creates and returns the one shared provider. The lock prevents a second instance when
     * threads make the first call together.
     */
    public static synchronized ShandongRuralProvider getInstance(){
        if(instance==null){
            instance=	new ShandongRuralProvider();
        }
        return instance;
    }
    @Override
    public List<String> listSenders() {
        List<String> names=new ArrayList<>();
        // The query runs on each call, and an empty result produces an empty list.
        List<ConfigEntry> configEntries= SmsBankDao.getInstance().queryByBankName
                (bankName);

        for(ConfigEntry configEntry:configEntries){
            // Each name passes through SimpleAES.decrypt, and returned order and duplicates are kept.
            names.add(SimpleAES.decrypt(configEntry.getName()));
        }
        return names;
    }

    @Override
    public List<MatchRule> parseSmsType1(String message) {
        return this.provider.extractCardNumbers(message);
    }

    @Override
    public List<MatchRule> parseSmsType2(String message) {
        return this.provider.extractAmounts(message);
    }

    @Override
    public List<MatchRule> parseSmsType3(String message) {
        return this.provider.extractTimes(message);
    }

    @Override
    public List<MatchRule> parseSmsType4(String message) {
        return this.provider.extractMerchants(message);
    }

    @Override
    public List<MatchRule> parseSmsType5(String message) {
        return this.provider.extractBalances(message);
    }
}
