/*
 * Holds request settings: sync account details, a default currency code, several default ids, some
 * marked for income, sync timing and the week and month start days. Every setter stores its value
 * as given, with no checks, and only the currency code can be read back here.
 */
package unnamed;

public class RequestConfig {
	/**
	 * Text fields start as empty strings, so they are not null unless a setter passes null.
	 */
	private String syncAccountName = "";
	
	private String syncAccountPassword = "";
	
	private String defaultCurrencyCode = "";
	
	private String label = "";
	
	private String syncAccountBind = "";
	
	/**
	 * Id and time fields stay 0 until set.
	 */
	private long defaultIncomeAccountId;
	
	private long defaultCategoryId;
	
	private long defaultIncomeCategoryId;
	
	private String syncRedirectIp = "";
	
	private long defaultIncomeProjectId;
	
	private long defaultCorporationId;
	
	private long defaultIncomeMemberId;
	
	private long syncOffsetTime;
	
	/**
	 * Week and month start both default to 1; setWeekStart and setMonthStart accept any int,
	 * including 0 or negative values.
	 */
	private int weekStart = 1;
	
	private int monthStart = 1;
	
	private long defaultMemberId;
	
	private long lastUpdateTime;
	
	private long defaultAccountId;

	public void setSyncOffsetTime(long syncOffsetTime) {
		this.syncOffsetTime = syncOffsetTime;
	}

	public void setDefaultIncomeAccountId(long defaultIncomeAccountId) {
		this.defaultIncomeAccountId = defaultIncomeAccountId;
	}

	public void setDefaultIncomeCategoryId(long defaultIncomeCategoryId) {
		this.defaultIncomeCategoryId = defaultIncomeCategoryId;
	}

	public void setDefaultCategoryId(long defaultCategoryId) {
		this.defaultCategoryId = defaultCategoryId;
	}

	public void setDefaultCorporationId(long defaultCorporationId) {
		this.defaultCorporationId = defaultCorporationId;
	}

	public void setDefaultMemberId(long defaultMemberId) {
		this.defaultMemberId = defaultMemberId;
	}

	public void setDefaultIncomeMemberId(long defaultIncomeMemberId) {
		this.defaultIncomeMemberId = defaultIncomeMemberId;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public void setDefaultIncomeProjectId(long defaultIncomeProjectId) {
		this.defaultIncomeProjectId = defaultIncomeProjectId;
	}

	public void setDefaultAccountId(long defaultAccountId) {
		this.defaultAccountId = defaultAccountId;
	}

	/**
	 * @return the default currency code
	 */
	public String getDefaultCurrencyCode() {
		// Returns "" until setDefaultCurrencyCode is called.
		return defaultCurrencyCode;
	}

	public void setDefaultCurrencyCode(String defaultCurrencyCode) {
		this.defaultCurrencyCode = defaultCurrencyCode;
	}

	public void setSyncAccountName(String syncAccountName) {
		this.syncAccountName = syncAccountName;
	}

	public void setSyncAccountPassword(String syncAccountPassword) {
		this.syncAccountPassword = syncAccountPassword;
	}

	public void setSyncAccountBind(String syncAccountBind) {
		this.syncAccountBind = syncAccountBind;
	}

	public void setSyncRedirectIp(String syncRedirectIp) {
		this.syncRedirectIp = syncRedirectIp;
	}

	public void setWeekStart(int weekStart) {
		this.weekStart = weekStart;
	}

	public void setMonthStart(int monthStart) {
		this.monthStart = monthStart;
	}

}
