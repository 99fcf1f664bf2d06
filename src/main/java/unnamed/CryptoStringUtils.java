/*
 * Encrypts strings with DefaultCrypt and builds error-report URLs from UrlConfig's loan error
 * address. Both encryption methods log a failure and fall back to the plaintext instead of
 * throwing.
 */
package unnamed;

import com.fenritra.encrypt.DefaultCrypt;

/**
 * 加密字符串工具类
 */

public class CryptoStringUtils {

    private static final String TAG = CryptoStringUtils.class.getSimpleName();

    /**
     * 拼接token与用户ID并加密
     *
     * @param userId 用户ID
     * @param token  用户Token
     * @return 加密结果，加密失败时返回未加密的拼接串
     */
    public static String encryptPair(String userId, String token) {
        String pair = "";
        if (StringUtils.isNotEmpty(userId) && StringUtils.isNotEmpty(token)) {
            // The token comes first, then one space, then the user id, both trimmed. For example,
            // token " ab " and id "42" give "ab 42" before encryption. If either value is empty,
            // the result stays "".
            pair = token.trim() + " " + userId.trim();
            try {
                pair = DefaultCrypt.encrypt(pair);
            } catch (Exception e) {
                Logger.logException(TAG, e);
            }
        }
        return pair;
    }

    /**
     * 加密字符串
     *
     * @param key 需要加密的字符串
     * @return 加密结果
     */
    public static String encryptText(String key) {
        try {
            return DefaultCrypt.encrypt(key);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        // On failure the input is returned unchanged.
        return key;
    }

    public static String buildErrorReportUrl(String errorCode, String errorMeg, String productCode) {
        StringBuilder builder = new StringBuilder(UrlConfig.getInstance().getLoanErrorUrl());
        // Only the error message is URL-encoded. The code, version, product code and product name
        // are appended as given, and the message parameter is left out when it is empty.
        builder.append("?errorCode=").append(errorCode);
        builder.append("&os=").append("android");
        builder.append("&versionName=").append(AppVersion.getVersionName());//版本号
        builder.append("&productCode=").append(productCode);//渠道号
        builder.append("&productName=").append(DeviceInfo.getProductName());//渠道名
        if (StringUtils.isNotEmpty(errorMeg)) {
            builder.append("&mResultCodeDescription=").append(UrlEncoder.encode(errorMeg));
        }
        return builder.toString();
    }

    /**
     * 构建错误上报Url地址
     *
     * @param errorCode   mErrorCode
     * @param errorMeg    mErrorMeg
     * @param productCode mProductCode
     * @param loanType    mLoanTopType
     * @return 错误上报Url
     */
    public static String buildErrorReportUrlWithLoanType(String errorCode, String errorMeg, String
            productCode, String loanType, int mAppId) {
        String url = buildErrorReportUrl(errorCode, errorMeg, productCode);
        StringBuilder builder = new StringBuilder(url);
        builder.append("&loanType=").append(loanType);
        // Only app id 2 adds creditinvest=2. For example, loanType "a" with id 2 appends
        // "&loanType=a&creditinvest=2" to the base URL.
        if (mAppId == 2) {
            builder.append("&creditinvest=2");
        }
        return builder.toString();
    }
}
