/*
 * Supplies the SMS sender list and the parse delegation for the bank keyed by bankName.
 * listSenders fetches the matching ConfigEntry rows from SmsBankDao and decrypts each name into a
 * new list. The five parse methods pass the message, unchanged, to the card number, amount, time,
 * merchant and balance extractors on one NullSmsRules object.
 */
package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

public class XinhuaVillageBankProvider extends BankDataProvider {
    private static XinhuaVillageBankProvider instance=null;
    private NullSmsRules provider=new NullSmsRules();
    private final String bankName="新华村镇银行";
    public XinhuaVillageBankProvider(){
    }
    /**
     * Lazy singleton: the provider is built on the first call and returned after that. The class
     * lock stops two being built during a concurrent first call.
     */
    public static synchronized XinhuaVillageBankProvider getInstance(){
        if(instance==null){
            instance=	new XinhuaVillageBankProvider();
        }
        return instance;
    }
    @Override
    public List<String> listSenders() {
        List<String> select=new ArrayList<>();
        // The lookup repeats on every call, and an empty result leaves the list empty.
        List<ConfigEntry> configEntrys= SmsBankDao.getInstance().queryByBankName(bankName);
        for(ConfigEntry configEntry:configEntrys){
            // Each name passes through SimpleAES.decrypt, and returned order and duplicates are kept.
            select.add(SimpleAES.decrypt(configEntry.getName()));
        }
        return select;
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
