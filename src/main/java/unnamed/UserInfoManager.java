/*
 * Stores the logged-in account locally and makes a few signed web requests. saveAuthAndLoadUser
 * writes the OAuth token with an absolute expiry time, then copies profile fields from the
 * user-info JSON into AppPreferences and returns them as a LoginResult. The bound third-party
 * accounts are kept in preferences as a JSON array string, edited by addThirdPartyAccount and
 * removeThirdPartyAccount, with "sina" stored as "sinaWeiBo". The static save and edit methods are
 * synchronized on the class, so they never interleave. The today-view and integral-score requests
 * are instance methods reached through the lazily created singleton.
 */
package unnamed;

import android.os.Build;
import android.util.DisplayMetrics;

import com.fenritra.base.application.BaseApplication;
import com.fenritra.base.model.SsjOAuth;
import com.fenritra.encrypt.DefaultCrypt;
import com.fenritra.usercenter.ThirdPartyLoginHandler;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用户信息管理类
 */
public class UserInfoManager extends BaseWebService {
	private static UserInfoManager instance;
    public static final String TAG = UserInfoManager.class.getSimpleName();
	private UserInfoManager() {
	}
	
	/**
	 * 单例模式
	 * @return
	 */
	public static synchronized UserInfoManager getInstance() {
		if(instance == null) {
			instance = new UserInfoManager();
		}
		return instance;
	}

    /**
     * 获取今日看点
     *
     * @param page     页码
     * @param pageSize 每页数量
     * @param lastTime 上次时间
     * @return 请求结果
     */
    public WebRequestResult fetchTodayViewList(int page, int pageSize, long lastTime) {
        WebRequestResult requestResult = new WebRequestResult();
        // The same nonce feeds both the ikey signature and the encryption of the sid parameter
        // map.
        String nonce = CryptoKeyProvider.generateNonce();

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("page", String.valueOf(page));
        paramMap.put("limit", String.valueOf(pageSize));
        paramMap.put("lasttime", String.valueOf(lastTime));
        paramMap.put("sname", AppPreferences.getCurrentUserName());
        paramMap.put("udid", DeviceInfo.getUuid());
        paramMap.put("systemName", "android OS");
        paramMap.put("systemVersion", DeviceInfo.getOsVersion());
        paramMap.put("productName", DeviceInfo.getProductName());
        paramMap.put("productVersion", AppVersion.getVersionName());
        paramMap.put("model", Build.DEVICE);
        paramMap.put("partner", ChannelUtil.getChannel());
        paramMap.put("positionId", "KNXXJRKDB");
        paramMap.put("positionIndex", "1");
        DisplayMetrics metrics = BaseApplication.appContext.getResources().getDisplayMetrics();
        // Screen aspect ratio as width over height; e.g. 1080 by 2340 pixels gives about 0.4615.
        float ratio = (float) metrics.widthPixels / metrics.heightPixels;
        paramMap.put("size", String.valueOf(ratio));
        Logger.log("今日看点参数： " + paramMap.toString());
        String signature = DefaultCrypt.encryptKey(nonce);
        String param = buildEncryptedParams(paramMap, nonce);
        List<HttpRequestParam> signedParams = new ArrayList<>();
        signedParams.add(new NameValueParam("ikey", signature));
        signedParams.add(new NameValueParam("sid", param));
        // An ApiException puts its message into the result. Any other exception, including a
        // missing success, msg or data key, is only logged, leaving the result as far as it was
        // filled.
        try {
            String responseJson = HttpClient.getInstance().getRequest(ApiUrls.common.todayViewUrl, signedParams);
            JSONObject json = new JSONObject(responseJson);
            Logger.log("今日看点： " + json.toString());
            requestResult.setSuccess(json.getBoolean("success"));
            requestResult.setMessage(json.getString("msg"));
            requestResult.setJson(json.getString("data"));
        } catch (ApiException e) {
            Logger.logException(e);
            requestResult.setMessage(e.getMessage());
        } catch (Exception e) {
            Logger.logException(e);
        }
        return requestResult;
    }

	/**
	 * 先保存OAuth信息，再解析并保存用户基本信息
	 * @param oauthResult
	 * @param userinfoResult
	 * @return
	 */
	public static synchronized LoginResult saveAuthAndLoadUser(WebRequestResult oauthResult,
			WebRequestResult userinfoResult,String password) {
		// saveOAuthToken catches its own errors, so a malformed token JSON does not stop the
		// profile from being saved and returned.
		saveOAuthToken(oauthResult);
		return parseAndSaveUserInfo(userinfoResult,password);
	}

