/*
 * Stores the sender id in its own private preferences file at init and reads it back from the same
 * file through any context of the app. getSenderId gives null until init has run. apply writes
 * asynchronously, but the value can be read at once.
 */
package tiger.love.lovetiger.helpshiftpush;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the push sender id given at initialise, for registrations started without it (token
 * refresh).
 */
public class HelpPushUtil {
    private static final String PREFERENCES_NAME = "helpshift_push";
    private static final String SENDER_ID = "senderId";

    public static void init(Application application, Context context, String senderId) {
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString(SENDER_ID, senderId).apply();
    }

    public static String getSenderId(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(SENDER_ID, null);
    }
}
