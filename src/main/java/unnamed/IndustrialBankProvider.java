/*
 * Supplies sender names and SMS extraction for the bank keyed by bankName. listSenders collects
 * the ConfigEntry rows that SmsBankDao returns for that key and decrypts the name of each row into
 * a list it creates on each call. The parse methods keep no state of their own; they only pass the
 * message on to the IndustrialBankSmsRules object.
 */
package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * Each query forwards the message to one IndustrialBankSmsRules extractor.
 */
public final class IndustrialBankProvider extends BankDataProvider {
    private static IndustrialBankProvider instance=null;
    private IndustrialBankSmsRules provider=new IndustrialBankSmsRules();
    private final String bankName="兴业银行";
    public IndustrialBankProvider(){
    }
    /**
     * Returns one shared provider and builds it lazily. Because the method is synchronized, two
     * threads calling at the same moment still get the same object.
     */
    public static synchronized IndustrialBankProvider getInstance(){
        if(instance==null){
            instance=new IndustrialBankProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {

        List<String> backNames=new ArrayList<>();

        // The DAO is asked again on every call, so nothing read earlier is reused.
        List<ConfigEntry> configEntries= SmsBankDao.getInstance().queryByBankName(bankName);

        for (ConfigEntry entry : configEntries) {
            // Names pass through SimpleAES.decrypt in the order they are returned.
            backNames.add(SimpleAES.decrypt(entry.getName()));
        }

        return backNames;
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
