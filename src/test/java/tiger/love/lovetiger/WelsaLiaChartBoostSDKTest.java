/*
 * Checks that WelsaLiaChartBoostSDK.interstitials caches and then shows a default interstitial and
 * a Game Over rewarded video, in that order, and that the game's back key first goes to what
 * Chartboost shows before it finishes the game.
 */
package tiger.love.lovetiger;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.chartboost.sdk.Chartboost;
import com.welsalia.heroesrallyol.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelsaLiaChartBoostSDKTest {
    @Test
    public void interstitialsShowAndTheBackKeyClosesThemBeforeTheGame() throws Exception {
        UnityPlayerActivity game = Host.game();
        // Cleared after Host.game so the start call from initialisation is left out of the list.
        Chartboost.calls.clear();
        WelsaLiaChartBoostSDK.interstitials();
        assertEquals(asList("cache:interstitial:Default", "show:interstitial:Default", "cache:rewardedVideo:Game Over",
                "show:rewardedVideo:Game Over"), Chartboost.calls);

        // This first press is taken by the ad on screen; only the second reaches the game.
        game.onBackPressed();
        assertFalse(game.isFinishing());
        game.onBackPressed();
        assertTrue(game.isFinishing());
    }
}
