/*
 * Prepares values for an error report. encryptJoined and encrypt run identifiers through
 * DefaultCrypt, and buildErrorUrl appends query parameters to the configured error URL.
 */
package unnamed;

import com.fenritra.encrypt.DefaultCrypt;

public class ErrorUrlHelper {
	private static final String TAG = ErrorUrlHelper.class.getSimpleName();

    public static String encryptJoined(String userId, String deviceId) {
        String errorUrlString = "";
        // Both ids must be non-empty, or "" is returned. Otherwise the trimmed ids are joined as
        // deviceId, a space, then userId, and if encryption throws, that plain joined text is
        // returned.
        if(StringUtils.isNotEmpty(userId) && StringUtils.isNotEmpty(deviceId)) {
        	errorUrlString = deviceId.trim() + " " + userId.trim();
        	try{
        		errorUrlString = DefaultCrypt.encrypt(errorUrlString);
        	}catch(Exception e){
    			Logger.error(TAG, e);
    		}
        }
        return errorUrlString;
    }
    
    public static String encrypt(String userId) {
        try {
			// If encryption fails, the input comes back unchanged.
			userId = DefaultCrypt.encrypt(userId);
		} catch (Exception e) {
			Logger.error(TAG, e);
		}
        return userId;
    }

    public static String buildErrorUrl(String userId, String reason, String productCode) {
        String requestUrl = UrlConfig.getInstance().getErrorUrl();
        StringBuilder request = new StringBuilder(requestUrl);
        request.append("?errorCode=").append(userId);
        request.append("&os=").append("android");
        request.append("&versionName=").append(AppVersion.getVersionName());
        request.append("&productCode=").append(productCode);
        request.append("&productName=").append(DeviceInfo.getProductName());
        // Only the reason is URL-encoded, and its parameter is left out when it is empty. The
        // other values are appended as they are.
        if (StringUtils.isNotEmpty(reason)) {
            request.append("&mResultCodeDescription=").append(UrlEncoder.encode(reason));
        }
        return request.toString();
    }
}
