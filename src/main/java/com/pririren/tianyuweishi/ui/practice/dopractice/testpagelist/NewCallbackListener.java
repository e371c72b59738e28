/*
 * The callback of the test page's Net.post1 calls: a CallbackListener with a context.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist;

import android.content.Context;

import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class NewCallbackListener<T> extends CallbackListener<T> {

    public NewCallbackListener(Context context) {
        super(context);
    }
}
