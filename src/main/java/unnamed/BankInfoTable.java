/*
 * Static lookup tables keyed by bank or lender display name: home page URL, customer service
 * number, a level string, a rank string and per-name lists of login-help links. All five maps are
 * filled once by static initializers when the class is first loaded, and no method in the class
 * writes to them afterwards. Each getter turns a missing name into the empty string instead of
 * null. getRegisterUrl is the only reader of the link lists and relies on their label-then-URL
 * layout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行基础信息
 */
public class BankInfoTable {
    /**
     * 存储key：银行名称，val：注册、找回密码等链接（名称与链接交替）
     */
    private static Map<String, BankUrlList> bankLoginUrls = new HashMap<>();
    /**
     * hashmap<bankName,bankUrl>保存bankName and bankUrl
     */
    private static Map<String, String> bankHomeUrls = new HashMap<>();

    /**
     * 存储key：银行名称，val：银行级别、排名
     */
    private static Map<String, String> bankLevelMap = new HashMap<>();
    /**
     * Rank values are numeric strings like the levels, but the key set differs. Some names have a
     * rank and no level, and others the reverse, so getBankLevel and getBankRank can disagree on
     * whether a bank is known.
     */
    private static Map<String, String> bankRankMap = new HashMap<>();

    /**
     * 存储key：银行名称，val：银行电话
     */
    private static Map<String, String> bankServicePhones = new HashMap<>();

