/*
 * WeChat Pay's callback screen: WeChat opens it with the payment result, which it hands on to
 * PayUtil as the local broadcast "com.lnkj.wxpay" with the result code as int extra "response"
 * (0 paid, -2 cancelled, ...), then closes. It shows nothing itself.
 */
package com.pririren.tianyuweishi.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        // An intent that does not come from WeChat is not handled; the screen just closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(new Intent("com.lnkj.wxpay").putExtra("response", resp.errCode));
        finish();
    }
}
