/*
 * Stand-in for the Unity engine's player view (the engine is not rebuilt here). It shows a plain
 * coloured view in place of the game and keeps a record of the calls its activity hands it.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    /** The calls made on this player, in order, e.g. "resume", "windowFocusChanged:true". */
    public final List<String> calls = new ArrayList<String>();

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0x20, 0x40, 0x60));
        setFocusable(true);
    }

    /**
     * Only recorded here; the real player pauses the running game.
     */
    public void pause() {
        calls.add("pause");
    }

    public void resume() {
        calls.add("resume");
    }

    public void windowFocusChanged(boolean hasFocus) {
        calls.add("windowFocusChanged:" + hasFocus);
    }

    public void configurationChanged(Configuration configuration) {
        calls.add("configurationChanged:" + configuration.orientation);
    }

    public void quit() {
        calls.add("quit");
    }
}
