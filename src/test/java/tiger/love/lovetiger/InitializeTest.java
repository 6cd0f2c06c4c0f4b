/*
 * Checks what Host.game's initialisation sets up: Facebook, the stored app id, Chartboost's start,
 * Adjust's session tracking per activity, and Helpshift push registration through
 * RegistrationIntentService. The Adjust log and Chartboost.calls are reset before Host.game so
 * that only this initialisation is recorded. The push tests run the intent service by hand on the
 * started intent, then wait for the token to reach Helpshift's storage.
 */
package tiger.love.lovetiger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.chartboost.sdk.Chartboost;
import com.facebook.FacebookSdk;
import com.google.android.gms.iid.InstanceID;
import com.welsalia.heroesrallyol.UnityPlayerActivity;
import com.welsalia.sdk.ltaccountsdk.business.SettingSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InitializeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void initializeSetsUpEverySdk() throws Exception {
        List<String> adjust = Host.adjustLog();
        // Chartboost.calls is a static record of calls, cleared so entries from earlier tests
        // don't count.
        Chartboost.calls.clear();
        Host.game();
        assertTrue(FacebookSdk.isInitialized());
        assertEquals("1001", SettingSharedPreferences.getInstance().getString("app_id"));
        assertTrue(Chartboost.calls.contains("startWithAppId:cb-app-id"));

        // Adjust follows every activity's resume and pause
        Robolectric.buildActivity(UnityPlayerActivity.class).setup().pause();
        // One resume and one pause should give exactly one subsession start and one end.
        assertEquals(1, Host.logged(adjust, "Subsession start", 1).size());
        assertEquals(1, Host.logged(adjust, "Subsession end", 1).size());

        // Helpshift's push registration: the token for the sender id reaches Helpshift
        Intent registration = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), registration.getComponent().getClassName());
        assertEquals("register", registration.getStringExtra("tokenIntent"));
        // Robolectric does not run started services itself, so the service is built and
        // onHandleIntent is called directly with that intent.
        Robolectric.buildIntentService(RegistrationIntentService.class, registration).create().get()
                .onHandleIntent(registration);
        assertHelpshiftGetsTheToken();
    }

    private void assertHelpshiftGetsTheToken() throws Exception {
        // The expected token is asked for with the sender id given at initialise.
        String token = InstanceID.getInstance(app).getToken("123456789012", "GCM");
        // The storage may not exist yet and the token arrives later, so both are polled.
        Host.idleUntil(() -> Host.helpshiftStorage() != null && token.equals(Host.helpshiftStorage().getDeviceToken()));
        assertEquals(token, Host.helpshiftStorage().getDeviceToken());
    }

    @Test
    public void tokenRefreshRegistersWithTheSenderIdGivenAtInitialise() throws Exception {
        Host.game();
        // Cleared so the next started service is the one the refresh starts, not the one from
        // initialise.
        shadowOf(app).clearStartedServices();
        Robolectric.buildService(MyInstanceIDListenerService.class).create().get().onTokenRefresh();
        Intent refresh = shadowOf(app).getNextStartedService();
        // The refresh intent carries no extras, yet the token asserted next is the one for the
        // initialise sender id, so the service does not get it from this intent.
        assertEquals(null, refresh.getExtras());
        Robolectric.buildIntentService(RegistrationIntentService.class, refresh).create().get().onHandleIntent(refresh);
        assertHelpshiftGetsTheToken();
    }
}
