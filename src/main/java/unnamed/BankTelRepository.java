package unnamed;

import java.util.List;

public class BankTelRepository {

    public static class BankTel {
        public String name;
        public String tel;
    }

    /**
     * This always returns null, so callers must check before using the result.
     */
    public static List<BankTel> queryBankTels(long cardServiceId){
        return null;
    }
}
