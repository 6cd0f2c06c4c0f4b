/*
 * Base Activity that forwards each lifecycle callback to the Chartboost SDK. Resume, pause and
 * destroy also go to the Facebook helper, for app-event activation and token tracking. Each
 * override calls the superclass first and then the SDK hooks.
 */
package tiger.love.lovetiger;

import android.app.Activity;
import android.os.Bundle;

import com.chartboost.sdk.Chartboost;

public class BaseActivity extends Activity {

    boolean isActive = true;
    // chartboost
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Chartboost.onCreate(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        WelsaLiaFacebookSDK.onResume(this);
        Chartboost.onResume(this);

    }

    @Override
    protected void onStart()
    {
        super.onStart();
        Chartboost.onStart(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Chartboost.onDestroy(this);
        WelsaLiaFacebookSDK.onDestory(WelsaLiaFacebookSDK.getAccessTokenTracker());
    }

    @Override
    public void onBackPressed()
    {
        // Chartboost.onBackPressed returns true when it handled the press itself; only otherwise
        // does the activity take its normal back action.
        if(!Chartboost.onBackPressed()){
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Chartboost.onPause(this);
        WelsaLiaFacebookSDK.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Chartboost.onStop(this);
    }


}
