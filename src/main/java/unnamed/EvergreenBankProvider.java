/*
 * Exposes one bank's SMS sender names and message field extractors. listSenders pulls the
 * ConfigEntry rows stored under bankName from SmsBankDao and returns their decrypted names. Each
 * of the five parse methods passes the raw message to one method of the CardTransactionRules
 * object.
 */
package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

public class EvergreenBankProvider extends BankDataProvider {
    private static EvergreenBankProvider instance=null;
    /**
     * Final, so a provider keeps the same extractor object for its whole life.
     */
    private final CardTransactionRules provider=new CardTransactionRules();
    private final String bankName="恒丰银行";
    public EvergreenBankProvider(){
    }
    /**
     * Lazy singleton access: the first call builds the provider, and later calls return it. The
     * method is synchronized so that concurrent first calls agree on one instance.
     */
    public static synchronized EvergreenBankProvider getInstance(){
        if(instance==null){
            instance=new EvergreenBankProvider();
        }
        return instance;
    }
    @Override
    public List<String> listSenders() {
        // A fresh list per call keeps one caller's changes out of another caller's result.
        List<String> names=new ArrayList<>();
        // Lookup by bankName. Names pass through SimpleAES.decrypt in returned order, and no entries
        // gives an empty list.
        for(ConfigEntry entry:SmsBankDao.getInstance().queryByBankName(bankName)){
            names.add(SimpleAES.decrypt(entry.getName()));
        }

        return names;
    }

    @Override
    public List<MatchRule> parseSmsType1(String message) {
        return provider.extractCardNumbers(message);
    }

    @Override
    public List<MatchRule> parseSmsType2(String message) {
        return provider.extractAmounts(message);
    }

    @Override
    public List<MatchRule> parseSmsType3(String message) {
        return provider.extractTimes(message);
    }

    @Override
    public List<MatchRule> parseSmsType4(String message) {
        return provider.extractMerchants(message);
    }

    @Override
    public List<MatchRule> parseSmsType5(String message) {
        return provider.extractBalances(message);
    }
}
