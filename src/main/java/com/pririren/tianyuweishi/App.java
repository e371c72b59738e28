/*
 * The application. It keeps its instance for code that needs a Context, the VIP flag that the
 * practice screens read and write, and the logged-in user's token, read from the stored
 * UserInfoModel so that it survives a restart; it hands that token to Net. Exit logs out.
 */
package com.pririren.tianyuweishi;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.account.login.LoginActivity;

import lnkj.lnlibrary.helper.net.Net;

public class App extends Application {

    private static App instance;

    /**
     * 0 = unknown or not VIP, 1 = VIP, 2 = access granted for a share. Set from the server's
     * replies only.
     */
    public static int isVip;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Net adds the token to every post it sends.
        Net.setTokenProvider(new Net.TokenProvider() {
            @Override
            public String getToken() {
                return App.getToken();
            }
        });
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * The stored user's token, or "" when nobody is logged in.
     */
    public static String getToken() {
        UserInfoModel user = UserInfoModel.getUser();
        if (user == null || user.getToken() == null) {
            return "";
        }
        return user.getToken();
    }

    /**
     * Logs out: forgets the stored user and opens the login screen on a new task.
     */
    public static void Exit(Context context) {
        UserInfoModel.setUser(null);
        isVip = 0;
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
