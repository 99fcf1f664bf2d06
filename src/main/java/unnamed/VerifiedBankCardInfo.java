/*
 * Bank card details that also carry an SMS verification code and a check number. The constructor
 * copies every field of an existing BankCardInfo, isComplete additionally needs at least one of
 * the two extra values, and toJson adds whichever of them is non-empty. matches compares only the
 * card, bank, location and mobile fields.
 */
package unnamed;

import android.text.TextUtils;


import org.json.JSONObject;

import lombok.SneakyThrows;

/**
 * 经过短信验证的银行卡信息
 */
public final class VerifiedBankCardInfo extends BankCardInfo {

	private String verifyCode;
	private String checkedNo;
	
	public VerifiedBankCardInfo(BankCardInfo cardInfo) {
		
		// Reads the protected fields directly, which works within the same package; a null
		// cardInfo throws NullPointerException.
		setRealName(cardInfo.realName);
		setCardNo(cardInfo.cardNo);
		setBankCardNo(cardInfo.bankCardNo);
		setBankCode(cardInfo.bankCode);
		setBankProvince(cardInfo.bankProvince);
		setBankCity(cardInfo.bankCity);
		setMobile(cardInfo.mobile);
		setUserId(cardInfo.userId);
	}


	public void setVerifyCode(String verityCode) {
		this.verifyCode = verityCode;
	}
	
	public void setCheckedNo(String checkedNo) {
		this.checkedNo = checkedNo;
	}
	
	@Override
	public boolean isComplete() {
		// Either value is enough; for example, an empty verifyCode with checkedNo "x" still passes
		// if the base fields are complete.
		return super.isComplete()
				&& !(TextUtils.isEmpty(verifyCode) && TextUtils.isEmpty(checkedNo));
	}

	@Override
	@SneakyThrows
	public JSONObject toJson (JSONObject baseJson) {
		
		JSONObject json = super.toJson(baseJson);
		
		// Empty extras are left out, so the keys appear only when a value is set.
		if (!TextUtils.isEmpty(verifyCode)) {
			json.put("verifyCode", verifyCode);
		}
		
		if (!TextUtils.isEmpty(checkedNo)) {
			json.put("checkedNo", checkedNo);
		}
		
		return json;
	}
	
	public boolean matches(BankCardInfo bankInfo) {
		// Real name, ID card number and userId are not compared, and a null argument gives false.
		return bankInfo != null
				&& StringUtils.equals(this.bankCardNo, bankInfo.getBankCardNo())
				&& StringUtils.equals(this.bankCode, bankInfo.getBankCode())
				&& StringUtils.equals(this.bankProvince, bankInfo.getBankProvince())
				&& StringUtils.equals(this.bankCity, bankInfo.getBankCity())
				&& StringUtils.equals(this.mobile, bankInfo.getMobile());
	}

}
