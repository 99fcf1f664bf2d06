/*
 * Provides SMS sender names and field extraction for the bank whose lookup key is the literal
 * string in listSenders. The TransferRuleSet is created in the constructor, so each
 * OnlineBankProvider object, shared or not, has its own one. Each parse method forwards the
 * message to one extractor on that object.
 */
package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

public class OnlineBankProvider extends BankDataProvider {
    private static OnlineBankProvider instance=null;
    private TransferRuleSet provider=null;

    public OnlineBankProvider(){
        this.provider=new TransferRuleSet();
    }


    /**
     * Builds one shared provider lazily. The method lock stops concurrent first calls from
     * creating two instances.
     */
    public static synchronized OnlineBankProvider getInstance(){
        if(instance==null){
            instance=new OnlineBankProvider();
        }
        return  instance;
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
    @Override
    public List<String> listSenders() {
        // Builds a fresh list on every call, which stays empty when the lookup finds nothing.
        List<String> names=new ArrayList<>();
        // The key is written inline here rather than kept in a field.
        List<ConfigEntry> configEntries= SmsBankDao.getInstance().queryByBankName
                ("网商银行");
        for (ConfigEntry entry : configEntries) {
            // Each name passes through SimpleAES.decrypt in lookup order, and duplicates are kept.
            names.add(SimpleAES.decrypt(entry.getName()));
        }
        return names;
    }
}
