/*
 * The account page (账号信息) and the screens it opens, against the backend stand-in: avatar,
 * nickname, password, bound phone, addresses: add, delete and default, and the logistics stub
 * page.
 */
package com.pririren.tianyuweishi.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.mine.userinfo.UserInfoActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.changename.ChangeNameActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.changepassword.ChangePassWordActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.changephone.ChangePhone2Activity;
import com.pririren.tianyuweishi.ui.mine.userinfo.changephone.ChangePhoneActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.MyAddressActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress.NewAddressActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.traceinfo.TraceInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import backend.Png;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Builds UserInfoActivity before each test, follows one account entry to the screen it opens, and
 * checks the result on screen and in the server's record of user 13900000001, which me() looks up.
 * Sub-screens are started with open or from captured intents. Results that the framework would
 * return, from the chooser and from the second phone step, are delivered by hand with
 * receiveResult, as Robolectric does not return them itself. Addresses are added through the
 * picker screen or posted through the API by twoAddresses.
 */
public class UserInfoTest extends MineTestBase {
    private UserInfoActivity info;

    @Before
    public void openAccountPage() {
        info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    }

    /**
     * Looks the user up by mobile on every call, so it no longer matches once the number changes.
     */
    private State.User me() {
        return server.state.userByMobile("13900000001");
    }

