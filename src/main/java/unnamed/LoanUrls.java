/*
 * Builds the speed-loan page URL and recognises loan-market URLs.
 */
package unnamed;

/**
 * 贷款相关的网页地址类
 */
public class LoanUrls {
	// https地址
	private static final String h5Url = ServerBaseUrls.wwwHttpsUrl;

	/**
	 * 构建极速借路径
	 * 
	 * @return
	 */
	public static String buildSpeedLoanUrl() {
		// The app version is read on each call, so the URL follows the running build.
		return ServerBaseUrls.wwwHttpsUrl + "fiduciary-loan/knapp/speed-loan-1.html?versionName=" + AppVersion.getVersionName()
				+ "&p_nav=HomeLoan_Tab&productName=walletapp&os=android";
	}

	/**
	 * 是否是贷款超市的url
	 * 
	 * @param url
	 * @return
	 */
	public static boolean isLoanMarketUrl(String url) {
		// Empty input yields false.
		return StringUtils.isNotEmpty(url) && url.contains("loan-market/index.html");
	}
}
