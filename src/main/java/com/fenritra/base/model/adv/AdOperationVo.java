package com.fenritra.base.model.adv;

/**
 * 运营广告位的一条广告，随广告批次（AdOperationBatch）从服务器返回
 */
public class AdOperationVo {

    /** 广告 id */
    private String aid;

    /** 广告位编码 */
    private String businessCode;

    /** 图片地址 */
    private String imageUrl;

    /** 点击跳转的链接 */
    private String linkUrl;

    /** 直达地址 */
    private String directUrl;

    public String getAid() {
        return aid;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getDirectUrl() {
        return directUrl;
    }
}
