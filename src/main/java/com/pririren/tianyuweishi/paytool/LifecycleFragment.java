/*
 * A fragment without a view that PayUtil adds to the paying activity, so that PayUtil learns when
 * the activity is destroyed.
 */
package com.pririren.tianyuweishi.paytool;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;

public class LifecycleFragment extends Fragment {

    private PayUtil.LifecycleListener listener;

    public LifecycleFragment() {
    }

    @SuppressLint("ValidFragment")
    public LifecycleFragment(PayUtil.LifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener.onDestroy();
        }
    }
}
