/*
 * The application and the top activity for the static utilities, which get no context from their
 * callers. The first call for an application registers the activity tracking; the base screens
 * make it before they are created.
 */
package lnkj.lnlibrary.util.utilcode;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class Utils {
    private static Application app;
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);

    private Utils() {
    }

    public static synchronized Application getApp() {
        Application current;
        try {
            current = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("No application yet", e);
        }
        // A host that makes a new application in the same process (Robolectric, once per test)
        // gets the tracking anew, so that no activity of the old one counts as the top.
        if (app != current) {
            app = current;
            topActivity = new WeakReference<>(null);
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    topActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    topActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (topActivity.get() == activity) {
                        topActivity = new WeakReference<>(null);
                    }
                }
            });
        }
        return app;
    }

    /** The activity created or resumed last that is not yet destroyed, or null. */
    public static Activity getTopActivity() {
        getApp();
        return topActivity.get();
    }
}
