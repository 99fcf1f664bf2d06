/*
 * Retrofit endpoints for pay-password work: the secret-flag status, setting, modifying and
 * recovering the password, the recovery SMS and the captcha image. Each emits its reply model
 * through an RxJava Observable; paths are relative and resolve against the base URL the client is
 * built with.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import io.reactivex.Observable;
import com.ixterio.pay.data.model.BaseModel;
import com.ixterio.pay.data.model.ForgotBindCardSms;
import com.ixterio.pay.data.model.ForgotPassword;
import com.ixterio.pay.data.model.PicVerify;
import com.ixterio.pay.data.model.SignCode;
import com.ixterio.pay.data.model.SmallMoneyStatus;
import com.ixterio.pay.data.model.request.ForgotPasswordParam;
import com.ixterio.pay.data.model.request.SecretFlagParam;
import com.ixterio.pay.data.model.request.SettingPasswordParam;
import com.ixterio.pay.data.model.request.ValidateCodeParam;
import com.ixterio.pay.data.model.request.ValidationParam;

public interface PasswordApi {
    // 获取小额免密开关状态
    @POST("user/secret")
    Observable<SmallMoneyStatus> getSecretStatus();

    // 忘记密码之后的重置支付密码
    @POST("password/retrieve/validation")
    Observable<BaseModel> validateForgotPassword(@Body ForgotPassword forgotPassword);

    // 忘记密码验证短信获取
    @POST("password/retrieve/sms")
    Observable<ForgotBindCardSms> requestForgotSms(@Body ForgotPasswordParam forgotPasswordParam);

    // 更新小额免密开关状态
    @PUT("user/secret")
    Observable<SmallMoneyStatus> updateSecretFlag(@Body SecretFlagParam secreFlagParam);

    // 设置密码
    @POST("password/setting/validation")
    Observable<BaseModel> validateSettingPassword(@Body SettingPasswordParam settingPasswordParam);

    // 设置密码之前的短信校验
    @POST("password/setting/validation-ssmCode")
    Observable<SignCode> validateSettingSmsCode(@Body ValidateCodeParam validateCodeParam);

    // 修改密码之前的验证
    @POST("password/modification/validation")
    Observable<SignCode> validateModificationPassword(@Body ValidationParam validationParam);

    //获取图形校验码
    @POST("password/retrieve/captcha")
    Observable<PicVerify> getCaptcha();
}
