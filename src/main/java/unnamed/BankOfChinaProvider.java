/*
 * Supplies the SMS sender names and the field extractors for the bank whose lookup key is held in
 * bankName. listSenders reads the ConfigEntry rows stored under that key from the shared
 * SmsBankDao and decrypts each name. Each of the five parseSmsType methods passes the message
 * unchanged to one SmsAmountRules extractor.
 */
package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

public final class BankOfChinaProvider extends BankDataProvider {
    private static BankOfChinaProvider instance=null;
    private SmsAmountRules provider=new SmsAmountRules();
    private final String bankName="中国银行";
    public BankOfChinaProvider(){
    }
    /**
     * Builds the shared instance on the first call and returns that object afterwards. The static
     * lock stops two threads from each building one.
     */
    public static synchronized BankOfChinaProvider getInstance(){
        if(instance==null){
            instance=new BankOfChinaProvider();
        }
        return instance;
    }

    @Override
    public List<String> listSenders() {

        List<String> backNames=new ArrayList<>();

        // The DAO is queried on every call and nothing is cached, so stored entries that change
        // show up on the next call.
        List<ConfigEntry> configEntries= SmsBankDao.getInstance().queryByBankName(bankName);

        for (ConfigEntry entry : configEntries) {
            // Each name goes through SimpleAES.decrypt in returned order.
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
