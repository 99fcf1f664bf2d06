package unnamed;

/**
 * What the pay password pad tells the user about the payment it confirms: the merchant, the
 * amount in yuan and the card that pays.
 */
public class MerchantPayInfo {

    private final String merchantName;
    private final String amount;
    private final String payWayName;

    public MerchantPayInfo(String merchantName, String amount, String payWayName) {
        this.merchantName = merchantName;
        this.amount = amount;
        this.payWayName = payWayName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getAmount() {
        return amount;
    }

    public String getPayWayName() {
        return payWayName;
    }
}
