/*
 * Feeds the bank keyed by bankName into the provider scheme. It fetches and decrypts that bank's
 * sender names through SmsBankDao and hands SMS text to one MobileBankSmsRules object for field
 * extraction. Parse types one to five map to the card number, amount, time, merchant and balance
 * extractors, and the message is passed unchanged.
 */
package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

public class HuarunBankProvider extends BankDataProvider {
    private static HuarunBankProvider instance=null;
    private MobileBankSmsRules provider=new MobileBankSmsRules();

    private final String bankName="华润银行";
    public HuarunBankProvider(){
    }
    /**
     * Creates the shared provider once, on the first call, under the class lock, and returns it on
     * every call after that.
     */
    public static synchronized HuarunBankProvider getInstance(){
        if(instance==null){
            instance=new HuarunBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> names=new ArrayList<>();
        // The query runs on each call. If it finds no rows, the result is an empty list.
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
