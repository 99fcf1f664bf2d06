/*
 * Declares the callbacks a merchant payment screen can receive: payment options and bound cards,
 * merchant pay info, a QR code, a trade result, loading and empty states, network and error
 * notices, and pay success or failure.
 */
package unnamed;

import com.ixterio.pay.data.model.payment.PayResult;
import com.ixterio.pay.data.model.payment.PaymentEnableList;
import com.ixterio.pay.data.model.payment.QrCode;

public interface MerchantPayContract {
    /**
     * The type parameter named MerchantPayPresenter is a new generic variable, not a reference to
     * a class of that name.
     */
    interface MerchantPayView<MerchantPayPresenter> extends PayViewListener {
        void showPaymentEnableList(PaymentEnableList model);

        void showMerchantPayInfo(MerchantPayInfo payInfo, String noVerifyText);

        void showBindingCards(PaymentEnableList model);

        void showQrCode(QrCode qrCodeModel);

        void showTradeResult(PayResult.DataBean.TradeResultBean tradeResultBean);

        void showError(String response);

        void showToast(String string);

        void showMessage(String systemText);

        void showLoading();

        void setLoading(boolean isLoading);

        void hideLoading();

        void showEmptyView();

        void hideEmptyView();

        void showNoNetwork();

        void dismissDialog();

        void showPaySuccess();

        void showPayFailed();

    }
}