    static {
        //建设银行
        List<String> buildBankLoginUrls = Arrays.asList("网银注册", "https://ibsbjstar.ccb.com.cn/CCBIS/B2CMainPlatVM?CCB_IBSVersion=V6&PT_STYLE=2&" +
                "TXCODE=IW0302&FROM_NO=3&ccbParam=QMerSTmogaHKx%2FJD4S7Cw9wtzzkDIXVGWDsZcM6MfIH5NtBX3y5EHq3ld6OsM3CZ7EOdmYHBZ8f" +
                "%2Fk07psmHUFLME9ZkOkTtrFldgz8%2FpKEcqNwB3v0D5z8Jg7Nxf9F%2B3f7SH8V8hTAdkpNz6%2BT%2FRNXi12C%2B8siPl5DZrMVq4W%" +
                "2FpiACjg2SSUig%2BjtjpAvnE8sXQZP9xqZL6YlrgCFhbjyw9kUtoooWpa",
                "忘记用户名", "https://ibsbjstar.ccb.com.cn/CCBIS/B2CMainPlat_13?SERVLET_NAME=B2CMainPlat_13&CCB_IBSVersion=V6&PT_STYLE=1" +
                "&CUSTYPE=0&TXCODE=O10110", "忘记密码", "https://ibsbjstar.ccb.com.cn/CCBIS/B2CMainPlat_13?SERVLET_NAME=B2CMainPlat_13&" +
                "CCB_IBSVersion=V6&PT_STYLE=1&CUSTYPE=0&TXCODE=O10100");
        // Each list alternates a label and the link it names, so even indexes hold labels and odd
        // indexes hold URLs. Lists may hold any number of pairs, and several hold only a
        // password-reset pair.
        bankLoginUrls.put("建设银行", new BankUrlList(buildBankLoginUrls));

        //中行
        List<String> bocLoginUrls = Arrays.asList("网银注册", "https://mbs.boc.cn/BOCWapBank/WEBSPortalMenuNew.do?_locale=zh_CN",
                "忘记密码", "https://mbs.boc.cn/BOCWapBank/LOGNPwdForgetMod.do?state=isWap");
        // Keys must match exactly the name later passed to getRegisterUrl, because HashMap lookup
        // compares whole strings.
        bankLoginUrls.put("中国银行", new BankUrlList(bocLoginUrls));

        //交通银行
        List<String> bcomLoginUrls = Arrays.asList("卡号找回密码", "https://creditcardapp.bankcomm.com/sac/public/findpwd.html", "手机/邮箱找回密码", "https://creditcardapp.bankcomm.com/sac/public/findqrypwd/index.html");
        bankLoginUrls.put("交通银行", new BankUrlList(bcomLoginUrls));

        //广发银行
        List<String> cgbLoginUrls = Arrays.asList("网银注册", "https://wap.cgbchina.com.cn/oldRegister.do",
                "忘记密码", "https://ebanks.cgbchina.com.cn/perbank/OT0007.do");
        bankLoginUrls.put("广发银行", new BankUrlList(cgbLoginUrls));

        //平安
        List<String> pabLoginUrls = Arrays.asList("网银注册", "https://bank.pingan.com.cn/ibp/WAPEBank/h5/www/index.html#register/Register/jumpToIndex/:type",
                "忘记密码", "https://bank-static.pingan.com.cn/app_com/authsdk/m/forget-password/pages/find-password.html?__paramed__");
        bankLoginUrls.put("平安银行", new BankUrlList(pabLoginUrls));

        //光大
        List<String> cebLoginUrls = Arrays.asList("网银注册", "https://www.cebbank.com/per/FP990101.do?ident=gr&idper=ds",
                "忘记用户名", "https://www.cebbank.com/per/FP320501.do",
                "忘记密码", "https://www.cebbank.com/per/FP320301.do");
        bankLoginUrls.put("光大银行", new BankUrlList(cebLoginUrls));

        //兴业
        List<String> forgetLoginUrls = Arrays.asList("忘记登录名", "https://3g.cib.com.cn/app/00213.html", "忘记登录密码", "https://3g.cib.com.cn/app/00240.html");
        bankLoginUrls.put("兴业银行", new BankUrlList(forgetLoginUrls));

        //中信
        List<String> ckLoginUrls = Arrays.asList("忘记密码", "https://creditcard.ecitic.com/citiccard/ucweb/toValidatePhonePage.do", "手机注册", "https://creditcard.ecitic.com/citiccard/ucweb/toRegister.do");
        bankLoginUrls.put("中信银行", new BankUrlList(ckLoginUrls));

        //花旗银行
        List<String> ctbLoginUrls = Arrays.asList("网银注册", "https://mobile.citibank.com.cn/GMP/JSO/presignon/deeplinkPreLogin.action?toNavigate=#inRegAppSetup",
                "忘记用户名/密码", "https://mobile.citibank.com.cn/GMP/JSO/presignon/deeplinkPreLogin.action?toNavigate=#inFUIPAppSetup");
        bankLoginUrls.put("花旗银行", new BankUrlList(ctbLoginUrls));

        //江苏银行
        List<String> jsbLoginUrls = Arrays.asList("网银注册", "https://ebank.jsbchina.cn/newperbank/outMain.html?dHJhbkNvZGU9TTAwMDA1X3NlbGZSZWdpc2V0ZXI=",
                "忘记密码", "https://ebank.jsbchina.cn/newperbank/outMain.html?dHJhbkNvZGU9MDAzMDE1X2ZvcmdldFBhc3N3b3Jk");
        bankLoginUrls.put("江苏银行", new BankUrlList(jsbLoginUrls));

        //招行
        List<String> cmbLoginUrls = Arrays.asList("忘记密码", "https://html.m.cmbchina.com/MobileHtml/CreditCard/M_CustomerService/ResetPwd/RP_CheckCustomerInfo.aspx");
        bankLoginUrls.put("招商银行", new BankUrlList(cmbLoginUrls));

        //支付宝
        List<String> findPassword = Arrays.asList("找回密码", "https://accounts.alipay.com/console/querypwd/logonIdInputReset.htm?site" +
                "=1&page_type=fullpage&scene_code=resetQueryPwd");
        // Non-bank payment and lending services share this map and the same label-then-URL layout
        // as the banks.
        bankLoginUrls.put("支付宝", new BankUrlList(findPassword));

        //京东
        List<String> jdLoginUrls = Arrays.asList("找回密码", "https://plogin.m.jd.com/cgi-bin/m/mfindpwd");
        bankLoginUrls.put("京东白条", new BankUrlList(jdLoginUrls));

        //宜人贷
        List<String> yrdLoginUrls = Arrays.asList("找回密码", "https://www.yirendai.com/password/retrieve/home");
        bankLoginUrls.put("宜人贷", new BankUrlList(yrdLoginUrls));

        //拍拍贷
        List<String> ppdLoginUrls = Arrays.asList("找回密码", "https://ac.ppdai.com/User/ResetPassword?step=First&way=Mobile&redirect=");
        bankLoginUrls.put("拍拍贷", new BankUrlList(ppdLoginUrls));

        //你我贷
        List<String> nwdLoginUrls = Arrays.asList("找回密码", "https://m.niwodai.com/index.do?method=findPwd");
        bankLoginUrls.put("你我贷", new BankUrlList(nwdLoginUrls));

        //工行
        List<String> icbcLoginUrls = Arrays.asList("找回密码", UrlConfig.getInstance().getPasswordBackIcbcUrl());
        // These two links come from UrlConfig rather than literals, so UrlConfig.getInstance()
        // runs during this class's static initialization. If it throws, the class fails to
        // initialize and every later use of BankInfoTable throws NoClassDefFoundError.
        bankLoginUrls.put("工商银行", new BankUrlList(icbcLoginUrls));

        //民生
        List<String> cmbcLoginUrls = Arrays.asList("找回密码", UrlConfig.getInstance().getPasswordBackCmbcUrl());
        bankLoginUrls.put("民生银行", new BankUrlList(cmbcLoginUrls));
    }

