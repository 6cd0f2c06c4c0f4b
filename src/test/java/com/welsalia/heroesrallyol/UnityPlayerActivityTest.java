/*
 * Checks that the launcher intent resolves to UnityPlayerActivity, that the player is the content
 * view, and that lifecycle events reach both the player and Chartboost in order. The player and
 * Chartboost each keep a list of the calls they receive, and the test compares both lists at the
 * end.
 */
package com.welsalia.heroesrallyol;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.ViewGroup;

import com.chartboost.sdk.Chartboost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tiger.love.lovetiger.Host;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    @Test
    public void launcherShowsUnityPlayerAndPassesItsLifecycleOn() throws Exception {
        Host.prepare();
        // Chartboost's list is static, so it is cleared to drop calls made before this test.
        Chartboost.calls.clear();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.welsalia.heroesrallyol");
        assertEquals(UnityPlayerActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<UnityPlayerActivity> controller =
                Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup();
        UnityPlayerActivity game = controller.get();
        assertSame(game.mUnityPlayer, ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
        // Called directly, since the test has no real window to lose focus.
        game.onWindowFocusChanged(false);
        controller.pause().stop().destroy();

        // Setup gives resume, the direct call gives focus false, and pause and destroy give pause
        // and quit; stop never reaches the player, and nothing from create is recorded.
        assertEquals(asList("resume", "windowFocusChanged:false", "pause", "quit"), game.mUnityPlayer.calls);
        // Chartboost sees all six steps, including start and stop, which the player never gets.
        assertEquals(asList("onCreate", "onStart", "onResume", "onPause", "onStop", "onDestroy"), Chartboost.calls);
    }
}
