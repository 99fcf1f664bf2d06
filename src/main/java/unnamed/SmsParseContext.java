package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The bank rules SmsParser works with: every BankDataProvider, looked up by the sender number
 * of a message. The sender table is read once per context, on the first question asked.
 */
public class SmsParseContext implements BankRuleSource {

    /**
     * Providers that each serve one bank come first; the ones that serve a group of banks come
     * last, so a number listed under both goes to its own bank.
     */
    private static BankDataProvider[] providers() {
        return new BankDataProvider[]{
                AbcBankSms.getInstance(), AnhuiRuralProvider.getInstance(), BankOfChinaProvider.getInstance(),
                BankcommSms.getInstance(), CcbBankSms.getInstance(), CgbBankSms.getInstance(),
                ChongqingBankProvider.getInstance(), CitiBankProvider.getInstance(), CiticBankProvider.getInstance(),
                CmbBankProvider.getInstance(), DalianBankProvider.getInstance(), DeyangBankProvider.getInstance(),
                DongguanBankProvider.getInstance(), EastAsiaBankSms.getInstance(), EverbrightBankSms.getInstance(),
                EvergreenBankProvider.getInstance(), GanzhouBankProvider.getInstance(), GuangzhouBankProvider.getInstance(),
                GuilinBankProvider.getInstance(), HangzhouBankProvider.getInstance(), HebeiBankProvider.getInstance(),
                HuarunBankProvider.getInstance(), HuaxiaBankSms.getInstance(), HuishangBankProvider.getInstance(),
                IcbcBankSms.getInstance(), IndustrialBankProvider.getInstance(), JiangnanBankProvider.getInstance(),
                JiangsuBankProvider.getInstance(), JinzhouBankProvider.getInstance(), KunlunBankProvider.getInstance(),
                LiuzhouBankProvider.getInstance(), LongjiangBankProvider.getInstance(), LuoyangBankProvider.getInstance(),
                LuzhouBankProvider.getInstance(), MinshengBankSms.getInstance(), MintaiBankProvider.getInstance(),
                NingboBankSms.getInstance(), OnlineBankProvider.getInstance(), OrdosBankProvider.getInstance(),
                PinganBankSms.getInstance(), PostalSavingsProvider.getInstance(), QingdaoBankProvider.getInstance(),
                QuanzhouBankProvider.getInstance(), ShandongRuralProvider.getInstance(), ShanghaiBankProvider.getInstance(),
                ShengjingBankProvider.getInstance(), ShinhanBankProvider.getInstance(), SpdbBankSms.getInstance(),
                SuzhouBankProvider.getInstance(), TailongBankProvider.getInstance(), TaizhouBankSms.getInstance(),
                WuhaiBankSms.getInstance(), XingtaiBankSms.getInstance(), XinhuaVillageBankProvider.getInstance(),
                XinjiangRuralProvider.getInstance(), YunnanRuralProvider.getInstance(), ZhejiangRuralProvider.getInstance(),
                HubeiNingxiaBankProvider.getInstance(), CityCommercialBankSms.getInstance(),
                RuralCommercialBankSms.getInstance(), MixedBankSms.getInstance()
        };
    }

    private Map<String, BankDataProvider> providerBySender;

    private BankDataProvider providerFor(String smsPhone) {
        if (providerBySender == null) {
            providerBySender = new HashMap<String, BankDataProvider>();
            for (BankDataProvider provider : providers()) {
                for (String sender : provider.listSenders()) {
                    if (!providerBySender.containsKey(sender)) {
                        providerBySender.put(sender, provider);
                    }
                }
            }
        }
        return providerBySender.get(smsPhone);
    }

    /**
     * The sender's rules: groups 1 to 5 of its provider, one after the other. An unknown sender
     * gets an empty list.
     */
    @Override
    public List<MatchRule> findRules(String smsPhone) {
        List<MatchRule> rules = new ArrayList<MatchRule>();
        BankDataProvider provider = providerFor(smsPhone);
        if (provider == null) {
            return rules;
        }
        addAll(rules, provider.parseSmsType1(smsPhone));
        addAll(rules, provider.parseSmsType2(smsPhone));
        addAll(rules, provider.parseSmsType3(smsPhone));
        addAll(rules, provider.parseSmsType4(smsPhone));
        addAll(rules, provider.parseSmsType5(smsPhone));
        return rules;
    }

    private static void addAll(List<MatchRule> rules, List<MatchRule> group) {
        if (group != null) {
            rules.addAll(group);
        }
    }

    /**
     * True when some provider lists this sender number.
     */
    @Override
    public boolean accepts(String smsPhone) {
        return providerFor(smsPhone) != null;
    }

    /**
     * The bank name t_sms_bank gives for the sender, or null when it has none.
     */
    @Override
    public String describe(String smsPhone) {
        List<ConfigEntry> entries = SmsBankDao.getInstance().queryByPhone(smsPhone);
        return entries.isEmpty() ? null : entries.get(0).getDesc();
    }
}
