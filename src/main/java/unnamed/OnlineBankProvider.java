package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * Each query method passes the message unchanged to one TransferRuleSet extractor. The method and
 * extractor names differ, so this pairing must be kept.
 */
public class OnlineBankProvider extends BankDataProvider {
    private static OnlineBankProvider instance=null;
    private TransferRuleSet provider=null;

    public OnlineBankProvider(){
        this.provider=new TransferRuleSet();
    }


    /**
     * Synchronized lazy creation gives one shared instance, but the public constructor still
     * allows separate ones.
     */
    public static synchronized OnlineBankProvider getInstance(){
        if(instance==null){
            instance=new OnlineBankProvider();
        }
        return  instance;
    }
    @Override
    public List<MatchRule> queryRecords(String message) {
        return this.provider.extractCardNumbers(message);
    }

    @Override
    public List<MatchRule> queryDetails(String message) {
        return this.provider.extractAmounts(message);
    }

    @Override
    public List<MatchRule> queryBills(String message) {
        return this.provider.extractTimes(message);
    }

    @Override
    public List<MatchRule> queryTransfers(String message) {
        return this.provider.extractMerchants(message);
    }

    @Override
    public List<MatchRule> queryRepayments(String message) {
        return this.provider.extractBalances(message);
    }
    @Override
    public List<String> listBankNames() {
        List<String> names=new ArrayList<>();
        // Fixed lookup key. An empty lookup yields an empty list.
        List<ConfigEntry> configEntries= SmsBankPhoneService.getInstance().queryPhonesByKey
                ("网商银行");
        for (ConfigEntry entry : configEntries) {
            // Each name passes through SimpleAES.c in lookup order, and duplicates are kept.
            names.add(SimpleAES.c(entry.getName()));
        }
        return names;
    }
}
