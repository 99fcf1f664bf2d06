package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Query parameters and parts of URLs.
 */
public class UriUtils {

    private static final Pattern ESCAPE = Pattern.compile("%[0-9a-fA-F]{2}");

    /** The decoded value of the query parameter; null when the URI has none or is not hierarchical. */
    public static String getParam(Uri uri, String key) {
        if (uri == null || !uri.isHierarchical()) {
            return null;
        }
        return uri.getQueryParameter(key);
    }

    /**
     * As getParam; with decode set, a value that is still escaped (a URL passed encoded twice) is
     * decoded once more.
     */
    public static String getParam(Uri uri, String key, boolean decode) {
        String value = getParam(uri, key);
        if (decode && isEncoded(value)) {
            value = UrlEncoder.decode(value);
        }
        return value;
    }

    public static String getParam(String url, String key) {
        return TextUtils.isEmpty(url) ? null : getParam(Uri.parse(url), key);
    }

    public static String getParam(String url, String key, boolean decode) {
        return TextUtils.isEmpty(url) ? null : getParam(Uri.parse(url), key, decode);
    }

    /** The text holds %XX escapes. */
    public static boolean isEncoded(String text) {
        return text != null && ESCAPE.matcher(text).find();
    }

    public static String encode(String text) {
        return UrlEncoder.encode(text);
    }

    /** Every query parameter of the URL, decoded, in order; the first value wins for a repeated name. */
    public static Map<String, String> parseQueryParams(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        if (TextUtils.isEmpty(url)) {
            return params;
        }
        Uri uri = Uri.parse(url);
        if (!uri.isHierarchical()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    /** Adds the parameters, encoded, after any query the URL already has. */
    public static String appendParams(String url, Map<String, String> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        String fragment = "";
        int hash = url.indexOf('#');
        if (hash >= 0) {
            fragment = url.substring(hash);
            url = url.substring(0, hash);
        }
        StringBuilder builder = new StringBuilder(url);
        char separator = url.indexOf('?') < 0 ? '?' : (url.endsWith("?") || url.endsWith("&") ? 0 : '&');
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (separator != 0) {
                builder.append(separator);
            }
            builder.append(UrlEncoder.encode(entry.getKey())).append('=').append(UrlEncoder.encode(entry.getValue()));
            separator = '&';
        }
        return builder.append(fragment).toString();
    }

    /** Adds an already encoded query part, such as "&a=1&b=2", after any query the URL has. */
    public static String appendParams(String url, String params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        String fragment = "";
        int hash = url.indexOf('#');
        if (hash >= 0) {
            fragment = url.substring(hash);
            url = url.substring(0, hash);
        }
        String query = params.startsWith("&") ? params.substring(1) : params;
        String separator = url.indexOf('?') < 0 ? "?" : (url.endsWith("?") || url.endsWith("&") ? "" : "&");
        return url + separator + query + fragment;
    }

    /** The URI without the named query parameters; the other parameters keep their order. */
    public static Uri removeQueryParameters(Uri uri, String[] names) {
        if (uri == null || !uri.isHierarchical() || names == null) {
            return uri;
        }
        Set<String> removed = new HashSet<>(Arrays.asList(names));
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (removed.contains(name)) {
                continue;
            }
            List<String> values = uri.getQueryParameters(name);
            for (String value : values) {
                builder.appendQueryParameter(name, value);
            }
        }
        return builder.build();
    }

    /** "scheme://host[:port]" of the URL; "" when it has no host. */
    public static String getBaseUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        if (uri.getHost() == null) {
            return "";
        }
        String base = uri.getScheme() + "://" + uri.getHost();
        return uri.getPort() > 0 ? base + ":" + uri.getPort() : base;
    }

    /** The site, "scheme://host[:port]", that the URL belongs to, for cookies set on it. */
    public static String getDomain(String url) {
        return getBaseUrl(url);
    }

    /** Same scheme, host and path, whatever the query and fragment; a trailing '/' is ignored. */
    public static boolean isSameUrl(String url, String other) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(other)) {
            return false;
        }
        Uri a = Uri.parse(url);
        Uri b = Uri.parse(other);
        return TextUtils.equals(a.getScheme(), b.getScheme())
                && TextUtils.equals(a.getHost(), b.getHost())
                && TextUtils.equals(trimSlash(a.getPath()), trimSlash(b.getPath()));
    }

    private static String trimSlash(String path) {
        if (path == null) {
            return "";
        }
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
