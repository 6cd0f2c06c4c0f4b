/*
 * Plays the device and game side for the SDK tests under Robolectric. game is the usual entry
 * point: prepare grants permissions, blocks the advertising-id service and starts
 * GameServerStandIn, then the game activity is set up and initialize passes the SDK keys.
 * idleUntil is the shared waiting loop that Results.await, logged and the tests use while
 * main-looper work runs. Tests call adjustLog before game, so Adjust is reset and the recording
 * logger is in place when initialisation starts Adjust.
 */
package tiger.love.lovetiger;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.AdjustTestOptions;
import com.adjust.sdk.ILogger;
import com.helpshift.support.HSStorage;
import com.helpshift.support.SupportInternal;
import com.welsalia.heroesrallyol.UnityPlayerActivity;
import com.welsalia.sdk.ltaccountsdk.business.interfaces.LoverTigerCallBack;
import com.welsalia.sdk.ltaccountsdk.business.interfaces.LtCallback;
import com.welsalia.sdk.ltaccountsdk.ui.activity.LTAccountActivity;
import com.welsalia.sdk.ltaccountsdk.ui.widiget.webview.LtContentView;
import com.welsalia.sdk.ltaccountsdk.ui.widiget.webview.LtWebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import standin.GameServerStandIn;

/** The host's part under Robolectric, as a device and the game would do it. */
public final class Host {
    /** Grants the manifest's permissions, has no Google Play services, starts the server stand-in. */
    public static void prepare() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE);
        // Any bind to this action fails, so the advertising-id lookup cannot reach a service.
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        GameServerStandIn.start();
    }

    /** What a game's script passes at start. */
    public static void initialize(Activity game) {
        // Other tests depend on some of these values: 1001 is the stored app id used in the
        // user-center sig, 123456789012 is the sender id the push token is asked for, and
        // cb-app-id is what Chartboost is started with.
        WelsaLiaLTSDK.initialize(game, game.getApplication(), game.getIntent(), "abcdefghijkl",
                "0123456789abcdef0123456789abcdef", "example.helpshift.com",
                "example_platform_20161201000000000-0123456789abcde", "player", "Game", "en", "123456789012",
                android.R.drawable.sym_def_app_icon, "1001", "cb-app-id", "cb-app-signature");
    }

    /** The launched game activity, with every SDK initialised. */
    public static UnityPlayerActivity game() throws Exception {
        prepare();
        UnityPlayerActivity game = Robolectric.setupActivity(UnityPlayerActivity.class);
        initialize(game);
        return game;
    }

    /** The next activity started, created and resumed. */
    public static <T extends Activity> T started(Class<T> type) {
        // The intent is taken from the application shadow, so a start from any context is found,
        // and taking it consumes it, so each call returns the next one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static LtWebView webView(LTAccountActivity page) {
        // The first child of the content view is cast to the LtContentView the page installs, so a
        // page with a different layout fails here.
        return ((LtContentView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getLtWebView();
    }

    /** What the step returns, run with no network: the proxy settings point at a closed port. */
    public static <T> T offline(Callable<T> step) throws Exception {
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        try {
            return step.call();
        } finally {
            // Restored in finally, so later steps reach the server again even when the step
            // throws.
            System.setProperty("http.proxyPort", port);
        }
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        // 500 rounds of about 20 ms make the ten seconds; the condition is checked before each
        // idle, so one that already holds returns at once, and a timeout returns silently, leaving
        // the caller's assert to fail.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Resets Adjust (its state outlives a test) and collects what it logs, packages with their parameters. */
    public static List<String> adjustLog() {
        // Synchronized because Adjust logs from its own threads while the test reads the list.
        final List<String> log = Collections.synchronizedList(new ArrayList<String>());
        AdjustTestOptions reset = new AdjustTestOptions();
        reset.teardown = true;
        reset.context = RuntimeEnvironment.getApplication();
        Adjust.setTestOptions(reset);
        // A dynamic proxy answers every ILogger method through one handler.
        AdjustFactory.setLogger((ILogger) Proxy.newProxyInstance(ILogger.class.getClassLoader(),
                new Class<?>[] {ILogger.class}, (logger, method, arguments) -> {
                    // Level changes are recorded as Log level plus the level name, which the tests
                    // compare.
                    if (method.getName().equals("setLogLevel")) {
                        log.add("Log level " + arguments[0]);
                    } else if (arguments != null && arguments[1] instanceof Object[]) {
                        // Formatted with Locale.US so decimals use a dot whatever the default
                        // locale is.
                        log.add(String.format(Locale.US, (String) arguments[0], (Object[]) arguments[1]));
                    }
                    return null;
                }));
        return log;
    }

    /** The logged lines that start with the prefix, in order, once there are as many as wanted. */
    public static List<String> logged(final List<String> log, final String prefix, final int wanted) throws Exception {
        final List<String> lines = new ArrayList<String>();
        idleUntil(() -> {
            // Cleared on each poll so matches are counted from scratch rather than piling up.
            lines.clear();
            // Iterating a synchronized list needs its lock held explicitly; only its own methods
            // take the lock.
            synchronized (log) {
                for (String line : log) {
                    if (line.startsWith(prefix)) {
                        lines.add(line);
                    }
                }
            }
            // Succeeds once at least wanted lines match, and then all the matches are returned,
            // even if there are more.
            return lines.size() >= wanted;
        });
        return lines;
    }

    /** The storage that Helpshift writes to: made once in a test JVM, it can be an earlier test's. */
    public static HSStorage helpshiftStorage() throws Exception {
        Field storage = SupportInternal.class.getDeclaredField("storage");
        storage.setAccessible(true);
        // The field is static, hence get(null); it is null until Helpshift has made the storage,
        // which callers allow for.
        return (HSStorage) storage.get(null);
    }

    /** Collects what a callback receives. */
    public static class Results implements LtCallback, LoverTigerCallBack {
        /**
         * Results are kept in arrival order: codes as Integer, objects as given, null included.
         */
        public final List<Object> values = new ArrayList<Object>();

        @Override
        public void onResult(int code) {
            values.add(code);
        }

        @Override
        public void callback(Object obj) {
            values.add(obj);
        }

        /** The first result, once it comes (null if none came in ten seconds). */
        public Object await() throws Exception {
            idleUntil(() -> !values.isEmpty());
            // The empty check covers the timeout, when idleUntil returns with nothing received.
            return values.isEmpty() ? null : values.get(0);
        }
    }
}
