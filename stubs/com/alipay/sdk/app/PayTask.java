/*
 * Stand-in for Alipay's PayTask. Billing is not rebuilt here: pay answers at once that the order was
 * not paid (resultStatus 6001), in the "resultStatus={…};result={…};memo={…}" form that the app's
 * PayResult reads.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /** What pay answers: unpaid. Package-private; nothing outside a test in this package changes it. */
    static String answer = "resultStatus={6001};result={};memo={支付未完成}";

    public PayTask(Activity activity) {
    }

    public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
        return answer;
    }
}
