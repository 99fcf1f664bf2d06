package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * Each query forwards the message to one LuzhouBankSmsRules extractor. The method and extractor
 * names differ, so the pairing is fixed here.
 */
public final class LuzhouBankProvider extends BankDataProvider {
    private static LuzhouBankProvider instance=null;
    private LuzhouBankSmsRules provider=new LuzhouBankSmsRules();

    public LuzhouBankProvider(){
    }
    /**
     * Synchronized lazy creation of a shared instance. The public constructor still allows other
     * instances.
     */
    public static synchronized LuzhouBankProvider getInstance(){
        if(instance==null){
            instance=new LuzhouBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {
        List<String> names=new ArrayList<>();
        // Fixed lookup key. An empty result gives an empty list.
        List<ConfigEntry> configEntries= SmsBankDao.getInstance().queryByBankName
                ("泸州商行");

        for (ConfigEntry configEntry : configEntries) {
            // Each name passes through SimpleAES.decrypt, and returned order and duplicates are kept.
            names.add(SimpleAES.decrypt(configEntry.getName()));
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
