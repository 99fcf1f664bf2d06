package com.fenritra.cardniuborrow.model.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券：我的优惠券列表和选券弹框中的一张券。The face value and its unit are shown together
 * ("50" + "元"), the remark lines under them, and the detail lines when the row is expanded.
 */
public class CouponInfo implements Serializable {

    private long id;// 券id
    private String couponType;// 券类型名称
    private String faceValue;// 面值
    private String faceUnit;// 面值单位
    private List<String> remark = new ArrayList<>();// 使用说明
    private List<String> detail = new ArrayList<>();// 详细规则
    private String validDate;// 有效期
    private String pageUrl;// “去使用”打开的页面

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public String getFaceUnit() {
        return faceUnit;
    }

    public void setFaceUnit(String faceUnit) {
        this.faceUnit = faceUnit;
    }

    public List<String> getRemark() {
        return remark;
    }

    public void setRemark(List<String> remark) {
        this.remark = remark;
    }

    public List<String> getDetail() {
        return detail;
    }

    public void setDetail(List<String> detail) {
        this.detail = detail;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    @Override
    public String toString() {
        return "CouponInfo{" +
                "id=" + id +
                ", couponType='" + couponType + '\'' +
                ", faceValue='" + faceValue + '\'' +
                ", faceUnit='" + faceUnit + '\'' +
                ", remark=" + remark +
                ", detail=" + detail +
                ", validDate='" + validDate + '\'' +
                ", pageUrl='" + pageUrl + '\'' +
                '}';
    }
}
