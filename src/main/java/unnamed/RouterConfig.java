/*
 * Holds the URL scheme from H5UrlProvider and a shared, mutable list of router path prefixes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface RouterConfig {

    String scheme = H5UrlProvider.getInstance().getScheme();

    class RouterPathPrefixes {
        public static List<String> prefixes = new ArrayList<>();

        static {
            prefixes.add(scheme);
            prefixes.add("app");
            // substring(1) drops the leading slash, so the list holds repay, forum, usercenter and
            // billImportUI.
            prefixes.add("/repay".substring(1));
            prefixes.add("/forum".substring(1));
            prefixes.add("/usercenter".substring(1));
            prefixes.add("/billImportUI".substring(1));
        }
    }
}
