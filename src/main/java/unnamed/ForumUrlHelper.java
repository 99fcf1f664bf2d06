/*
 * Recognises forum URLs by host prefix and, on debug channels only, rewrites the first forum host
 * to the test forum host. Empty input gives back the url unchanged or false rather than failing.
 */
package unnamed;

import android.net.Uri;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 论坛路径处理辅助工具
 *
 */
public class ForumUrlHelper {
    /**
     * 修正Url地址，如果当前是测试环境，转换为测试环境对应的Url
     *
     * @param url
     * @return
     */
    public static String fixForumUrl(String url) {
        if (StringUtils.isNotEmpty(url) && ChannelUtil.isDebugChannel()) {
            try {
                // The host check ignores case; a malformed URL is logged and returned as it came.
                if ("bbs.forum-one.example".equalsIgnoreCase(new URL(url).getHost())) {
                    url = url.replaceFirst("bbs.forum-one.example", "bbs2.forum-two-cn.example");
                    Logger.log("ForumHelper", "Develop Env, transform to test forum url,transform result : " + url);
                }
            } catch (MalformedURLException e) {
                Logger.logError("ForumHelper", e);
            }
        }
        return url;
    }
    public static boolean isForumUrl(String url) {
        boolean ret = false;
        if (StringUtils.isNotEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null && uri.isHierarchical()) {
                String host = uri.getHost();

                String urlWithoutParams = host + uri.getPath();

                // 论坛下的/m/路径不作为论坛地址处理
                if (!StringUtils.isNotEmpty(urlWithoutParams) || (!urlWithoutParams.startsWith("bbs.forum-two.example/m/") && !urlWithoutParams.startsWith("bbs.forum-two-cn.example/m/"))) {
                    // Prefix matching also admits longer hosts, so bbs.forum-two-cn.example passes
                    // through the bbs.forum-two prefix.
                    if (StringUtils.isNotEmpty(host) && (host.startsWith("bbs2.forum-two") || host.startsWith("bbs.forum-one")
                            || host.startsWith("bbspre.forum-one") || host.startsWith("bbs.forum-two")
                            || host.startsWith("bbs6.forum-two") || host.startsWith("knbbs2.forum-two"))) {
                        ret = true;
                    }
                }
            }
        }

        return ret;
    }
}
