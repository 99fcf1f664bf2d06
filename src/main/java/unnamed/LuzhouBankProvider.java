package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * Each query forwards the message to one CreditCardSmsRules4 extractor. The method and extractor
 * names differ, so the pairing is fixed here.
 */
public final class LuzhouBankProvider extends BankDataProvider {
    private static LuzhouBankProvider instance=null;
    private CreditCardSmsRules4 provider=new CreditCardSmsRules4();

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
    public List<String> listBankNames() {
        List<String> names=new ArrayList<>();
        // Fixed lookup key. An empty result gives an empty list.
        List<ConfigEntry> configEntries= SmsBankPhoneService.getInstance().queryPhonesByKey
                ("泸州商行");

        for (ConfigEntry configEntry : configEntries) {
            // Each name passes through SimpleAES.c, and returned order and duplicates are kept.
            names.add(SimpleAES.c(configEntry.getName()));
        }

        return names;
    }

    @Override
    public List<MatchRule> queryRecords(String message) {
        return provider.extractCardNumbers(message);
    }

    @Override
    public List<MatchRule> queryDetails(String message) {
        return provider.extractAmounts(message);
    }

    @Override
    public List<MatchRule> queryBills(String message) {
        return provider.extractTimes(message);
    }

    @Override
    public List<MatchRule> queryTransfers(String message) {
        return provider.extractMerchants(message);
    }

    @Override
    public List<MatchRule> queryRepayments(String message) {
        return provider.extractBalances(message);
    }

}