    static {
        //首页
        bankHomeUrls.put("工商银行", "http://www.icbc.com.cn/icbc/");
        // Home pages cover more names than the link lists, so a bank can have a home URL and still
        // get an empty register URL.
        bankHomeUrls.put("建设银行", "http://www.ccb.com/cn/home/indexv3.html");
        bankHomeUrls.put("中国银行", "http://www.boc.cn/");
        bankHomeUrls.put("交通银行", "http://www.bankcomm.com/BankCommSite/default.shtml");
        bankHomeUrls.put("农业银行", "http://www.abchina.com/cn/");
        bankHomeUrls.put("招商银行", "http://www.cmbchina.com/");
        bankHomeUrls.put("广发银行", "http://www.cgbchina.com.cn/");
        bankHomeUrls.put("平安银行", "http://bank.pingan.com/index.shtml");
        bankHomeUrls.put("光大银行", "http://www.cebbank.com/");
        bankHomeUrls.put("兴业银行", "http://www.cib.com.cn/cn/index.html");
        bankHomeUrls.put("民生银行", "http://www.cmbc.com.cn/");
        bankHomeUrls.put("华夏银行", "http://www.hxb.com.cn/home/cn/");
        bankHomeUrls.put("中信银行", "http://www.citicbank.com/");
        bankHomeUrls.put("邮储银行", "http://www.psbc.com/cn/index.html");
        bankHomeUrls.put("浦发银行", "http://www.spdb.com.cn/");
        bankHomeUrls.put("花旗银行", "https://www.citibank.com.cn/sim/index.htm");
        bankHomeUrls.put("北京银行", "http://www.bankofbeijing.com.cn/");
        bankHomeUrls.put("上海银行", "http://www.bankofshanghai.com/");
        bankHomeUrls.put("江苏银行", "http://www.jsbchina.cn/");
        bankHomeUrls.put("广州银行", "http://www.gzcb.com.cn/i_index.shtml");
        bankHomeUrls.put("哈尔滨银行", "https://ibank.hrbb.com.cn/");
        bankHomeUrls.put("汇丰银行", "https://creditcards.hsbc.com.cn/perbank/");
    }

    static {
        // Levels are stored as strings, not ints. Callers that compare them numerically have to
        // parse them, and an unknown bank yields "", which is not a number.
        bankLevelMap.put("工商银行", "3");
        bankLevelMap.put("建设银行", "3");
        bankLevelMap.put("中国银行", "6");
        bankLevelMap.put("交通银行", "7");
        bankLevelMap.put("农业银行", "6");
        bankLevelMap.put("招商银行", "5");
        bankLevelMap.put("广发银行", "3");
        bankLevelMap.put("平安银行", "5");
        bankLevelMap.put("光大银行", "3");
        bankLevelMap.put("兴业银行", "4");
        bankLevelMap.put("民生银行", "5");
        bankLevelMap.put("华夏银行", "3");
        bankLevelMap.put("中信银行", "3");
        bankLevelMap.put("邮储银行", "3");
        bankLevelMap.put("浦发银行", "3");
        bankLevelMap.put("花旗银行", "3");
        bankLevelMap.put("江苏银行", "6");
        bankLevelMap.put("哈尔滨银行", "5");
    }

    static {
        bankRankMap.put("工商银行", "3");
        bankRankMap.put("建设银行", "3");
        bankRankMap.put("中国银行", "3");
        bankRankMap.put("交通银行", "6");
        bankRankMap.put("农业银行", "3");
        bankRankMap.put("招商银行", "3");
        bankRankMap.put("广发银行", "3");
        bankRankMap.put("平安银行", "5");
        bankRankMap.put("兴业银行", "4");
        bankRankMap.put("民生银行", "3");
        bankRankMap.put("华夏银行", "3");
        bankRankMap.put("中信银行", "3");
        bankRankMap.put("邮储银行", "3");
        bankRankMap.put("浦发银行", "3");
        bankRankMap.put("花旗银行", "3");
        bankRankMap.put("北京银行", "5");
        bankRankMap.put("上海银行", "6");
        bankRankMap.put("哈尔滨银行", "5");
        bankRankMap.put("汇丰银行", "3");
    }

