/*
 * Shows the splash layout, then starts a countdown of count seconds and, when it ends, opens
 * MainActivity through the base class's gotoActivity; onDestroyed cancels it, so a splash left
 * early opens nothing. The other lifecycle hooks that MVPBaseActivity requires are left empty.
 */
package com.pririren.tianyuweishi.ui.splash;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.main.MainActivity;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class SplashActivity extends MVPBaseActivity<SplashContract.View, SplashPresenter> implements SplashContract.View {
    /**
     * Length of the splash in seconds. It is multiplied by 1000 to give the timer's total in
     * milliseconds, so 2 gives 2000 ms.
     */
    private int count=2;
    private CountDownTimer timer;


    @Override
    protected void initView_Bindings() {
        // The timer ticks every 1000 ms, but onTick does nothing. Only onFinish has an effect, and
        // it fires once after count*1000 ms.
        timer = new CountDownTimer(count*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                gotoActivity(MainActivity.class,true);
            }
        }.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.splash_layout;
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {
        timer.cancel();
    }
}
