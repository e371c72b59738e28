/*
 * Runs Alipay and WeChat payments for an activity and reports outcomes through one PayCallback.
 * init must come first. It stores the activity and callback on the shared instance, registers a
 * local receiver for the WeChat result action, and adds a fragment whose onDestroy unregisters
 * that receiver. Alipay runs on a worker thread and posts its raw result to a Handler, which maps
 * status codes to the callback. WeChat sends a PayReq to the WeChat app; its result arrives later
 * as a local broadcast whose response code is mapped the same way.
 */
package com.pririren.tianyuweishi.paytool;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtil {
    private LocalBroadcastManager localBroadcastManager;
    private WXPayCastReceiver mWXPayCastReceiver;
    private AppCompatActivity mActivity;
    private PayCallback payCallback;
    /**
     * Message what codes that tell the Handler whether msg.obj holds a payment result string or an
     * auth result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Single shared instance. Each init overwrites its activity and callback, so results from an
     * earlier payment reach the latest callback.
     */
    private static PayUtil mPayUtil = new PayUtil();
    private static final String TAG = "payUtil";

    public static PayUtil get() {
        return mPayUtil;
    }

    public void init(AppCompatActivity mActivity, PayCallback payCallback) {
        this.mActivity = mActivity;
        this.payCallback = payCallback;
        if (this.mActivity == null) {
            Log.e("payutil", "activity can't be null !");
        }
        // Each init registers a new receiver and adds another lifecycle fragment; each receiver is
        // unregistered when its own activity is destroyed.
        localBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
        mWXPayCastReceiver = new WXPayCastReceiver();
        // These finals capture this call's receiver and activity. The onDestroy below then
        // releases exactly these, even after a later init has replaced the fields.
        final WXPayCastReceiver receiver = mWXPayCastReceiver;
        final AppCompatActivity activity = mActivity;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lnkj.wxpay");
        Log.e(TAG, "registerReceiver");
        // LocalBroadcastManager delivers only broadcasts sent through it within this process. The
        // WeChat result must therefore be sent that way, with the action "com.lnkj.wxpay".
        localBroadcastManager.registerReceiver(mWXPayCastReceiver, intentFilter);
        // The tagged fragment follows the activity's lifecycle so the receiver is released when it
        // is destroyed, and the activity reference cleared unless a later init replaced it.
        mActivity.getSupportFragmentManager().beginTransaction().add(new LifecycleFragment(new LifecycleListener() {
            @Override
            public void onDestroy() {
                try {
                    Log.e(TAG, "onDestroy");
                    LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
                    // Fields are cleared only if no later init replaced this activity, so a newer
                    // payment's activity is not lost.
                    if (PayUtil.this.mActivity == activity) {
                        localBroadcastManager = null;
                        PayUtil.this.mActivity = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }), "life").commit();
    }

    /**
     * 处理支付宝支付与授权的结果
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw string returned by PayTask.pay into a status and a
                    // result.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (payCallback != null) {
                            payCallback.onPaySuccess("支付成功");
                        }

                    } else if (TextUtils.equals(resultStatus, "8000")){  //支付结果确认中
                    } else {
                        // 支付失败
                        if (payCallback != null) {
                            payCallback.onPayFailed("支付失败");
                        }

                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为"9000"且result_code为"200"则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showToast("授权成功" + "\n" + String.format("authCode:%s", authResult.getAuthCode()));

                    } else {
                        // 其他状态值则为授权失败
                        showToast("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));

                    }
                    break;
                }
                default:
                    break;
            }
            // Returning false lets Handler.handleMessage run as well; it is not overridden here,
            // so nothing more happens.
            return false;
        }
    });

    /**
     * 支付宝支付，data 为服务端签名后的订单信息
     */
    public void payOrderAli(final String data) {
        // Without init this only logs, and the caller gets no callback.
        if (mActivity == null) {
            Log.e(TAG, "u should init first");
            return;
        }
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask.pay blocks until the Alipay flow ends, which is why it runs on a new
                // thread rather than the caller's.
                PayTask alipay = new PayTask(mActivity);
                String result = alipay.pay(data, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posting to mHandler moves the callback off the worker thread onto the handler's
                // looper.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付，data 为服务端签名后的支付参数
     */
    public void payOrderWX(final String data) {
        if (mActivity == null) {
            Log.e(TAG, "u should init first");
            return;
        }
        try {
            // The data is parsed twice. "package" is a Java keyword, so the bean field is packageX
            // and is filled by hand from the generic object.
            WXBean wxBean = JSON.parseObject(data, WXBean.class);
            JSONObject object = JSON.parseObject(data);
            String packageX = object.getString("package");
            wxBean.setPackageX(packageX);
            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, wxBean.getAppid(), true);
            api.registerApp(wxBean.getAppid());
            // A missing WeChat app only shows a toast; the request is still built and sent.
            if (!api.isWXAppInstalled()) {
                Toast.makeText(mActivity, "未安装微信,请安装后再支付", Toast.LENGTH_SHORT).show();
            }
            PayReq request = new PayReq();
            request.appId = wxBean.getAppid();
            request.partnerId = wxBean.getPartnerid();
            request.prepayId = wxBean.getPrepayid();
            request.packageValue = wxBean.getPackageX();
            request.nonceStr = wxBean.getNoncestr();
            // The timestamp is turned into a string by concatenation, e.g. 42 becomes "42".
            request.timeStamp = wxBean.getTimestamp() + "";
            request.sign = wxBean.getSign();
            // No result comes back here; it arrives as a broadcast handled by WXPayCastReceiver.
            api.sendReq(request);

        } catch (Exception e) {
            e.printStackTrace();
            // Any parse or SDK failure shows the raw data in a dialog, and no callback is called.
            new AlertDialog.Builder(mActivity).setMessage(data).setNeutralButton("ok", null).show();

        }
    }


    /**
     * Invoked when the activity holding the tagged fragment is destroyed.
     */
    public interface LifecycleListener {
        void onDestroy();
    }

    /**
     * Being an inner class, it reads the instance's current payCallback at delivery time.
     */
    public class WXPayCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the "response" extra reads as 0 and so reports success.
            int intExtra = intent.getIntExtra("response", 0);
            // 0 maps to success. -2 (cancelled) and -4 (refused) map to onPayFailed. -5
            // (unsupported) and any other code map to onPayError.
            switch (intExtra) {
                case 0:
                    if (payCallback != null) {
                        payCallback.onPaySuccess("支付成功");
                    }
                    break;
                case -2:
                    if (payCallback != null) {
                        payCallback.onPayFailed("支付取消");
                    }
                    break;
                case -4:
                    if (payCallback != null) {
                        payCallback.onPayFailed("支付被拒绝");
                    }
                    break;
                case -5:
                    if (payCallback != null) {
                        payCallback.onPayError("支付不支持");
                    }
                    break;
                default:
                    if (payCallback != null) {
                        payCallback.onPayError("未知错误");
                    }
            }
        }
    }


    /**
     * 404、500 类消息不提示
     */
    private void showToast(String msg) {
        // A message containing "404" or "500" anywhere is dropped, not just one that is exactly
        // that code.
        if (msg.contains("404") || msg.contains("500")) return;
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * onPayFailed covers Alipay failure and WeChat cancel or refusal. onPayError covers
     * unsupported or unknown WeChat codes.
     */
    public interface PayCallback {
        void onPaySuccess(String message);

        void onPayError(String message);

        void onPayFailed(String message);
    }
}
