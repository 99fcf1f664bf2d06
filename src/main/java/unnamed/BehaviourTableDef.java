/*
 * Declares the behaviour table's name and its columns as static ColumnProperty constants. It also
 * builds two lazily cached column arrays. getGroupParams merges the base class's group columns
 * with ten identifier and version columns. getParams merges the base columns, the whole group set
 * and nineteen further columns, so every group column also appears in the full list. Each declared
 * constant sits in exactly one of the two literal lists.
 */
package unnamed;

/**
 * 行为表的表定义及配置
 *
 */
public class BehaviourTableDef extends AbstractTableDef {

    /**
     * Null until getParams first runs; afterwards each call returns this same array.
     */
    private ColumnProperty[] paramsCache;
    /**
     * Null until getGroupParams first runs, which may happen from inside getParams.
     */
    private ColumnProperty[] groupParamsCache;

    @Override
    public String getTableName() {
        // The ALTER TABLE statements in ActionEventDao's upgrade use this same table name.
        return "bdl_riskcrtl_sswl_credit_behaviour";
    }

    /**
     * Each column pairs a short name with a t_-prefixed column name, is declared TEXT DEFAULT ''
     * and maps to String.
     */
    public static final ColumnProperty signature = new ColumnProperty("sig",
            "t_sig", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty timestamp = new ColumnProperty("ts",
            "t_ts", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty appId = new ColumnProperty("appId",
            "t_app_id", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty appVersion = new ColumnProperty(
            "appVer", "t_app_ver", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty date = new ColumnProperty("dt", "t_dt",
            "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty model = new ColumnProperty("m", "t_m",
            "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty advertisingId = new ColumnProperty("ifa",
            "t_ifa", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty mac = new ColumnProperty("mac", "t_mac",
            "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty userName = new ColumnProperty("userName",
            "t_username", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty bankCode = new ColumnProperty(
            "bankCode", "t_bank_code", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty partner = new ColumnProperty("partner",
            "t_partner", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty systemVersion = new ColumnProperty(
            "systemVer", "t_system_ver", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty userId = new ColumnProperty("userId",
            "t_user_id", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty androidId = new ColumnProperty(
            "androidId", "t_android_id", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty innerMedia = new ColumnProperty(
            "innerMedia", "t_inner_media", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty network = new ColumnProperty("network",
            "t_network", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty eventType = new ColumnProperty("etype",
            "t_etype", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty newAction = new ColumnProperty(
            "newAction", "t_new_action", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty ip = new ColumnProperty("ip", "t_ip",
            "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty fromSource = new ColumnProperty("dfrom",
            "t_dfrom", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty systemName = new ColumnProperty(
            "systemName", "t_system_name", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty channel = new ColumnProperty("tp",
            "t_tp", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty custom1 = new ColumnProperty("custom1",
            "t_custom1", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty preProductCode = new ColumnProperty(
            "pre_product_code", "t_pre_product_code", "TEXT DEFAULT ''",
            String.class);

    /**
     * sdk版本号
     */
    public static final ColumnProperty sdkVersion = new ColumnProperty(
            "sdk_version", "t_sdk_version", "TEXT DEFAULT ''", String.class);

    /**
     * navigator
     */
    public static final ColumnProperty nav = new ColumnProperty(
            "nav", "t_nav", "TEXT DEFAULT ''", String.class);

    /**
     * 匿名设备标识符
     */
    public static final ColumnProperty oaid = new ColumnProperty(
            "oaid", "t_oaid", "TEXT DEFAULT ''", String.class);

    /**
     * imei and imei2, like oaid, are in the group list rather than getParams' extra list.
     */
    public static final ColumnProperty imei = new ColumnProperty(
            "imei", "t_imei", "TEXT DEFAULT ''", String.class);

    public static final ColumnProperty imei2 = new ColumnProperty(
            "imei2", "t_imei2", "TEXT DEFAULT ''", String.class);

    /**
     * 分组字段
     */
    @Override
    public ColumnProperty[] getGroupParams() {
        // The check-then-assign has no lock, so concurrent first calls may each build and assign
        // an array.
        if (groupParamsCache == null) {
            // Base group columns come first, then the ten listed here.
            groupParamsCache = ParamUtils.merge(super.getGroupParams(),
                    new ColumnProperty[]{timestamp, appId, appVersion,
                            advertisingId, systemVersion, androidId, systemName,
                            oaid,imei,imei2}
            );
        }

        return groupParamsCache;
    }

    @Override
    public ColumnProperty[] getParams() {
        if (paramsCache == null) {
            // Merges in getGroupParams() rather than the cached field, which fills the group cache
            // as a side effect.
            paramsCache = ParamUtils.merge(
                    ParamUtils.merge(super.getParams(), getGroupParams()),
                    new ColumnProperty[]{signature, date, model, mac,
                            userName, bankCode, partner, userId,
                            innerMedia, network, eventType, newAction, ip,
                            channel, fromSource, custom1, preProductCode,
                            sdkVersion, nav
                    });
        }
        // Returns the same array on later calls, so callers that modify it change what every other
        // caller sees.
        return paramsCache;
    }

}
