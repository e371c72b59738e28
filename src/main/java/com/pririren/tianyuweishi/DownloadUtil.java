/*
 * Starts tagged OkGo downloads, prefixing relative paths with a fixed server base, and cancels
 * them by the same tag. It also opens a local file with an ACTION_VIEW intent.
 */
package com.pririren.tianyuweishi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.GetRequest;

import java.io.File;

import lnkj.lnlibrary.util.utilcode.ToastUtils;

public class DownloadUtil {
    /**
     * An empty or null path shows a toast and sends no request. Any path not starting with "http"
     * is appended to the base address, so "a/b.doc" becomes the base followed by "a/b.doc".
     */
    public static void down(Object tag,String path, FileCallback callback) {
        if(TextUtils.isEmpty(path)){
            ToastUtils.showShort("暂无讲义");
            return;
        }
        // 相对路径拼接服务器地址
        GetRequest getRequest = OkGo.get(!path.startsWith("http") ? "https://backend.example/" + path : path);
        // cancel matches on this tag, so callers must pass the same object to both.
        getRequest.tag(tag);
        getRequest.execute(callback);
    }

    public static void cancel(Object tag){
        OkGo.getInstance().cancelTag(tag);
    }


    /**
     * 打开文件
     */
    public static void openFile(Context context, String path) {
        try {
            // Any failure to start is caught and reported by toast, including when no activity
            // handles the intent.
            context.startActivity(getOpenFileIntent(path));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("无法打开此文件");
        }
    }

    public static Intent getOpenFileIntent(String path) {
        Intent intent=null;
        try {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            //文件作为一个新的任务启动
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The MIME type is fixed whatever the file's extension.
            String type = "application/msword";
            Uri uri = Uri.fromFile(new File(path));
            intent.setDataAndType(uri, type);// 设置Uri和类型
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If a later step threw, the intent is returned with only the steps done before it.
        return intent;
    }
}
