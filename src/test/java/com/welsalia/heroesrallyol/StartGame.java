package com.welsalia.heroesrallyol;

import static org.junit.Assert.assertTrue;

import com.welsalia.sdk.ltaccountsdk.business.LTSelectLogin;
import com.welsalia.sdk.ltaccountsdk.business.interfaces.LtCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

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
        UnityPlayerActivity game = Robolectric.setupActivity(UnityPlayerActivity.class);
        System.out.println("Started " + game.getComponentName().getClassName() + " showing "
                + game.mUnityPlayer.getClass().getName());
        Host.initialize(game);
        final AtomicInteger uid = new AtomicInteger(Integer.MIN_VALUE);
        LTSelectLogin.QuicklyLogin(new LtCallback() {
            @Override
            public void onResult(int code) {
                uid.set(code);
            }
        });
        Host.idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return uid.get() != Integer.MIN_VALUE;
            }
        });
        System.out.println("QuicklyLogin: uid " + uid.get());
        System.out.println("LTisLogined: " + WelsaLiaLTSDK.LTisLogined() + ", LTgetUid: " + WelsaLiaLTSDK.LTgetUid());
        assertTrue(uid.get() > 0);
    }
}