	/**
	 * 保存OAuth信息
	 * @param requestResult 网络请求结果
	 */
	public static synchronized void saveOAuthToken(WebRequestResult requestResult) {
		try {
			Gson gson = new Gson();
			String json = requestResult.getJson();
			// If parsing fails or yields null, the calls below throw and the catch leaves the
			// stored token as it was.
			SsjOAuth ssjOAuth = gson.fromJson(json, SsjOAuth.class);

			long requestTime = System.currentTimeMillis();
			ssjOAuth.setRequestTokenTime(requestTime);
			ssjOAuth.setExpiresIn(ssjOAuth.getExpiresIn());
			// Turns the relative lifetime into an absolute expiry by adding the request time; e.g.
			// expiresIn 7200000 at time 1000 gives 7201000.
			ssjOAuth.setExpiresInDateTime(ssjOAuth.getExpiresIn() + ssjOAuth.getRequestTokenTime());

			String ssjOAuthJson = gson.toJson(ssjOAuth, SsjOAuth.class);
			AppPreferences.setSsjOAuthJsonData(ssjOAuthJson);
		} catch (Exception e) {
			Logger.logException(e);
		}
	}
	
	/**
	 * 保存用户基本信息
	 * @param userinfoResult
	 * @return
	 */
	public static synchronized LoginResult parseAndSaveUserInfo(WebRequestResult userinfoResult,
			String password) {
        Logger.log(TAG, "savedInfoLocal");
		LoginResult loginResult = new LoginResult();
		
		String json = userinfoResult.getJson();
		loginResult.setAccountKey(JsonUtils.getString(json, "uid"));
		loginResult.setEmail(JsonUtils.getString(json, "email"));
		loginResult.setUserNumber(JsonUtils.getString(json, "user_number"));
		loginResult.setMobile(JsonUtils.getString(json, "mobile"));
		// The identifier is the uid, the same value stored below as both the current user name and
		// the current user id.
		loginResult.setUserIdentifier(loginResult.getAccountKey());
		
		loginResult.setRegisterTime(JsonUtils.getString(json, "register_time"));
		// 是否绑定手机号
		loginResult.setBind(JsonUtils.getInt(json, "isBind"));
		loginResult.setNickname(JsonUtils.getString(json, "nickname"));
		loginResult.setSystemPwd(JsonUtils.getInt(json, "system_pwd"));
		AppPreferences.setSystemPwd(JsonUtils.getInt(json, "system_pwd"));
		
		AppPreferences.setLoanStatus(loginResult.getMobile());
		
		AppPreferences.setCurrentUserName(loginResult.getAccountKey());
		AppPreferences.setCurrentUserEmail(loginResult.getEmail());
		AppPreferences.setCurrentUserId(loginResult.getUserIdentifier());
		AppPreferences.setDeviceUuid(DeviceInfo.getUuid());
		AppPreferences.setCurrentUserBindThirdList(JsonUtils.getString(
				json, "third_account_list"));
		// 邮箱、手机号存在时才缓存
		if (StringUtils.isNotEmpty(loginResult.getEmail())) {
			AppPreferences.setCurrentUserEmail(loginResult.getEmail());
		}
		// The phone number is written only when user_number is non-empty, so an empty value keeps
		// the previously stored one.
		if (StringUtils.isNotEmpty(loginResult.getUserNumber())) {
			AppPreferences.setCurrentUserPhoneNo(loginResult.getUserNumber());
		}
		AppPreferences.setCurrentUserHasContact(JsonUtils.getBoolean(json, "has_contact"));
		AppPreferences.setCurrentUserRegisterFrom(JsonUtils.getString(json, "register_from"));
		AppPreferences.setCurrentUserRegisterType(JsonUtils.getString(json, "register_type"));
		AppPreferences.setCurrentUserRegisterTime(JsonUtils.getString(json, "register_time"));
		AppPreferences.setCurrentUserIsSsjVip(JsonUtils.getBoolean(json, "is_vip"));
        return loginResult;
	}

