/*
 * Waits for the quick-play login, then prints the activity's class, the player's class and the
 * SDK's login state. Host.prepare must come before the launch and Host.initialize after it, since
 * initialize takes the running activity.
 */
package com.welsalia.heroesrallyol;

import static org.junit.Assert.assertTrue;

import com.welsalia.sdk.ltaccountsdk.business.LTSelectLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tiger.love.lovetiger.Host;
import tiger.love.lovetiger.WelsaLiaLTSDK;

/**
 * Starts the game under Robolectric (the README's start command): launches the manifest's
 * launcher activity, initialises the SDKs as the game's script does, then plays quick.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
    @Test
    public void start() throws Exception {
        Host.prepare();
        // setupActivity runs create, start and resume, so the Unity player exists by the next
        // line.
        UnityPlayerActivity game = Robolectric.setupActivity(UnityPlayerActivity.class);
        System.out.println("Started " + game.getComponentName().getClassName() + " showing "
                + game.mUnityPlayer.getClass().getName());
        Host.initialize(game);
        Host.Results quickPlay = new Host.Results();
        LTSelectLogin.QuicklyLogin(quickPlay);
        // Blocks until the login calls back; the value is the uid.
        Object uid = quickPlay.await();
        System.out.println("QuicklyLogin: uid " + uid);
        System.out.println("LTisLogined: " + WelsaLiaLTSDK.LTisLogined() + ", LTgetUid: " + WelsaLiaLTSDK.LTgetUid());
        // Quick play must produce a positive Integer uid; a failed request would give -1.
        assertTrue((Integer) uid > 0);
    }
}
