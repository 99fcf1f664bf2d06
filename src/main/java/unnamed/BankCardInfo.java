/*
 * Holds the bank card details a user enters: identity fields, card and bank fields, branch
 * location and mobile. isComplete checks that all eight fields are filled. toJson copies seven of
 * them into a JSON object for submission. VerifiedBankCardInfo builds on these fields, copying
 * them and comparing against them.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

import lombok.SneakyThrows;

public class BankCardInfo {
    protected String userId;                                            //用户id,不能为空
	protected String realName;		        //鉴权成功的用户，此项必填
	protected String cardNo;				//鉴权成功的用户身份证，此项必填
	protected String bankCardNo;	        //卡号，此项必填
	protected String bankCode;			    //银行CODE，此项必填
	protected String bankProvince;		    //省名称或者代号必填
	protected String bankCity;		        //市名称或者代号必填
	protected String mobile;		        //银行预留手机号 此项必填
	

	/**
	 * Has no getter; userId is read only by isComplete here and by subclasses through the
	 * protected field.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getRealName() {
		return realName;
	}
	
	public void setRealName(String realName) {
		this.realName = realName;
	}
	
	public String getCardNo() {
		return cardNo;
	}
	
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	
	public String getMobile() {
		return mobile;
	}
	
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
	public String getBankCode() {
		return bankCode;
	}
	
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	
	public String getBankCardNo() {
		return bankCardNo;
	}
	
	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}
	
	public String getBankProvince() {
		return bankProvince;
	}
	
	public void setBankProvince(String bankProvince) {
		this.bankProvince = bankProvince;
	}
	
	public String getBankCity() {
		return bankCity;
	}
	
	public void setBankCity(String bankCity) {
		this.bankCity = bankCity;
	}
	
	/**
	 * All eight fields, userId included, must be non-empty; a null or "" in any one makes the
	 * result false.
	 */
	public boolean isComplete() {
		return !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(cardNo) && !TextUtils.isEmpty(mobile)
				&& !TextUtils.isEmpty(bankCode) && !TextUtils.isEmpty(bankCardNo) && !TextUtils.isEmpty(bankProvince) && !TextUtils.isEmpty(bankCity);
	}
	
    /**
     * 格式化为commit提交使用的json格式
     */
    @SneakyThrows
    public JSONObject toJson(JSONObject baseJson) {
    	
    	// A caller-supplied object is filled in and returned as the same instance, so its existing
    	// keys remain and same-named keys are overwritten; null starts a fresh object.
    	// @SneakyThrows rethrows a JSONException without a checked declaration.
    	JSONObject json = baseJson;
    	
    	if (json == null) {
    		json = new JSONObject();
    	}
    	
		// With org.json, putting a null value removes that key, so unset fields are left out
		// instead of written as null; userId is never written here.
		json.put("realName", getRealName());
		json.put("cardNo",getCardNo());
		json.put("bankCardNo", getBankCardNo());
		json.put("bankCode", getBankCode());
		json.put("bankProvince", getBankProvince());
		json.put("bankCity", getBankCity());
		json.put("mobile", getMobile());
    	
    	return json;
    }
    


}
