package unnamed;

import com.beltezo.sms.pay.PayParam;

import java.math.BigDecimal;

/**
 * Builds the order a page's pay parameters describe for a registered channel; null when the
 * channel is unknown or the parameters are not an order (no merchant, request id or sign, or an
 * amount that is not a positive number of yuan with at most two decimals).
 */
public class PayChannelFactory {

    public static final Companion Companion = new Companion();

    private static final PayChannelFactory INSTANCE = new PayChannelFactory();

    public static final class Companion {
        private Companion() {
        }

        public PayChannelFactory getInstance() {
            return INSTANCE;
        }
    }

    public PayOrderInfo buildOrder(String channel, PayParam param) {
        if (param == null || PayChannelRegistry.Companion.getInstance().getChannel(channel) == null) {
            return null;
        }
        if (StringUtils.isEmpty(param.getMerchantId()) || StringUtils.isEmpty(param.getRequestId())
                || StringUtils.isEmpty(param.getSign())) {
            return null;
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(param.getAmount().trim());
        } catch (NumberFormatException e) {
            return null;
        }
        if (amount.signum() <= 0 || amount.scale() > 2) {
            return null;
        }
        return new PayOrderInfo(channel, amount.setScale(2), param);
    }
}
