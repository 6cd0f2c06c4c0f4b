/*
 * Checks that each WelsaLiaAdjustSDK call queues one Adjust event with the expected token,
 * parameters and revenue, and that its log-level helpers set the config's level, by reading the
 * lines that Host.adjustLog's logger recorded. Events are the logged package dumps whose path line
 * is the event path, and param pulls one field out of a dump.
 */
package tiger.love.lovetiger;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.adjust.sdk.AdjustConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class WelsaLiaAdjustSDKTest {
    @Test
    public void eachCallTracksOneEventWithItsParametersAndRevenue() throws Exception {
        List<String> log = Host.adjustLog();
        Host.game();
        WelsaLiaAdjustSDK.addTrackEvent("ev0001");
        WelsaLiaAdjustSDK.addCallbackParamenters("ev0002", "k", "f");
        WelsaLiaAdjustSDK.addCallbackParamenters("ev0003", Collections.singletonMap("level", "9"));
        WelsaLiaAdjustSDK.addPartnerParamenters("ev0004", "k", "f");
        WelsaLiaAdjustSDK.addPartnerParamenters("ev0005", Collections.singletonMap("level", "9"));
        WelsaLiaAdjustSDK.addTrackRevenue("ev0006", 0.99, "USD");
        WelsaLiaAdjustSDK.adustInitCallbackEventOnFirstLogin("ev0007", "u1", "gps-1");
        WelsaLiaAdjustSDK.adustInitCallbackEventOnFirstLogin("ev0008", "u2");
        // Waits until eight event packages are logged; they come in call order, so index i belongs
        // to the i+1th call.
        List<String> events = Host.logged(log, "Path:      /event", 8); // the packages Adjust queued to send

        assertEquals(8, events.size());
        assertEquals("ev0001", param(events.get(0), "event_token"));
        // A plain track call has no callback params line, so param gives null.
        assertEquals(null, param(events.get(0), "callback_params"));
        // The single-pair overload stores the values under the keys key and foo, not under the
        // given name k.
        assertEquals("{\"key\":\"k\",\"foo\":\"f\"}", param(events.get(1), "callback_params"));
        assertEquals("{\"level\":\"9\"}", param(events.get(2), "callback_params"));
        // The partner overloads do the same under partner_params.
        assertEquals("{\"key\":\"k\",\"foo\":\"f\"}", param(events.get(3), "partner_params"));
        assertEquals("{\"level\":\"9\"}", param(events.get(4), "partner_params"));
        // Revenue 0.99 is logged with five decimals, next to its currency.
        assertEquals("0.99000 USD", param(events.get(5), "revenue") + " " + param(events.get(5), "currency"));
        // With a gps id given, userid comes before gps_adid.
        assertEquals("{\"userid\":\"u1\",\"gps_adid\":\"gps-1\"}", param(events.get(6), "callback_params"));
        // Without one, gps_adid holds the literal {gps_adid} and comes first, so the two overloads
        // build their parameters in different orders.
        assertEquals("{\"gps_adid\":\"{gps_adid}\",\"userid\":\"u2\"}", param(events.get(7), "callback_params"));
        assertEquals("ev0008", param(events.get(7), "event_token"));
    }

    private static String param(String event, String name) {
        // The name goes into the regex unescaped, after a tab and before one or more spaces; the
        // capture stops at the line's end because the dot does not match a newline.
        Matcher value = Pattern.compile("\t" + name + " +(.*)").matcher(event);
        return value.find() ? value.group(1) : null;
    }

    @Test
    public void logLevelSettersSetTheConfigsLevel() {
        List<String> log = Host.adjustLog();
        Context context = RuntimeEnvironment.getApplication();
        AdjustConfig config = new AdjustConfig(context, "abcdefghijkl", AdjustConfig.ENVIRONMENT_SANDBOX);
        WelsaLiaAdjustSDK.LogVerbose(config);
        WelsaLiaAdjustSDK.LogDebug(config);
        WelsaLiaAdjustSDK.LogInfo(config);
        WelsaLiaAdjustSDK.LogWarn(config);
        WelsaLiaAdjustSDK.LogAssert(config);
        WelsaLiaAdjustSDK.LogError(context, "abcdefghijkl");
        // Copying and then retainAll keeps only the level lines, in order and with repeats.
        List<String> levels = new ArrayList<String>(log);
        levels.retainAll(asList("Log level VERBOSE", "Log level DEBUG", "Log level INFO",
                "Log level WARN", "Log level ASSERT", "Log level ERROR"));
        // The extra INFO lines appear where a config is made: once for the config built here, and
        // once inside LogError before it sets ERROR.
        assertEquals(asList("Log level INFO", "Log level VERBOSE", "Log level DEBUG", "Log level INFO",
                "Log level WARN", "Log level ASSERT", "Log level INFO", "Log level ERROR"), levels);
    }
}
