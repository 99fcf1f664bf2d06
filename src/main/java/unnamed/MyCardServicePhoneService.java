package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The banks' SMS services (t_mycard_servicePhone): for a bank, a service type (4 available
 * credit, 5 current bill, 6 points, 7 balance, 8 e-mail bill, 9 SMS service) and a carrier (1
 * China Mobile, 2 China Unicom, 3 China Telecom), the number to text and the text to send. Rows
 * come back as SmsTemplateFormatter: serviceType, phone the number, content the text and
 * contentType (1 send as it is, 3 with %YYYYMM%, 5 with
 * the last six card digits, 6 with %EMAIL%, 7 with %QUERYPW%, otherwise the last four digits).
 */
public class MyCardServicePhoneService {

    private static MyCardServicePhoneService instance = null;

    private final MyCardServicePhoneDao dao = MyCardServicePhoneDao.getInstance();

    public synchronized static MyCardServicePhoneService getInstance() {
        if (instance == null) {
            instance = new MyCardServicePhoneService();
        }
        return instance;
    }

    private MyCardServicePhoneService() {
    }

    public boolean existsServicePhone(long bankId, int serviceType, int carrierType) {
        return dao.existsByIds(bankId, serviceType, carrierType);
    }

    /**
     * The entry for this carrier, or null.
     */
    public SmsTemplateFormatter findServicePhone(long bankId, int serviceType, int carrierType) {
        return first(dao.queryRows("mycardBankPOID = ? AND serviceType = ? AND carrierType = ?",
                new String[]{String.valueOf(bankId), String.valueOf(serviceType), String.valueOf(carrierType)}, null, null));
    }

    /**
     * An entry of this service for any carrier, or null.
     */
    public SmsTemplateFormatter findByServiceType(long bankId, int serviceType) {
        return first(dao.queryRows("mycardBankPOID = ? AND serviceType = ?",
                new String[]{String.valueOf(bankId), String.valueOf(serviceType)}, null, "carrierType"));
    }

    /**
     * One entry per service the bank offers, in service-type order.
     */
    public List<SmsTemplateFormatter> findAllServicePhones(long bankId) {
        List<SmsTemplateFormatter> result = new ArrayList<SmsTemplateFormatter>();
        for (Object row : dao.queryRows("mycardBankPOID = ?", new String[]{String.valueOf(bankId)}, "serviceType", "serviceType")) {
            result.add((SmsTemplateFormatter) row);
        }
        return result;
    }

    /**
     * The number to text for this service and carrier, or "" when there is none.
     */
    public String getPhoneNumber(long bankId, int serviceType, int carrierType) {
        SmsTemplateFormatter entry = findServicePhone(bankId, serviceType, carrierType);
        return entry == null || entry.getPhone() == null ? "" : entry.getPhone();
    }

    private static SmsTemplateFormatter first(List<Object> rows) {
        return rows.isEmpty() ? null : (SmsTemplateFormatter) rows.get(0);
    }
}
