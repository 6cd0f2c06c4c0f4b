/*
 * Checks that HelpShiftSDK's FAQ and conversation calls start Helpshift's ParentActivity from the
 * game, that custom metadata reaches Helpshift's storage, and that its log helpers log at the
 * matching Android levels. nextScreen idles the main looper until the game has started an
 * activity, then takes that intent and checks it is ParentActivity.
 */
package tiger.love.lovetiger;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.helpshift.support.activities.ParentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpShiftSDKTest {
    private static Intent nextScreen(Activity game) throws Exception {
        Host.idleUntil(() -> shadowOf(game).peekNextStartedActivity() != null);
        Intent screen = shadowOf(game).getNextStartedActivity();
        assertEquals(ParentActivity.class.getName(), screen.getComponent().getClassName());
        return screen;
    }

    @Test
    public void faqShowsWithTheCustomMetadataAndConversationOpensSupport() throws Exception {
        Activity game = Host.game();
        HashMap<String, Object> metadata = new HashMap<String, Object>();
        metadata.put("level", "31");
        HelpShiftSDK.helpShiftFAQ(game, metadata);
        nextScreen(game);
        // The metadata is read back from the storage Helpshift keeps, reached by reflection
        // through Host.helpshiftStorage.
        assertEquals("31", Host.helpshiftStorage().getCustomMetaData().getString("level"));

        HelpShiftSDK.conversation(game);
        // The conversation screen differs from the FAQ by support_mode 1 in its extras.
        assertEquals(1, nextScreen(game).getIntExtra("support_mode", 0));
    }

    @Test
    public void logHelpersLogAtTheirLevels() throws Exception {
        Host.game();
        HelpShiftSDK.Loge("game", "e");
        HelpShiftSDK.Logi("game", "i");
        HelpShiftSDK.Logw("game", "w");
        HelpShiftSDK.Logv("game", "v");
        List<Integer> levels = new ArrayList<Integer>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("game")) {
            levels.add(item.type);
        }
        // Each helper logs under the given tag at its own level, in call order: Loge ERROR, Logi
        // INFO, Logw WARN, Logv VERBOSE.
        assertEquals(asList(Log.ERROR, Log.INFO, Log.WARN, Log.VERBOSE), levels);
    }
}
