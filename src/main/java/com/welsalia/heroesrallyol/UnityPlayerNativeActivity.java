/*
 * Hosts the Unity player as the activity's whole content view and forwards each lifecycle event to
 * it after the base class has done its own part. onDestroy is the one case where the player goes
 * first.
 */
package com.welsalia.heroesrallyol;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;

import com.unity3d.player.UnityPlayer;

import tiger.love.lovetiger.BaseActivity;

/**
 * The game's activity: shows the Unity player and hands it the activity's pause, resume, window
 * focus, configuration changes and destroy. BaseActivity passes the lifecycle on to Chartboost
 * and Facebook app events.
 */
public class UnityPlayerNativeActivity extends BaseActivity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    @Override
    protected void onDestroy() {
        // The player quits before the base activity's own destroy work runs.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }
}
