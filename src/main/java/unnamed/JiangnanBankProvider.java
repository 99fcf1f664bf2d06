/*
 * Links the bank keyed by bankName to its sender list and to one EmptySmsRules object used for
 * parsing. listSenders queries SmsBankDao by that key and returns the decrypted names in a new
 * list. Each of the five parse methods forwards the message to one extractor: card numbers,
 * amounts, times, merchants or balances.
 */
package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

public class JiangnanBankProvider extends BankDataProvider {
    private static JiangnanBankProvider instance=null;
    private EmptySmsRules provider=new EmptySmsRules();
    private final String bankName="江南银行";
    public JiangnanBankProvider(){
    }
    /**
     * Lazy singleton: the first call creates the provider and later calls return it. The static
     * lock stops two being made during concurrent first use.
     */
    public static synchronized JiangnanBankProvider getInstance(){
        if(instance==null){
            instance=	new JiangnanBankProvider();
        }
        return instance;
    }
    @Override
    public List<String> listSenders() {
        List<String> names=new ArrayList<>();
        // The lookup is not cached, and an empty result gives an empty list.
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
