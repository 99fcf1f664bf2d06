/*
 * Works out which distribution channel the app runs under and answers yes/no questions about it.
 * getChannel returns the channel from ChannelReader, except that in an internal build
 * (isDebugBuild) a non-empty override stored in AppPreferences wins. The is… checks compare
 * against getChannel, so they follow the override. isDebugBuild reads ChannelReader directly, so
 * an override can never make a build count as internal.
 */
package unnamed;

/**
 * 渠道相关工具类
 */
public class ChannelUtil {

    public static String getChannel() {
        // The override is read only after isDebugBuild passes. A null or empty override falls
        // through to the packaged channel.
        if(isDebugBuild() && StringUtils.isNotEmpty(AppPreferences.getInternalDevelopmentChangeChannel())){
            return AppPreferences.getInternalDevelopmentChangeChannel();
        }
        return ChannelReader.getChannel();
    }

    public static boolean isMeizu() {
        return "meizu".equalsIgnoreCase(getChannel());
    }

    public static boolean isFeature() {
        return "feature".equalsIgnoreCase(getChannel());
    }

    public static boolean isZenlanixInstrumented() {
        return "zenlanix_instrumented".equalsIgnoreCase(getChannel());
    }

    public static boolean isDebugChannel() {
        return ChannelUtil.isFeature()
                || AccountManager.getBaseProvider().isDebug();
    }

    /**
     * 是否为测试包
     * 某些仅为测试而设计的功能，可通过该方法判断
     */
    public static boolean isTestBuild() {
        return isDebugChannel() 
                || ChannelUtil.isZenlanixInstrumented()
                || isDebugBuild();
    }

    /** A test build, as isTestBuild. */
    public static boolean isTestChannel() {
        return isTestBuild();
    }

    /**
     *
     * 是否为内测渠道之一（debug、feature、dev、zenlanix_instrumented），按原始渠道判断
     *   确定runtime状态使用isTestBuild()
     *
     * @return true为内测渠道
     */
    private static boolean isDebugBuild(){
        // This must not call getChannel, because getChannel calls this method and the two would
        // recurse without end.
        return  AccountManager.getBaseProvider().isDebug()
                || "feature".equalsIgnoreCase(ChannelReader.getChannel())
                || "dev".equalsIgnoreCase(ChannelReader.getChannel())
                || "zenlanix_instrumented".equalsIgnoreCase(ChannelReader.getChannel());
    }

    public static boolean isDev() {
        // Unlike the other checks, this comparison is case-sensitive, so only the exact lower-case
        // value matches.
        return "dev".equals(getChannel());
    }

    public static boolean isJinli() {
        return "jinli".equalsIgnoreCase(getChannel());
    }

    public static boolean isMiui() {
        return "miui".equalsIgnoreCase(getChannel());
    }

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(getChannel());
    }

    public static boolean isWandoujia() {
        return "wandoujia".equalsIgnoreCase(getChannel());
    }


    /**
     * 获取内部渠道
     */
    public static String getRickLoanInnerChannel() {
        return "rickLoan_inner_SUIXINYONG";
    }

    /**
     * 获取内部渠道
     */
    public static String getRickLoanInnerChannelAlt() {
        return "rickLoan_inner_SUIXINYONG";
    }

    /**
     *  获取不带内部后缀的渠道Key
     */
    public static String getRickLoanChannel() {
        return "rickLoan";
    }

    public static boolean is3gqq() {
        return ("3gqq".equalsIgnoreCase(getChannel()) || "3gqqnew".equalsIgnoreCase(getChannel()));
    }

    /**
     * 渠道最后一段是否为rd
     */
    public static boolean isRdChannel() {
        return matchesChannelSuffix("rd");
    }

    /**
     * Example: "abc_rd" splits into two parts and its last part "rd" matches. "rd" alone (one
     * part) and "a_b_c_rd" (four parts) return false. String.split drops trailing empty parts, so
     * "abc_" yields one part and fails.
     */
    private static boolean matchesChannelSuffix(String suffix){
        // 渠道格式为 a_b 或 a_b_c，取最后一段比较
        String[] splits = getChannel().split("_");
        int size = splits.length;
        if (size == 3 || size == 2) {
            String lastSplit = splits[splits.length - 1];
            return suffix.equals(lastSplit);
        }
        return false;
    }
}
