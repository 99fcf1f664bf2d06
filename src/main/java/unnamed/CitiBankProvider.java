/*
 * Serves one bank's sender list and SMS field extraction through the BankDataProvider methods.
 * listSenders fetches the ConfigEntry rows stored under bankName from SmsBankDao and decrypts
 * their names into a new list. The parse methods use no state except the single CitiBankSmsRules
 * object that each provider holds.
 */
package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * Each query forwards the message to one CitiBankSmsRules extractor. The method and extractor
 * names differ, so the pairing is fixed here.
 */
public class CitiBankProvider extends BankDataProvider {
    private static CitiBankProvider instance=null;
    private CitiBankSmsRules provider=new CitiBankSmsRules();
    private final String bankName="花旗银行";
    public CitiBankProvider(){
    }
    /**
     * Creates the instance on the first call and returns the same object after that. Because the
     * method is synchronized, concurrent first calls cannot produce two instances.
     */
    public static synchronized CitiBankProvider getInstance(){
        if(instance==null){
            instance=new CitiBankProvider();
        }
        return instance;
    }
    @Override
    public List<String> listSenders() {
        // A new list is built on each call, so a caller can change it without affecting other
        // results.
        List<String> names=new ArrayList<>();
        List<ConfigEntry> configEntries= SmsBankDao.getInstance().queryByBankName(bankName);

        for (ConfigEntry entry : configEntries) {
            // Names pass through SimpleAES.decrypt in returned order.
            names.add(SimpleAES.decrypt(entry.getName()));
        }
        return  names;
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
