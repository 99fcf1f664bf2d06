package unnamed;

import com.beltezo.sms.pay.PayParam;

import java.math.BigDecimal;

/**
 * An order a pay channel pays: the channel's name, the amount and the page's pay parameters
 * (merchant, request id, product, sign...). PayChannelFactory builds it.
 */
public class PayOrderInfo {

    private final String channel;
    private final BigDecimal amount;
    private final PayParam param;

    public PayOrderInfo(String channel, BigDecimal amount, PayParam param) {
        this.channel = channel;
        this.amount = amount;
        this.param = param;
    }

    public String getChannel() {
        return channel;
    }

    /** The amount in yuan, two decimals. */
    public BigDecimal getAmount() {
        return amount;
    }

    public String getRequestId() {
        return param.getRequestId();
    }

    public String getMerchantId() {
        return param.getMerchantId();
    }

    public String getProductName() {
        return param.getProductName();
    }

    public String getSign() {
        return param.getSign();
    }

    public PayParam getParam() {
        return param;
    }
}
