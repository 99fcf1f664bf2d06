package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录脚本配置管理器<br>
 * <br>
 * 从服务端获取登录用的js代码脚本，并缓存到本地
 */
public class LoginScriptManager {
    /**
     * 强制更新
     */
    public boolean               forceUpdate = false;
    private static LoginScriptManager instance    = null;

    
    private LoginScriptManager() {

    }

    /**
     * 返回登录脚本管理器的实例
     * 
     * @return 登录脚本管理器的实例
     */
    public static synchronized LoginScriptManager getInstance() {
        if (instance == null) {
            instance = new LoginScriptManager();
        }
        return instance;
    }

    /**
     * 获取最新的登录脚本
     */
    public void refreshScript(Context context, String bankCode, int entry) {
        try {
            String scriptFileName = bankCode + entry + ".script";
            File scriptFile = new File(FileUtils.getRootPath(context) + File.separator + scriptFileName);
            long daytimeLong = System.currentTimeMillis() - 86400000L;
            if (!scriptFile.exists() || (scriptFile.lastModified() < daytimeLong) || forceUpdate) {
                String url = buildScriptUrl(bankCode, entry);
                String responseString = HttpRequestClientProxy.getInstance().getStringWithParams(url, null);
                JSONObject responseJsonObject = new JSONObject(responseString);
                if ("true".equalsIgnoreCase(responseJsonObject.optString("resultSuccess"))) {
                    JSONObject scriptJson = responseJsonObject.getJSONObject("script");
                    if (scriptJson != null) {
                        saveScript(context, bankCode, entry, scriptJson.toString());
                        forceUpdate = false;
                    }
                }
            }
        } catch (JSONException e) {
            Logger.printStackTrace(e);
        } catch (NetworkException e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * 将脚本保存到本地
     * 
     * @param bankCode 组件名称
     * @param script 脚本
     * @return 保存是否成功
     */
    private boolean saveScript(Context context, String bankCode, int entry, String script) {
        FileWriter fileWriter = null;
        try {
            String scriptFileName = bankCode + entry + ".script";
            File scriptFile = new File(FileUtils.getRootPath(context) + File.separator + scriptFileName);
            fileWriter = new FileWriter(scriptFile);

            fileWriter.write(script);
            fileWriter.flush();
            fileWriter.close();
            return true;
        } catch (IOException e) {
            Logger.printStackTrace(e);
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    Logger.printStackTrace(e);
                }
            }
        }
        return false;
    }

