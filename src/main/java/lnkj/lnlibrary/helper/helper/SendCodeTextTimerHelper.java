/*
 * The countdown of a "get code" label: startTimer disables the label and counts down on it;
 * when it ends the label is enabled with its text back. The countdown is kept by tag beyond the
 * screen, so load finds a running one again for the label of a new screen.
 */
package lnkj.lnlibrary.helper.helper;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class SendCodeTextTimerHelper {
    private static final SendCodeTextTimerHelper instance = new SendCodeTextTimerHelper();
    private static final Map<String, Countdown> countdowns = new HashMap<>();

    private SendCodeTextTimerHelper() {
    }

    public static SendCodeTextTimerHelper with(Context context) {
        return instance;
    }

    public void load(String tag, TextView textView) {
        Countdown countdown = countdowns.get(tag);
        if (countdown != null) {
            countdown.attach(textView);
        }
    }

    public void startTimer(String tag, TextView textView, int seconds) {
        Countdown old = countdowns.remove(tag);
        if (old != null) {
            old.cancel();
        }
        Countdown countdown = new Countdown(tag, textView, seconds);
        countdowns.put(tag, countdown);
        countdown.start();
    }

    private static class Countdown extends CountDownTimer {
        private final String tag;
        private final CharSequence text;
        private WeakReference<TextView> label;
        private long left;

        Countdown(String tag, TextView textView, int seconds) {
            super(seconds * 1000L, 1000);
            this.tag = tag;
            this.text = textView.getText();
            this.left = seconds;
            attach(textView);
        }

        void attach(TextView textView) {
            label = new WeakReference<>(textView);
            TextView view = label.get();
            if (view != null) {
                view.setEnabled(false);
                view.setText(left + "秒后重新获取");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            left = (millisUntilFinished + 999) / 1000;
            attach(label.get());
        }

        @Override
        public void onFinish() {
            countdowns.remove(tag);
            TextView view = label.get();
            if (view != null) {
                view.setEnabled(true);
                view.setText(text);
            }
        }
    }
}
