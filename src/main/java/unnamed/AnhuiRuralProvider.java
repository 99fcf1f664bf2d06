package unnamed;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

/**
 * Each query forwards the message to one AnhuiRuralSmsRules extractor. The method and extractor
 * names differ, so the pairing is fixed here.
 */
public class AnhuiRuralProvider extends BankDataProvider {
    private static AnhuiRuralProvider instance=null;
    private AnhuiRuralSmsRules provider=new AnhuiRuralSmsRules();
    private final String bankName="安徽农金";
    public AnhuiRuralProvider(){
    }
    /**
     * Synchronized lazy creation of a shared instance. The public constructor still allows other
     * instances.
     */
    public static synchronized AnhuiRuralProvider getInstance(){
        if(instance==null){
            instance=	new AnhuiRuralProvider();
        }
        return instance;
    }
    @Override
    public List<String> listSenders() {
        List<String> select=new ArrayList<>();
        // A single lookup by bankName. An empty result gives an empty list.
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