    static {
        //电话
        bankServicePhones.put("工商银行", "95588");
        // Numbers are digit strings of varying length, five digits for most and ten for one. Names
        // missing here get "" from getServicePhone.
        bankServicePhones.put("建设银行", "95533");
        bankServicePhones.put("中国银行", "95566");
        bankServicePhones.put("交通银行", "95559");
        bankServicePhones.put("招商银行", "95555");
        bankServicePhones.put("广发银行", "95508");
        bankServicePhones.put("平安银行", "95511");
        bankServicePhones.put("光大银行", "95595");
        bankServicePhones.put("兴业银行", "95561");
        bankServicePhones.put("民生银行", "95568");
        bankServicePhones.put("中信银行", "95558");
        bankServicePhones.put("花旗银行", "8008301880");
        bankServicePhones.put("江苏银行", "95319");
    }

    /**
     * 根据banKName获取相应的网址
     */
    public static String getBankHomeUrl(String key) {
        // A hit calls get twice. A miss or a null name returns "", because no null key is ever
        // stored.
        return (bankHomeUrls.get(key) != null) ? bankHomeUrls.get(key) : "";
    }

    /**
     * 根据banKName获取银行客服电话
     */
    public static String getServicePhone(String key) {
        // An unknown or null name yields an empty string, never null.
        return (bankServicePhones.get(key) != null) ? bankServicePhones.get(key) : "";
    }

    /**
     * 根据banKName获取银行相应级别
     */
    public static String getBankLevel(String key) {
        // Returns the stored string as is, for example "3". The only default is the empty string.
        return (bankLevelMap.get(key) != null) ? bankLevelMap.get(key) : "";
    }

    /**
     * 根据banKName获取银行相应排名
     */
    public static String getBankRank(String key) {
        // This has the same lookup shape as getBankLevel but reads the rank map, so one name can
        // give a level and an empty rank.
        return (bankRankMap.get(key) != null) ? bankRankMap.get(key) : "";
    }

    /**
     * The bank's "网银注册" link (how to open its e-bank), or "" when the bank has none.
     */
    public static String getRegisterUrl(String bankName) {
        // A name with no link list, including one that only has a home URL, falls through to the
        // empty-string return.
        BankUrlList list = bankLoginUrls.get(bankName);
        if (list != null) {
            // indexOf finds the first element equal to the label, and since labels sit at even
            // positions the URL is the next element. For example, a list ["网银注册", u1, "忘记密码", u2]
            // gives index 0 and returns u1, while a list holding only a password-reset pair gives
            // -1 and returns "".
            int index = list.urls.indexOf("网银注册");
            // The size check covers a label that ends the list with no URL after it, where get
            // would otherwise throw IndexOutOfBoundsException.
            if (index >= 0 && index + 1 < list.urls.size()) {
                return list.urls.get(index + 1);
            }
        }
        return "";
    }

    /**
     * Holds one name's alternating label/URL list. The outer class reads the private urls field
     * directly, which Java allows for a nested class.
     */
    public static class BankUrlList {
        /**
         * This is the caller's list itself, not a copy. With Arrays.asList input it is fixed-size,
         * so add or remove on it would throw UnsupportedOperationException.
         */
        private List<String> urls;

        public BankUrlList(List<String> list) {
            urls = list;
        }

        /**
         * An empty list makes getRegisterUrl return "", because indexOf yields -1.
         */
        public BankUrlList() {
            urls = new ArrayList<>();
        }
    }

    /**
     * 图标
     */
    public static final int mailImportIcon = UiResources.DrawableRes.icon_mail_import;
    /**
     * These ids are read from UiResources.DrawableRes once, at class initialization, together with
     * the tables above.
     */
    public static final int smsImportIcon = UiResources.DrawableRes.icon_sms_import;
    public static final int manualAddIcon = UiResources.DrawableRes.icon_manual_add;
    public static final int otherBillIcon = UiResources.DrawableRes.icon_other_bill;
    public static final int stockAddIcon = UiResources.DrawableRes.icon_stock_add;
}
