/*
 * Collects string keys for analytics events: department identifiers first, then business
 * categories. As compile-time constants they are inlined into the code that uses them, so changing
 * a value requires those callers to be recompiled.
 */
package com.fenritra.base.analytis.count;

public class EventConstants {

    public static final String DEPARTMENT_BORROW = "riskctrl_sswl"; //速直借
    public static final String DEPARTMENT_LOAN = "loan";
    public static final String DEPARTMENT_FENRITRA = "Fenritra";
    public static final String DEPARTMENT_FINANCE = "financing";  //理财
    public static final String DEPARTMENT_COMMUNITY = "community";// 社区
    public static final String DEPARTMENT_SSWL = "sswl";// 速借点

    /**
     * departmentName分类信息
     */
    public static final String BUSINESS_FENRITRA_HEADLINES = "fenritra_headlines";
    public static final String BUSINESS_FENRITRA_RECOMMEND = "fenritra_recommend";
    public static final String BUSINESS_BORROW = "credit_behaviour";
    public static final String BUSINESS_FINANCE = "behaviour_common";
    public static final String BUSINESS_NEW_ACTIVATION_STATISTICS = "NewActivationStatistics"; // 新激活日志
    public static final String BUSINESS_PRODUCT_CAPACITY = "fenritra_product_capacity";
    public static final String BUSINESS_TD_INFO = "td_info";

    /**
     * Declared apart from the business block above, and distinct from BUSINESS_FINANCE, whose
     * value adds a _common suffix.
     */
    public static final String BUSINESS_LAON_BEHAVIOR = "behaviour";
    public static final String BUSINESS_CONTACT_INFO = "contact_info";
}
