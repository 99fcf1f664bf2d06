package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BankTelRepository {

    public static class BankTel {
        public String name;
        public String tel;
    }

    /**
     * The service numbers of the bank with this number code (308 招商银行): its customer service
     * and its credit-card hotline, each only when known.
     */
    public static List<BankTel> queryBankTels(long cardServiceId){
        String bankName = BankHelper.getBankName(TimeStringProvider.getInstance().formatBankCode(cardServiceId));
        List<BankTel> tels = new ArrayList<>();
        add(tels, "客服电话", BankPhoneNumbers.getServicePhone(bankName));
        add(tels, "信用卡服务热线", BankPhoneNumbers.getHotline(bankName));
        return tels;
    }

    private static void add(List<BankTel> tels, String name, String tel) {
        if (tel != null && !tel.isEmpty()) {
            BankTel bankTel = new BankTel();
            bankTel.name = name;
            bankTel.tel = tel;
            tels.add(bankTel);
        }
    }
}
