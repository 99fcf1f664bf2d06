/*
 * Keeps a single mutable refresh key in an eagerly created singleton. Callers store one of the
 * constants below with setpNav and read it back with getpNav, which falls back to OTHER_REFRESH.
 */
package com.fenritra.base.analytis.count;

import unnamed.Logger;
import unnamed.StringUtils;

/**
 * Description: 刷新类型埋点
 */
public class EbankRefreshNavInstance {

    private static final EbankRefreshNavInstance INSTANCE = new EbankRefreshNavInstance();

    public static final String NAV_CARD_REFRESH="Cardadd_Refresh"; //点击绑定信用卡（数据源统计，中间页列表位置）
    public static final String NAV_DATA_SOURCE_REFRESH="Data_Refresh"; //点击登录重新拉取数据（数据源统计，中间页底部）
    public static final String NAV_UPGRADE_LIMIT_REFRESH ="Amounthelp_Refresh"; //点击立即开始匹配（提额服务统计，中间页中部）
    public static final String NAV_LOAN_REFRESH = "Loanbill_Refresh"; //点击立即查看（贷款统计，贷款信息条）
    public static final String NAV_HOME_PULL_DOWN_REFRESH="Homedown_Refresh"; //首页下拉刷新
    public static final String NAV_HOME_CARD_REFRESH="Homecard_Refresh"; //首页点击卡片刷新
    public static final String NAV_DATA_SOURCE_IMPORT_REFRESH="Dataimport_Refresh"; //点击补录卡片（通知栏，补录）
    public static final String NAV_NOTIFICATION_DEBIT_REFRESH="Messagedebit_Refresh"; //点击储蓄卡通知解绑卡片（通知栏，管理）
    public static final String NAV_NOTIFICATION_REPAY_REFRESH="Messagerepay_Refresh"; //点击信用卡还款通知解绑卡片
    public static final String NAV_DATA_SOURCE_REIMPORT_ALL_REFRESH="Datareimport_Refresh"; //点击重新导入全部信息（数据源统计，中间页底部）
    public static final String NAV_CARD_MANUAL="Card_Manual"; //手动更新添加信用卡（数据源统计，中间页底部）
    public static final String NAV_DATA_SOURCE_ADD="Dataadd_Manual"; //手动更新添加邮箱卡片（数据源统计，中间页底部）
    public static final String NAV_ADD_CREDIT_CARD="Addcredit_Manual"; //手动添加信用卡

    public static final String OTHER_REFRESH="Other_Refresh"; //其他


    /**
     * Starts as OTHER_REFRESH through the constructor; the "" initializer is overwritten
     * immediately.
     */
    private String pNav = "";
    private EbankRefreshNavInstance(){
        pNav = OTHER_REFRESH;
    }
    public static EbankRefreshNavInstance getInstance() {
        return INSTANCE;
    }

    public String getpNav() {
        // Whenever StringUtils.isEmpty reports the stored value empty, OTHER_REFRESH is returned
        // instead, so setting "" acts as a reset to the default.
        return StringUtils.isEmpty(pNav) ? OTHER_REFRESH : pNav;
    }

    public void setpNav(String pNav) {
        // Stores the value unchecked and logs it; the value stays until the next set and is shared
        // by all callers.
        Logger.info("Set EbankRefreshpNav->" + pNav);
        this.pNav = pNav;
    }



}
