/*
 * Robolectric tests for MainActivity: its seven buttons must report ReYun events in a fixed order,
 * its options menu must hold one Settings item, and rotating must keep the same instance. Each
 * test calls Host.prepare and then builds the screen through Robolectric, so the activity runs its
 * normal create, start and resume. ReYun records each call as a string, which the first test cuts
 * down to the event name.
 */
package com.example.main;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.ViewGroup;

import com.reyun.sdk.ReYun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import tiger.love.lovetiger.Host;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachButtonReportsItsReYunEvent() throws Exception {
        Host.prepare();
        MainActivity screen = Robolectric.setupActivity(MainActivity.class);
        // Clearing after setup leaves only what the clicks report, so calls made while the screen
        // was created don't count.
        ReYun.calls.clear();
        // The buttons are the first child of the content frame, so the test depends on that
        // layout.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(7, buttons.getChildCount());
        for (int i = 0; i < buttons.getChildCount(); i++) {
            buttons.getChildAt(i).performClick();
        }
        List<String> events = new ArrayList<String>();
        for (String call : ReYun.calls) {
            // Keeps the text before the first '[', so a call recorded as setEvent[...] becomes
            // setEvent.
            events.add(call.substring(0, call.indexOf('[')));
        }
        // Seven clicks must give exactly these eight names; the list fixes both order and count.
        assertEquals(asList("setNLoginWithAccountID", "setNRegisterWithAccountID", "setPaymentStart", "setPayment",
                "setEvent", "setNQuest", "setEconomy", "exitSdk"), events);
        assertEquals(8, ShadowLog.getLogsForTag("ReYun").size()); // debug mode is on
    }

    @Test
    public void optionsMenuShows() throws Exception {
        Host.prepare();
        MainActivity screen = Robolectric.setupActivity(MainActivity.class);
        Menu menu = new RoboMenu(screen);
        assertTrue(screen.onCreateOptionsMenu(menu));
        assertEquals(1, menu.size());
        assertEquals("Settings", menu.getItem(0).getTitle().toString());
    }

    @Test
    public void turningTheDeviceKeepsTheScreen() throws Exception {
        Host.prepare();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity shown = screen.get();
        for (String turn : asList("+land", "+port")) {
            // Sets landscape and then portrait, so each turn is a real change from the last.
            RuntimeEnvironment.setQualifiers(turn);
            screen.configurationChange(); // a recreated screen would end the process in onDestroy
            // Getting the same instance back shows the activity handled the change itself rather
            // than being rebuilt.
            assertSame(shown, screen.get());
        }
    }
}
