package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class JsInjectRules
{
    /**
     * Maps key to a second map from url regex to page info. The inner map is a HashMap, so match
     * order is unspecified.
     */
    private static Map<String, Map<String, JsPageInfo>> jsInfoMap = new HashMap();
    private static Map<String, String> pageCodes = new HashMap();
    private static Map<String, SiteInfo> matchedDomains = new HashMap();
    private static Map<String, String> domainCodes = new HashMap();
    private static Map<String, String> excludeRegexes = new HashMap();
    private static boolean initialized = false;
    
    private static void checkDebug()
    {
        if (AccountManager.getBaseProvider().isDebug()) {}
    }
    
    /**
     * Returns an empty list, never null, when nothing is loaded for the key. Order follows HashMap
     * iteration.
     */
    public static List<String> getJsUrls(String key)
    {
        ArrayList jsCodes = new ArrayList();
        if (CollectionUtils.isEmpty(jsInfoMap)) {
            return jsCodes;
        }
        Map pageInfos = jsInfoMap.get(key);
        if (CollectionUtils.isEmpty(pageInfos)) {
            return jsCodes;
        }
        jsCodes = new ArrayList();
        Iterator iterator = pageInfos.values().iterator();
        while (iterator.hasNext())
        {
            JsPageInfo pageInfo = (JsPageInfo)iterator.next();
            jsCodes.add(pageInfo.getJsCode());
        }
        return jsCodes;
    }
    
    /**
     * Site settings come only from the first record. Each record then adds one regex to page info
     * pair. A later record with the same urlPattern replaces an earlier one.
     */
    public static void load(String key, List<BillItem> records, BillSummary summary, ProcessReporter reporter)
    {
        if (CollectionUtils.isNotEmpty(records))
        {
            SiteInfo siteInfo = new SiteInfo();
            siteInfo.setSiteUrlPattern(records.get(0).getSiteUrlPattern());
            siteInfo.setEnable(records.get(0).isEnable());
            siteInfo.setCollectHtmlEnable(records.get(0).isCollectHtmlEnable());
            matchedDomains.put(key, siteInfo);
            // This replaces domainCodes as a whole for every key, so the codes from the last load
            // with records are the ones kept.
            domainCodes = records.get(0).getDomainCodes();
            
            HashMap pageInfos = new HashMap();
            Iterator iterator = records.iterator();
            while (iterator.hasNext())
            {
                BillItem record = (BillItem)iterator.next();
                JsPageInfo pageInfo = new JsPageInfo();
                pageInfo.setJsCode(record.getJsCode());
                pageInfo.setPageCode(record.getPageCode());
                pageInfos.put(record.getUrlPattern(), pageInfo);
            }
            jsInfoMap.put(key, pageInfos);
        }
        // The check reads getCode(), but the value stored is getPageCode().
        if (StringUtils.isNotEmpty(summary.getCode())) {
            pageCodes.put(key, summary.getPageCode());
        }
        report(reporter, key, "【添加缓存结束阶段】");
    }
    
    public static void load(String key, List<BillItem> records, BillSummary summary)
    {
        load(key, records, summary, null);
    }
    
    /**
     * Returns "" only when the whole map is empty. For a key that is missing from a non-empty map,
     * it returns null.
     */
    public static String getDomainCode(String key)
    {
        return CollectionUtils.isEmpty(domainCodes) ? "" : domainCodes.get(key);
    }
    
    public static String getPageCode(String key)
    {
        return CollectionUtils.isEmpty(pageCodes) ? "" : pageCodes.get(key);
    }
    
    /**
     * A domain that is present but disabled counts as not matched.
     */
    public static boolean isMatchedDomain(String key)
    {
        checkDebug();
        if (CollectionUtils.isEmpty(matchedDomains)) {
            return false;
        }
        SiteInfo siteInfo = matchedDomains.get(key);
        return (siteInfo != null) && (siteInfo.isEnable());
    }
    
    private static String matchDomain(String key, ProcessReporter reporter)
    {
        String pattern = "";
        if (CollectionUtils.isEmpty(matchedDomains))
        {
            report(reporter, key, "【匹配流程域名阶段】 map为空，没有匹配上域名，不上报流程");
        }
        else
        {
            SiteInfo siteInfo = matchedDomains.get(key);
            report(reporter, key, "【匹配流程域名阶段】 " + (siteInfo == null ? "map不为空，没有匹配上域名，不上报流程" : siteInfo.getSiteUrlPattern()));
            pattern = siteInfo != null ? siteInfo.getSiteUrlPattern() : "";
        }
        return pattern;
    }
    
    /**
     * Uses find(), so the site pattern may match any part of the url. The pattern is compiled
     * again on every call.
     */
    public static boolean matchesDomain(String key, String url)
    {
        String pattern = matchDomain(key, null);
        return (StringUtils.isNotEmpty(pattern)) && (Pattern.compile(pattern).matcher(url).find());
    }
    
    public static String getJsCode(String key, String url)
    {
        JsPageInfo pageInfo = findJsInfo(key, url, null);
        return pageInfo.getJsCode();
    }
    
    public static String getJsPageCode(String key, String url)
    {
        JsPageInfo pageInfo = findJsInfo(key, url, null);
        return pageInfo.getPageCode();
    }
    
    /**
     * Never returns null. When nothing matches, it returns an empty info whose codes are null.
     */
    private static JsPageInfo findJsInfo(String key, String url, ProcessReporter reporter)
    {
        // The url is lower-cased, so stored regexes must match lower-case text. Pattern.matches
        // needs the whole url to match, unlike the substring find() used elsewhere.
        url = url.toLowerCase();
        JsPageInfo pageInfo = new JsPageInfo();
        if (CollectionUtils.isEmpty(jsInfoMap))
        {
            report(reporter, key, "【匹配执行阶段】map为空，匹配执行js的url失败 url = " + url);
            return pageInfo;
        }
        Map pageInfos = jsInfoMap.get(key);
        if (CollectionUtils.isEmpty(pageInfos)) {
            return pageInfo;
        }
        Iterator iterator = pageInfos.keySet().iterator();
        while (iterator.hasNext())
        {
            String regex = (String)iterator.next();
            if (Pattern.matches(regex, url))
            {
                pageInfo = (JsPageInfo)pageInfos.get(regex);
                break;
            }
        }
        return pageInfo;
    }
    
    private static void report(ProcessReporter reporter, String key, String message)
    {
        if (reporter != null) {
            reporter.report(key, message);
        }
    }
    
    public static boolean isInitialized()
    {
        return initialized;
    }
    
    /**
     * Substring match: a url is excluded if any regex is found anywhere in it. An empty url is
     * never excluded.
     */
    public static boolean isExcluded(String url)
    {
        if ((StringUtils.isEmpty(url)) || (CollectionUtils.isEmpty(excludeRegexes))) {
            return false;
        }
        Iterator iterator = excludeRegexes.values().iterator();
        while (iterator.hasNext())
        {
            String regex = (String)iterator.next();
            if (Pattern.compile(regex).matcher(url).find()) {
                return true;
            }
        }
        return false;
    }
}
