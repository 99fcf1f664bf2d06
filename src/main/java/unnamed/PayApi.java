/*
 * Retrofit endpoints for payment: bound cards, payment confirmation and result, QR code,
 * unauthorised payment ways, authorisation, the operation list and the protocol URL, each returned
 * as an RxJava Observable; both card-list calls share the PaymentEnableList model.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.ixterio.pay.data.model.BaseModel;
import com.ixterio.pay.data.model.OperationInfo;
import com.ixterio.pay.data.model.PayPassword;
import com.ixterio.pay.data.model.Protocol;
import com.ixterio.pay.data.model.payment.PayResult;
import com.ixterio.pay.data.model.payment.PaymentEnableList;
import com.ixterio.pay.data.model.payment.QrCode;
import com.ixterio.pay.data.model.request.PayConfigParam;
import com.ixterio.pay.data.model.request.PayResultParam;
import com.ixterio.pay.data.model.request.QrcodeParam;

public interface PayApi {
    //获取已绑定银行卡列表
    @POST("user/cards")
    Observable<PaymentEnableList> getEnablePayments();

    /**
     * Sends the PayConfigParam body; the reply comes back as a PayPassword model.
     */
    @POST("trade/payment-confirm")
    Observable<PayPassword> getPaymentConfirm(@Body PayConfigParam payConfigParam);

    // 获取支付结果
    @POST("trade/payment-result")
    Observable<PayResult> getPaymentResult(@Body PayResultParam payResultParam);

    // 获取二维码信息
    @POST("trade/qr-code")
    Observable<QrCode> getQrCode(@Body QrcodeParam qrcodeParam);

    // 获取未授权的支付方式
    @POST("user/unauth-payway")
    Observable<PaymentEnableList> getUnauthPayways();

    /**
     * This call and the two below send no body, so only the request path selects the action.
     */
    @POST("user/authorization")
    Observable<BaseModel> authorizeUser();

    @POST("operation/list")
    Observable<OperationInfo> getOperationList();

    @POST("protocol/url")
    Observable<Protocol> getProtocolUrl();
}
