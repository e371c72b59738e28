/*
 * Holds the WeChat app id constant, visible only inside the wxapi package.
 */
package com.pririren.tianyuweishi.wxapi;

/**
 * 微信接口Key
 */

class Constants {
    public static final String APP_ID = "";// 包名+签名获取的AppId
}