    @Test
    public void avatarIsUploaded() throws Exception {
        click(info, R.id.ll_head);
        // The avatar tap starts a chooser, whose pick the test then supplies.
        Intent chooser = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File png = new File(info.getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(png);
        // Writes a generated PNG into the cache so the returned Uri points at a readable image.
        out.write(Png.make(7));
        out.close();
        // Delivers the file Uri as if the chooser had returned it.
        shadowOf(info).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitForToast("头像修改成功");
        assertTrue(me().head_pic.startsWith("uploads/head/"));
    }

    @Test
    public void nicknameIsSaved() throws Exception {
        ChangeNameActivity name = open(info, R.id.ll_nickName, ChangeNameActivity.class);
        type(name, R.id.et_name, "小天");
        click(name, R.id.tv_save);
        waitForFinish(name);
        assertEquals("昵称修改成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("小天", me().nick_name);
    }

    @Test
    public void passwordIsChangedAndMismatchIsCaught() throws Exception {
        ChangePassWordActivity pwd = open(info, R.id.ll_password, ChangePassWordActivity.class);
        type(pwd, R.id.tv_oldPwd, "123456");
        type(pwd, R.id.tv_newPwd, "654321");
        // The confirmation differs in its last digit, so submitting must stop with the mismatch
        // toast.
        type(pwd, R.id.tv_newPwd2, "654320");
        click(pwd, R.id.tv_submit);
        waitForToast("两次输入密码不一致");
        // Only the confirmation is corrected; the other two fields keep their values.
        type(pwd, R.id.tv_newPwd2, "654321");
        click(pwd, R.id.tv_submit);
        waitForFinish(pwd);
        // Logging in through the API with the new password proves the change reached the server.
        assertTrue(post("User/login", "mobile", "13900000001", "password", "654321").contains("登录成功"));
    }

    @Test
    public void phoneIsChangedAfterTheSmsCheck() throws Exception {
        // Cleared so getLastSmsCode returns the code sent during this test.
        server.state.sms.clear();
        // Taken before the change, since me() searches by the old number and would not find the
        // user afterwards.
        State.User me = me();
        ChangePhoneActivity check = open(info, R.id.ll_phone, ChangePhoneActivity.class);
        assertTrue(texts(check).contains("13900000001"));
        click(check, R.id.tv_getCode);
        waitForToast("验证码已发送");
        type(check, R.id.et_code, server.getLastSmsCode("13900000001"));
        click(check, R.id.tv_next);
        waitForToast("验证成功");

        // ChangePhoneActivity starts step two for a result, so the intent comes from the
        // for-result queue.
        Intent toStep2 = shadowOf(check).getNextStartedActivityForResult().intent;
        ChangePhone2Activity step2 = Robolectric.buildActivity(ChangePhone2Activity.class, toStep2).setup().get();
        type(step2, R.id.et_phone, "13900000009");
        click(step2, R.id.tv_save);
        waitForFinish(step2);
        // Step two's result is delivered by hand; on RESULT_OK the check screen finishes.
        shadowOf(check).receiveResult(toStep2, Activity.RESULT_OK, null);
        assertTrue(check.isFinishing());
        assertEquals("13900000009", me.mobile);
    }

    @Test
    public void addressIsAddedWithThePickers() throws Exception {
        MyAddressActivity list = open(info, R.id.ll_address, MyAddressActivity.class);
        NewAddressActivity add = open(list, R.id.tv_newAddress, NewAddressActivity.class);
        type(add, R.id.et_name, "张三");
        click(add, R.id.tv_province);
        // confirm accepts each picker's current choice.
        confirm();
        click(add, R.id.tv_city);
        confirm();
        click(add, R.id.tv_district);
        assertEquals("请选择区县", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        confirm();
        // Picking the same city again keeps the chosen district.
        String district = ((TextView) add.findViewById(R.id.tv_district)).getText().toString();
        click(add, R.id.tv_city);
        confirm();
        // A non-empty district keeps the equality check from passing trivially.
        assertFalse(district.isEmpty());
        assertEquals(district, ((TextView) add.findViewById(R.id.tv_district)).getText().toString());
        type(add, R.id.et_address, "幸福路1号");
        type(add, R.id.et_phone, "13900000002");
        click(add, R.id.tv_save);
        waitForFinish(add);
        assertEquals("保存成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.state.addresses.size());
        assertEquals("幸福路1号", server.state.addresses.get(0).address);
        // The stored district is an index, here any value from 0 up.
        assertTrue(server.state.addresses.get(0).district >= 0);
    }

    private MyAddressActivity twoAddresses() throws Exception {
        // Posts two addresses through the API; the second, "二号", becomes row 1.
        post("User/saveAddress", "token", user.getToken(), "consignee", "甲", "province", "1", "city", "0",
                "district", "0", "address", "一号", "mobile", "13900000002");
        post("User/saveAddress", "token", user.getToken(), "consignee", "乙", "province", "1", "city", "0",
                "district", "0", "address", "二号", "mobile", "13900000003");
        MyAddressActivity list = open(info, R.id.ll_address, MyAddressActivity.class);
        waitForText(list, "二号");
        return list;
    }

    @Test
    public void addressIsDeletedAfterConfirming() throws Exception {
        final MyAddressActivity list = twoAddresses();
        // Taps delete on row 1; after confirming, "二号" must leave the list and the server keep one
        // address.
        clickRow(list, R.id.mList, 1, R.id.ll_delete);
        confirm();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !texts(list).contains("二号");
            }
        });
        assertEquals(1, server.state.addresses.size());
    }

    @Test
    public void defaultAddressIsSet() throws Exception {
        MyAddressActivity list = twoAddresses();
        clickRow(list, R.id.mList, 1, R.id.ll_default);
        waitForToast("设置成功");
        // Index 1 is still the second address, now the default, while the first has is_default 0.
        assertEquals("二号", server.state.addresses.get(1).address);
        assertEquals(1, server.state.addresses.get(1).is_default);
        assertEquals(0, server.state.addresses.get(0).is_default);
    }

    @Test
    public void logisticsPageShowsItsTitleAndCloses() {
        // This TraceInfoActivity is the account page's logistics screen, not the order tracking
        // one.
        TraceInfoActivity trace = open(info, R.id.ll_wuliuxinxi, TraceInfoActivity.class);
        assertTrue(texts(trace).contains("物流信息"));
        click(trace, R.id.btnLeft);
        // The back button finishes the page at once, with no waiting.
        assertTrue(trace.isFinishing());
    }
}
