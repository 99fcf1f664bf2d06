package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * Each query forwards the message to one BankSmsRules8 extractor. Both repayments and transfers
 * use extractMerchants.
 */
public final class IndustrialBankProvider extends BankDataProvider {
    private static IndustrialBankProvider instance=null;
    private BankSmsRules8 provider=new BankSmsRules8();
    private final String bankName="兴业银行";
    public IndustrialBankProvider(){
    }
    /**
     * Synchronized so that concurrent first calls share one instance. The public constructor can
     * still create others.
     */
    public static synchronized IndustrialBankProvider getInstance(){
        if(instance==null){
            instance=new IndustrialBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listBankNames() {

        List<String> backNames=new ArrayList<>();

        // A single lookup by bankName. No entries gives an empty list.
        List<ConfigEntry> configEntries= SmsBankPhoneService.getInstance().queryPhonesByKey(bankName);

        for (ConfigEntry entry : configEntries) {
            // Names pass through SimpleAES.c in the order they are returned.
            backNames.add(SimpleAES.c(entry.getName()));
        }

        return backNames;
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
        // uses the same rules as queryTransfers
        return provider.extractMerchants(message);
    }
}
