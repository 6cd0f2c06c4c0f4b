/*
 * onHandleIntent runs on the IntentService's worker thread, so the blocking token request does not
 * hold the main thread. Intents are handled one at a time, and the service stops when none are
 * left. A token failure is only logged, with no retry here.
 */
package tiger.love.lovetiger;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;
import com.helpshift.Core;

import java.io.IOException;

import tiger.love.lovetiger.helpshiftpush.HelpPushUtil;

/**
 * Gets the push token for the sender id and hands it to Helpshift. HelpShiftSDK.initialize starts
 * it with the sender id; a token refresh starts it without, and then the one kept at initialise
 * is used.
 */
public class RegistrationIntentService extends IntentService {
    private static final String TAG = "RegistrationService";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is treated like one without the sender id.
        String senderId = intent == null ? null : intent.getStringExtra("senderId");
        if (senderId == null) {
            // Falls back to the id stored by HelpPushUtil.init, which is null if init never ran.
            senderId = HelpPushUtil.getSenderId(this);
        }
        try {
            String token = InstanceID.getInstance(this).getToken(senderId, "GCM");
            Core.registerDeviceToken(this, token);
        } catch (IOException e) {
            Log.e(TAG, "push token not received", e);
        }
    }
}