	/**
	 * 保存OAuth信息
	 * @param ssjOAuth
	 */
	 public static synchronized void saveOAuthInfo(SsjOAuth ssjOAuth) {
		// Writes only when LoginUtils accepts the token; otherwise the stored token is kept.
		if (LoginUtils.isOAuthValid(ssjOAuth)) {
			AppPreferences.setSsjOAuthJsonData(new Gson().toJson(ssjOAuth));
        }
    }
	 /**
	  * 删除第三方账户
	  * @param accountFrom ：移除的第三方账户
	  * */
	 public static synchronized void removeThirdPartyAccount(String accountFrom) {
		 // An empty name changes nothing.
		 if(!StringUtils.isEmpty(accountFrom)) {
			 if ("sina".equals(accountFrom)) {
				 accountFrom = "sinaWeiBo";
			 }
			 JSONArray json = null;
			 try {
				// If the stored list is not a valid JSON array, this throws and the catch leaves
				// preferences unchanged.
				json = new JSONArray(AppPreferences.getCurrentUserBindThirdList()); 
				JSONArray newJson = new JSONArray();
				// Rebuilds the array without the entries whose account_from equals the name; an
				// empty stored array is not rewritten.
				if (json.length() > 0) {
					for(int i = 0; i < json.length(); i++){
						JSONObject object = json.optJSONObject(i);
						String qq = object.optString("account_from");
						if(!StringUtils.isEqual(qq, accountFrom)){
							newJson.put(object);
						}
					}
					AppPreferences.setCurrentUserBindThirdList(newJson.toString());
				}
			} catch (Exception e) {
				Logger.logException(e);
			}
		 }
	 }
	 /**
	  * 添加第三方账户
	  * @param authData ：添加的第三方账户
	  * */
	 public static synchronized void addThirdPartyAccount(ThirdPartyLoginHandler.AuthData authData) {
		 if(authData != null) {
			 try {
				 String accountFrom = authData.getThirdPartyName();
				 // Same renaming as in removal, so both methods match entries under one stored
				 // key.
				 if("sina".equals(accountFrom)) {
					 accountFrom = "sinaWeiBo";
				 }
				 JSONObject newObj = new JSONObject();
				 newObj.put("account_from", accountFrom);
				 newObj.put("nickname", authData.getNickName());
				 // bind_time is the local time at which the account is added here.
				 newObj.put("bind_time", DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
				 
				 String jsonStr = AppPreferences.getCurrentUserBindThirdList();
				 JSONArray arr = null;
				 // An entry already having the same account_from makes the method return without
				 // writing, so adding a provider already bound changes nothing; otherwise the new
				 // entry is appended.
				 if (StringUtils.isNotEmpty(jsonStr)) {
					 arr = new JSONArray(jsonStr);
					 
					 for (int i = 0; i < arr.length(); i++) {
						 String _acountfrom = arr.optJSONObject(i).optString("account_from");
						 if (StringUtils.isEqual(_acountfrom, accountFrom)) {
							 return;
						 }
					 }
					 
					 arr.put(newObj);

				 } else {
					 // With no stored list, a new one-element array is started.
					 arr = new JSONArray();
					 arr.put(newObj);
				 }
				 
				 AppPreferences.setCurrentUserBindThirdList(arr.toString());
			 } catch (Exception e) {
				 Logger.logException(e);
			 }
		 }
	 }

	
//-----------------------以下是 网络相关接口-----------------------------------
	
	/**
	 * 授权登录  - 积分登录
	 * @param json
	 * @return
	 */
	public WebRequestResult requestAccountResult(String json) {
		// The JSON payload is encrypted and appended directly to the integral-score URL.
		WebRequestResult _result = new WebRequestResult();
		String url = UrlConfig.getInstance().getIntegralScoresUrl()
				+ DefaultCrypt.encrypt(json);
		Logger.log("url: " + url);
		try {
			String result = HttpClient.getInstance().getRequest(url, null);
			Logger.log("result: " + result);
			_result.setResCode(JsonUtils.getInt(result, "code"));
			// Success means code 1 in the response; the raw response text is kept as the result's
			// JSON.
			_result.setSuccess(_result.getResCode() == 1);// 1成功
			_result.setJson(result);
		} catch (ApiException e) {
			Logger.logException(e);
		} catch (Exception e) {
			Logger.logException(e);
			Logger.warn(e.getMessage());
		}

		return _result;
	}

	

}
