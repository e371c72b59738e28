/*
 * The about-us details (getAboutUs): app name and contact channels.
 */
package com.pririren.tianyuweishi.ui.mine.about;

/**
 * A plain bean of four Strings; any field absent from the reply stays null.
 */
public class AboutUsModel {

    private String app_name;
    /**
     * The contact number is held as text, so leading zeros and plus signs survive.
     */
    private String mobile;
    /**
     * weibo and weixin are contact strings kept exactly as received.
     */
    private String weibo;
    private String weixin;

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