    /**
     * 加载登录脚本配置项
     * 
     * @param bankCode 组件名称
     * @return 登录脚本配置对象
     */
    private LoginScriptConfig loadConfig(final Context context, final String bankCode, final int entry) {
        String scriptCode = readCachedScript(context, bankCode, entry);
        LoginScriptConfig config = parseConfig(bankCode, scriptCode);
        // 后台获取
        RxUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                refreshScript(context, bankCode, entry);
            }
        });

        return config;
    }

    /**
     * 加载支付宝登录脚本配置项
     *
     * @param context 上下文
     * @return 支付宝登录脚本配置对象
     */
    public LoginScriptConfig getAlipayConfig(final Context context) {
        String bankCode = "ALIPAY";
        int entry = 1;

        LoginScriptConfig config = loadConfig(context, bankCode, entry);
        if (config == null) {
            config = new LoginScriptConfig();
            //支付宝登录url
            config.loginUrl = "https://auth.alipay.com/login/index.htm";
            config.loginUrlPattern = "https://[a-zA-Z0-9_]*.alipay.com/login/index.htm";
            //登录成功的url
            config.loginSuccessUrl = "(?:(https://my.alipay.com/portal/i.htm).*(referer=).*|https://shanghu.alipay.com/i.htm)";
            //检查登陆的脚本
            config.jsCheckLoginStatus = "javascript:if(document.getElementsByClassName('sl-error sl-error-display') != 'none'){window.location.href='fenritra://checkedLoginStatus?params=%7B%22errorMsg%22%3A%22'+encodeURIComponent(document.getElementsByClassName('sl-error-text')[0].innerText)+'%22%7D';}else{window.location.href='fenritra://checkedLoginStatus?params=%7B%22errorMsg%22%3A%22%22%7D';}";
            //隐藏部分的页面元素
            config.jsCustomizeLoginForm = "javascript:document.getElementsByClassName('authcenter-head')[0].style.display = 'none';document.getElementsByClassName('register')[0].style.display = 'none';document.getElementsByClassName('textlink forgot')[0].style.display = 'none';document.getElementsByClassName('authcenter-foot-container')[0].style.display = 'none';document.getElementsByClassName('ui-form-other')[1].style.display = 'none';document.getElementsByClassName('authcenter-background')[0].style.display = 'none';window.location.href='fenritra://customizedLoginForm?params={}';";
            //自动填充表单
            config.jsFillLoginForm = "javascript:if(document.getElementsByClassName('qrcode-target qrcode-target-hide')[0]){document.getElementById('J-qrcode-target').click();}if(document.getElementById('J-loginMethod-tabs').getElementsByTagName('li')[1]){document.getElementById('J-loginMethod-tabs').getElementsByTagName('li')[1].click();}if(document.getElementById('J-input-user')){document.getElementById('J-input-user').value = '%s';}if(document.getElementById('password_rsainput')){document.getElementById('password_rsainput').value = '%s';}function keyDown(e){window.location.href = 'fenritra://updateUsername?userName='+document.getElementById('J-input-user').value;}document.onkeydown = keyDown;";
            //自动填充表单并登陆
            config.jsAutoLogin = config.jsFillLoginForm + "if(document.getElementById('J-login-btn')){document.getElementById('J-login-btn').click();}if(document.getElementById('password_rsainput')){document.getElementById('password_rsainput').value = '%s';}";
            //域名
            config.domains = new String[] { "alipay.com", "my.alipay.com" };
            //异常的url
            config.exceptionUrls = new String[] { "110.taobao.com", "passport.alibaba.com", "login_unusual" };
            /// 验证码
            config.verifyUrls = new String[] {"https://[a-zA-Z0-9_]*.alipay.com/consume/record/checkSecurity.htm.*",
                    "https://[a-zA-Z0-9_]*.alipay.com/login/checkSecurity.htm"};
            config.alipayRecordUrlRegular = "https://consumeprod.alipay.com/record/(standard.htm|advanced.htm)";
            config.needScanQRCodeUrl = "https://consumeprod.alipay.com/record/checkSecurity.htm.*";
            config.alipayRecordDownloadUrlRegular = "((https://lab.alipay.com/consume/record/download.htm.*)|https://consumeprod.alipay.com/record/download.htm.*)";
            /// 加载下一页
            config.jsNextPage = "javascript:(function(pageNum){"
                    + "var nextPageEls=document.getElementsByClassName('page-next page-trigger');" // 下一页事件触发器
                    + "if(!nextPageEls||!nextPageEls.length){console.log('no next page');if(navigator.platform.toLowerCase().indexOf('linux')!=-1){window._fenritraAlipay.__callback_next_page(false)}return false}"
                    // 如果没有指定页码，则取默认的
                    + "if(!pageNum){pageNum=window.jQuery(document.getElementsByClassName('page-next page-trigger')[0]).attr('pageNum')}"
                    + "var rdsToken=form_tk;" // 查询token
                    + "var rdsUa=json_ua;" // 查询ua
                    + "var query={'pageNum':pageNum,'rdsToken':rdsToken,'rdsUa':rdsUa};"
                    + "freshQueryForm(query);" // 刷新表单
                    + "window.__hold=true;"
                    + "setTimeout(function(){$('#queryForm').submit()},500);"
                    + "if(navigator.platform.toLowerCase().indexOf('linux')!=-1){window._fenritraAlipay.__callback_next_page(true)}return true"
                    + "})(%d);";
            /// 获取数据源
            config.jsLoadSource = "javascript:(function(){"
                    + "var html=document.documentElement.outerHTML;"
                    + "if(navigator.platform.toLowerCase().indexOf('linux')!=-1){window._fenritraAlipay.__callback__pagesource(html)}"
                    + "return html"
                    + "})();";
            /// 不显示扫码查看之外的
            config.jsHideOtherViewExceptQRCode = "javascript:jQuery('#globalContainer').hide();"
                    + "jQuery('.ui-footer').hide();"
                    + "jQuery('.qrcode-footer').hide();"
                    + "jQuery('.qrcode-info').hide();"
                    + "jQuery('h2').hide();"
                    + "jQuery('#view-security').css({'width':'100%'});"
                    + "jQuery('#container').css({'width':'100%'});"
                    + "jQuery('#main-containor').css({'text-align':'left','max-width':'100%'});";
            // 标准模式
            config.standardRecordUrl = "https://consumeprod.alipay.com/record/standard.htm";
            // 高级模式
            config.aliPayDetailAdvancedUrl = "https://consumeprod.alipay.com/record/advanced.htm";
            // 模式切换
            config.aliPayDetailSwitchUrl = "https://consumeprod.alipay.com:443/record/switchVersion.htm";
        }

        return config;
    }

    /**
     * 读取本地缓存的脚本内容
     * 
     * @param bankCode 组件名称
     * @return 脚本内容
     */
    private String readCachedScript(Context context, String bankCode, int entry) {
        String result = "";
        try {
            String scriptFileName = bankCode + entry + ".script";
            File scriptFile = new File(FileUtils.getRootPath(context) + File.separator + scriptFileName);
            if (scriptFile.exists()) {
                Scanner scanner = new Scanner(scriptFile);
                while (scanner.hasNextLine()) {
                    result += scanner.nextLine();
                }
                scanner.close();
            }
        } catch (IOException e) {
            Logger.printStackTrace(e);
        }

        return result;
    }

    /**
     * 将js代码解析成js代码脚本
     * 
     * @param bankCode 组件名称
     * @param scriptText 脚本代码
     * @return 解析后的脚本对象
     */
    private LoginScriptConfig parseConfig(String bankCode, String scriptText) {
        LoginScriptConfig result = null;
        if (!StringUtils.isEmpty(scriptText)) {
            try {
                JSONObject script = new JSONObject(scriptText);
                result = new LoginScriptConfig();
                result.loginUrl = script.getString("loginUrl");
                result.loginUrlPattern = script.getString("loginUrlPattern");
                result.loginSuccessUrl = script.getString("loginSuccessUrl");
                result.jsCheckLoginStatus = script.getString("jsCheckLoginStatus");
                result.jsCustomizeLoginForm = script.getString("jsCustomizeLoginForm");
                result.jsFillLoginForm = script.getString("jsFillLoginForm");
                result.jsAutoLogin = script.getString("jsAutoLogin");
                JSONArray domains = script.getJSONArray("domains");
                if (domains != null) {
                    result.domains = new String[domains.length()];
                    for (int i = 0; i < result.domains.length; i++) {
                        result.domains[i] = domains.getString(i);
                    }
                } else {
                    result.domains = new String[0];
                }
                JSONArray exceptionUrls = script.getJSONArray("exceptionUrls");
                if (exceptionUrls != null) {
                    result.exceptionUrls = new String[exceptionUrls.length()];
                    for (int i = 0; i < result.exceptionUrls.length; i++) {
                        result.exceptionUrls[i] = exceptionUrls.getString(i);
                    }
                } else {
                    result.exceptionUrls = new String[0];
                }
                JSONArray verifyUrls = script.getJSONArray("verifyUrls");
                if (verifyUrls != null) {
                    result.verifyUrls = new String[verifyUrls.length()];
                    for (int i = 0; i < result.verifyUrls.length; i++) {
                        result.verifyUrls[i] = verifyUrls.getString(i);
                    }
                } else {
                    result.verifyUrls = new String[0];
                }
                result.independentPwdUrlPattern = script.optString("independentPwdUrlPattern");
                result.verifyCodeUrlPattern = script.optString("verifyCodeUrlPattern");
                result.jsFillIndependentPwdAndLogin = script.optString("jsFillIndependentPwdAndLogin");

                /// 开始初始化支付宝查账逻辑所需要的参数
                result.alipayRecordUrlRegular = script.optString("alipayRecordUrlRegular");
                result.alipayRecordDownloadUrlRegular = script.optString("alipayRecordDownloadUrlRegular");
                result.jsNextPage = script.optString("jsNextPage");
                result.jsLoadSource = script.optString("jsLoadSource");

                /// 获取需要扫描查看的url信息
                result.needScanQRCodeUrl = script.optString("needScanQRCodeUrl");
                /// 不显示扫码查看之外的元素
                result.jsHideOtherViewExceptQRCode = script.optString("jsHideOtherViewExceptQRCode");
                /// 高级模式url
                result.aliPayDetailAdvancedUrl = script.optString("aliPayDetailAdvancedUrl");
                /// 模式交换的url
                result.aliPayDetailSwitchUrl = script.optString("aliPayDetailSwitchUrl");
                /// 选择近3月脚本
                result.jsSelectThreeMonthDetail = script.optString("jsSelectThreeMonthDetail");
            } catch (JSONException e) {
                forceUpdate = true;
                Logger.printStackTrace(e);
                result = null;
            }
        }

        return result;
    }

    /**
     * 构建获取脚本的网络请求地址
     * 
     * @param bankCode 组件名称
     * @return 获取脚本的网络请求地址
     */
    private String buildScriptUrl(String bankCode, int entry) {
        String encodeProductName = ParamEncoder.encode("android-fenritra");
        String encodeProductVersion = ParamEncoder.encode("7.5.9");

        StringBuilder result = new StringBuilder();
        result.append("https://api.example/ebank/sdk/initScript");
        result.append("?");
        result.append("productName=").append(encodeProductName);
        result.append("&productVersion=").append(encodeProductVersion);
        result.append("&bankCode=").append(bankCode);
        result.append("&entry=").append(entry);
        ClientSpider.getInstance();
        result.append("&token=").append(ClientSpider.token);

        return result.toString();
    }
    public static class LoginScriptConfig {
        /**
         * 登录的网络请求地址
         */
        public String   loginUrl;
        /**
         * 登录的网络请求地址（匹配正则）
         */
        public String   loginUrlPattern;
        /**
         * 登录成功的网络请求地址
         */
        public String   loginSuccessUrl;
        /**
         * 验证码网络请求地址（匹配正则）
         */
        public String   verifyCodeUrlPattern;
        /**
         * 独立密码网络请求地址（匹配正则）
         */
        public String   independentPwdUrlPattern;
        /**
         * 检查是否登录成功的js代码
         */
        public String   jsCheckLoginStatus;
        /**
         * 定制化登录表单的js代码
         */
        public String   jsCustomizeLoginForm;
        /**
         * 填充登录表单的js代码
         */
        public String   jsFillLoginForm;
        /**
         * 自动登录的js代码
         */
        public String   jsAutoLogin;
        /**
         * 填充独立密码并登录的js代码
         */
        public String   jsFillIndependentPwdAndLogin;
        /**
         * 域名
         */
        public String[] domains;
        /**
         * 异常的网络请求地址
         */
        public String[] exceptionUrls;
        /**
         * 验证的网络请求地址（匹配正则）
         */
        public String[] verifyUrls;

        /**
         * 查账url
         */
        public String   alipayRecordUrlRegular;
        /**
         * 下载查账url
         */
        public String   alipayRecordDownloadUrlRegular;
        /**
         * 加载下一页js脚本
         */
        public String   jsNextPage;
        /**
         * 获取源码
         */
        public String   jsLoadSource;

        /**
         * 需要扫描查看查账结果的url
         */
        public String needScanQRCodeUrl;

        /**
         * 不显示二维码查看之外的视图
         */
        public String jsHideOtherViewExceptQRCode;

        // 标准模式url
        public String standardRecordUrl;

        // 高级模式url
        public String aliPayDetailAdvancedUrl;

        // 模式切换
        public String aliPayDetailSwitchUrl;

        // 选择近3月的连接
        public String jsSelectThreeMonthDetail;
    }
}
