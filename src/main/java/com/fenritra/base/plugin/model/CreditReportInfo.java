package com.fenritra.base.plugin.model;

/**
 * 征信报告账户：征信登录名和报告名，由征信页面以 JSON 交给客户端
 */
public class CreditReportInfo {

    private String loginName;

    private String reportName;

    public String getLoginName() {
        return loginName;
    }

    public String getReportName() {
        return reportName;
    }
}
