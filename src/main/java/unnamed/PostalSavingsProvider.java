/*
 * Gathers SMS sender names for a group of postal-bank lookup keys and routes message parsing to
 * one PostalSavingsSmsRules object. listSenders walks the keys in bankNames, queries SmsBankDao
 * for each key, and appends each decrypted entry name to one list. Each of the five parse methods
 * passes the message to a single extractor.
 */
package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

public class PostalSavingsProvider extends BankDataProvider {
    private static PostalSavingsProvider instance=null;
    private PostalSavingsSmsRules provider=new PostalSavingsSmsRules();
    /**
     * Lookup keys are separated by bars, and listSenders queries each one.
     */
    private final String bankNames="邮储银行|中国邮政|江苏邮政|广东邮政|四川邮政|重庆邮政|安徽邮政";

    public PostalSavingsProvider(){
    }

    /**
     * Creates the shared provider on the first call under the class lock, then returns that
     * provider from then on.
     */
    public static synchronized PostalSavingsProvider getInstance(){
        if(instance==null){
            instance=new PostalSavingsProvider();
        }
        return instance;
    }
    @Override
    public List<String> listSenders() {
        List<String> bankList=new ArrayList<>();
        // split takes a regular expression, so the bar must be escaped. The string yields seven
        // keys and so seven DAO queries, with the results appended in key order. A name stored
        // under two keys appears twice.
        for(String bankName: bankNames.split("\\|")){
            List<ConfigEntry> configEntries= SmsBankDao.getInstance().queryByBankName(
                    bankName);
            for (ConfigEntry entry : configEntries) {
                bankList.add(SimpleAES.decrypt(entry.getName()));
            }
        }
        return bankList;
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
