/*
 * The logged-in user, as the login reply gives it. It is stored as JSON in SharedPreferences
 * file "user" so that the login survives a restart; getUser reads it back.
 */
package com.pririren.tianyuweishi.ui.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.App;

public class UserInfoModel {

    private static final String SP_NAME = "user";
    private static final String KEY_USER = "user";

    private String id;
    private String token;
    private String head_pic;
    private String nick_name;
    private String mobile;
    private int is_push;

    private static SharedPreferences getPreferences() {
        return App.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored user, or null when nobody is logged in.
     */
    public static UserInfoModel getUser() {
        String json = getPreferences().getString(KEY_USER, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, UserInfoModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Stores the user; null forgets the stored one.
     */
    public static void setUser(UserInfoModel user) {
        if (user == null) {
            getPreferences().edit().remove(KEY_USER).commit();
        } else {
            getPreferences().edit().putString(KEY_USER, JSON.toJSONString(user)).commit();
        }
    }

    /**
     * Stores fresh user data from /User/setUserInfo, which carries no token: the stored token is
     * kept. A null reply changes nothing.
     */
    public static void update(UserInfoModel user) {
        if (user == null) {
            return;
        }
        UserInfoModel old = getUser();
        if (old == null) {
            return;
        }
        if (TextUtils.isEmpty(user.getToken())) {
            user.setToken(old.getToken());
        }
        setUser(user);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIs_push() {
        return is_push;
    }

    public void setIs_push(int is_push) {
        this.is_push = is_push;
    }
}
