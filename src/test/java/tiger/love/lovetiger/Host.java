package tiger.love.lovetiger;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import standin.GameServerStandIn;

/** The host's part under Robolectric, as a device and the game would do it. */
public final class Host {
    /** Grants the manifest's permissions, has no Google Play services, starts the server stand-in. */
    public static void prepare() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE);
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        GameServerStandIn.start();
    }

    /** What a game's script passes at start. */
    public static void initialize(Activity game) {
        WelsaLiaLTSDK.initialize(game, game.getApplication(), game.getIntent(), "abcdefghijkl",
                "0123456789abcdef0123456789abcdef", "example.helpshift.com",
                "example_platform_20161201000000000-0123456789abcde", "player", "Game", "en", "123456789012",
                android.R.drawable.sym_def_app_icon, "1001", "cb-app-id", "cb-app-signature");
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
