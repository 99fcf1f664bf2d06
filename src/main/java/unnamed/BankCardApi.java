/*
 * Retrofit endpoints for the bank-card SMS requests: each POSTs its parameter object as the
 * request body to a relative path and emits the reply model through an RxJava Observable.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.ixterio.pay.data.model.ForgotRequestId;
import com.ixterio.pay.data.model.bankcard.BindBankCardSms;
import com.ixterio.pay.data.model.request.BankCardSmsParam;
import com.ixterio.pay.data.model.request.ForgotBankSmsParam;

public interface BankCardApi {
    // 绑卡短信
    @POST("card/binding")
    Observable<BindBankCardSms> requestBindCardSms(@Body BankCardSmsParam bankCardSmsParam);

    // 忘记密码之后绑卡短信
    @POST("password/retrieve/binding-ssm")
    Observable<ForgotRequestId> requestForgotBankSms(@Body ForgotBankSmsParam forgotBankSmsParam);
}
