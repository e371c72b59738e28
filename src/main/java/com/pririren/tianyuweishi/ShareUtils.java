/*
 * Builds and shows a one-key share dialog. Only the non-empty fields passed in are set. A logo is
 * copied from the app's assets into the cache directory and attached as the share image.
 * getFilePath writes that copy and returns its path whether or not the copy succeeded.
 */
package com.pririren.tianyuweishi;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import java.io.IOException;

import lnkj.lnlibrary.util.utilcode.FileIOUtils;

public class ShareUtils {

    /**
     * Rewrites the cache file on every call. On IOException the path is still returned, so the
     * file there may be missing or left from an earlier copy.
     */
    public static String getFilePath(Context context) {
        String path = context.getCacheDir() + "/logo.png";
        try {
            FileIOUtils.writeFileFromIS(path, context.getAssets().open("logo.png", AssetManager.ACCESS_UNKNOWN));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    public static void share(AppCompatActivity activity, String site, String title, String text, String comment, String url, PlatformActionListener callback) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // 标题
        if (!TextUtils.isEmpty(title)) {
            oks.setTitle(title);
        }
        // 标题跳转链接
        if (!TextUtils.isEmpty(url)) {
            oks.setTitleUrl(url);
        }
        // 分享文本
        if (!TextUtils.isEmpty(text)) {
            oks.setText(text);
        }
        // 分享图片使用缓存目录中的logo
        try {
            // getFilePath runs twice here, so the asset is copied twice per share. Both setters
            // receive the same path.
            oks.setImagePath(getFilePath(activity));
            oks.setImageArray(new String[]{getFilePath(activity)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 分享链接
        if (!TextUtils.isEmpty(url)) {
            // The one url feeds the title link, the share link and the site link.
            oks.setUrl(url);
        }
        // siteUrl是分享此内容的网站地址
        if (!TextUtils.isEmpty(url)) {
            oks.setSiteUrl(url);
        }
        // 评论
        if (!TextUtils.isEmpty(comment)) {
            oks.setComment(comment);
        }
        // site是分享此内容的网站名称
        if (!TextUtils.isEmpty(site)) {
            oks.setSite(site);
        }
        // With a null callback, no listener is set on the share.
        if (callback != null) {
            oks.setCallback(callback);
        }
        // 启动分享GUI
        oks.show(activity);
    }
}
