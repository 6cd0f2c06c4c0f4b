/*
 * Once registered with the application, forwards every activity's resume and pause to Adjust; the
 * other callbacks are required by the interface and left empty. When one activity replaces
 * another, Android pauses the old one before resuming the new one, so Adjust gets a pause then a
 * resume.
 */
package tiger.love.lovetiger;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

/**
 * Passes every activity's resume and pause to Adjust, so its sessions follow the app.
 */
public class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityResumed(Activity activity) {
        Adjust.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
