/*
 * Restarts the registration service whenever the instance-ID token refreshes, with no extras on
 * the intent.
 */
package tiger.love.lovetiger;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class MyInstanceIDListenerService extends InstanceIDListenerService {
    @Override
    public void onTokenRefresh() {
        Intent i = new Intent(this, RegistrationIntentService.class);
        startService(i);
    }
}
