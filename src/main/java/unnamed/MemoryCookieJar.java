package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.internal.Util;

/**
 * 内置的Cookie管理器
 */
public class MemoryCookieJar implements CookieJar {
	/**
	 * Every read and write of this list happens inside synchronized (lock).
	 */
	private List<Cookie> cookies;
	private Object lock;

	public MemoryCookieJar() {
		cookies = new ArrayList<Cookie>();
		lock = new Object();
	}

	@Override
	public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
		List<Cookie> validCookies = getValidCookies(url);
		if (!validCookies.isEmpty()) {
			synchronized (lock) {
				this.cookies.removeAll(validCookies);
			}
			List<Cookie> toBeAdded = new ArrayList<Cookie>();
			for (Cookie newCookie : cookies) {
				for (Iterator<Cookie> itor = validCookies.iterator(); itor.hasNext();) {
					Cookie oldCookie = itor.next();
					if (oldCookie.name().equalsIgnoreCase(newCookie.name())) {
						itor.remove();
						toBeAdded.add(newCookie);
					}
				}
			}
			synchronized (lock) {
				this.cookies.addAll(validCookies);
				this.cookies.addAll(toBeAdded);
			}
		} else {
			synchronized (lock) {
				this.cookies.addAll(cookies);
			}
		}
	}

	@Override
	public List<Cookie> loadForRequest(HttpUrl url) {
		return getValidCookies(url);
	}

	public void saveCookieString(HttpUrl url, String cookieString) {
		List<Cookie> cookies = parseCookies(url, cookieString);
		saveFromResponse(url, cookies);
	}
	
	public void clear(){
		synchronized (lock){
			this.cookies.clear();
		}
	}

	/**
	 * Pairs are split on ';' or ','. Names starting with "$" are skipped, a pair without '='
	 * gets value "", and surrounding double quotes are stripped. For example
	 * "a=1;b=\"x\";$Path=/;c" gives a=1, b=x, c="". All cookies get the domain from
	 * getCookieDomain.
	 */
	private List<Cookie> parseCookies(HttpUrl pageUrl, String string) {
		List<Cookie> cookies = new ArrayList<Cookie>();
		int pos = 0;
		int pos2;
		int end = string.length();

		while (pos < end) {
			pos2 = Util.delimiterOffset(string, pos, end, ";,");
			int equalChar = Util.delimiterOffset(string, pos, pos2, '=');
			String cookieName = Util.trimSubstring(string, pos, equalChar);
			if (!cookieName.startsWith("$")) {
				String cookieValue = equalChar < pos2 ? Util.trimSubstring(string, equalChar + 1, pos2) : "";
				if (cookieValue.startsWith("\"") && cookieValue.endsWith("\"")) {
					cookieValue = cookieValue.substring(1, cookieValue.length() - 1);
				}
				Cookie.Builder builder = new Cookie.Builder().name(cookieName).value(cookieValue).domain(getCookieDomain(pageUrl.host()));
				cookies.add(builder.build());
			}
			// This skips the separator; once pos2 reaches end the loop stops.
			pos = pos2 + 1;
		}

		return cookies;
	}
	
	private List<Cookie> getValidCookies(HttpUrl pageUrl) {
		// Expired cookies are logged and left out of the result but stay in the list.
		List<Cookie> validCookies = new ArrayList<Cookie>();
		synchronized (lock) {
			for (Cookie cookie : cookies) {

				// 253402300799999L 表示未设置过期时间
				if (cookie.expiresAt() != 253402300799999L && cookie.expiresAt() < System.currentTimeMillis()) {
					Logger.debug("OKHttpManager", "cookie expires = " + cookie.name() + "," + DateUtils.format(cookie.expiresAt(), "yyyy-MM-dd HH:mm:ss"));
				} else if (cookie.matches(pageUrl)) {
					validCookies.add(cookie);
				}
			}
		}
		return validCookies;
	}
	
	private String getCookieDomain(String url) {
		String regEx = "(?<=http://|\\.)[^.]*?\\.(com|cn|net|org|biz|info|cc|tv)";
		Pattern p = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(url);
		if (m.find()) {
			url = m.group();
		}
		// A trailing dot or a null canonical form throws IllegalArgumentException; a leading
		// dot is stripped.
		if (url.endsWith(".")) {
			throw new IllegalArgumentException();
		}
		if (url.startsWith(".")) {
			url = url.substring(1);
		}
		String canonicalDomain = Util.canonicalizeHost(url);
		if (canonicalDomain == null) {
			throw new IllegalArgumentException();
		}
		return canonicalDomain;
	}
}
