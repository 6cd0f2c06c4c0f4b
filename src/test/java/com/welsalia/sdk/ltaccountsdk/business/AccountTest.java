/*
 * Robolectric tests of the account logins through WelsaLiaLTSDK and LTSelectLogin, checked by
 * their callbacks and by what SettingSharedPreferences holds afterwards. Host.game sets up the
 * game first, and Host.Results collects callback values; await waits for one that comes from a
 * background request. login_ty tells which saved uid counts: "0" the web account, "1" Facebook,
 * "2" quick play. A second login with a uid already saved answers at once, with no page or
 * request.
 */
package com.welsalia.sdk.ltaccountsdk.business;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.welsalia.sdk.ltaccountsdk.ui.activity.LTAccountActivity;
import com.welsalia.sdk.ltaccountsdk.ui.widiget.webview.LtWebView;
import com.welsalia.sdk.ltaccountsdk.utils.configs.HttpUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tiger.love.lovetiger.Host;
import tiger.love.lovetiger.WelsaLiaLTSDK;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The SDK's own singleton, so the test reads exactly what the login code wrote.
     */
    private static SettingSharedPreferences saved() {
        return SettingSharedPreferences.getInstance();
    }

    @Test
    public void webLoginSavesTheUidOfTheSuccessRedirect() throws Exception {
        Host.game();
        Host.Results results = new Host.Results();
        WelsaLiaLTSDK.LtWebViewLogin(results, false);
        LTAccountActivity page = Host.started(LTAccountActivity.class);
        LtWebView webView = Host.webView(page);
        // The login page URL carries the app id 1001, this device's id and the language, after a
        // fixed screen=v.
        assertEquals("http://a.sdk-account.example/index.php/Users/login?screen=v&app_id=1001&device_id="
                + AccountBusiness.getInstance().getDeviceID() + "&lang=en", shadowOf(webView).getLastLoadedUrl());

        // Feeds the WebView client the success redirect, as the page would after a login; the uid
        // comes from its uid= parameter.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, HttpUrls.LOGIN_SUCCESS_URL + "uid=4321");
        // The callback gets the uid as an Integer while the store keeps text: 4321 versus "4321".
        assertEquals(asList(4321), results.values);
        assertEquals("4321", saved().getString("lt_uid"));
        // "0" marks a web-account login.
        assertEquals("0", saved().getString("login_ty"));
        // The page finishes itself once the uid is in.
        assertTrue(page.isFinishing());

        // With the uid saved, a second web login answers from the store.
        WelsaLiaLTSDK.LtWebViewLogin(results, false);
        assertEquals(asList(4321, 4321), results.values);
        // No page opens for it.
        assertEquals(null, shadowOf(page.getApplication()).getNextStartedActivity());
    }

    @Test
    public void registerPageLogsInByTheSameRedirect() throws Exception {
        Host.game();
        Host.Results results = new Host.Results();
        WelsaLiaLTSDK.LtRegister(results);
        LTAccountActivity page = Host.started(LTAccountActivity.class);
        LtWebView webView = Host.webView(page);
        // Register opens its own page with the same parameters as login.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(
                "http://a.sdk-account.example/index.php/Users/register?screen=v&app_id=1001&device_id="));

        // Registration ends in the same success redirect, so it saves and calls back like a login.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, HttpUrls.LOGIN_SUCCESS_URL + "uid=77");
        assertEquals(asList(77), results.values);
        assertTrue(page.isFinishing());
        WelsaLiaLTSDK.LtRegister(results);
        // The second call reuses the saved 77.
        assertEquals(asList(77, 77), results.values);
    }

    @Test
    public void quickPlayGetsOneUidPerDeviceAndKeepsIt() throws Exception {
        Host.game();
        Host.Results first = new Host.Results();
        LTSelectLogin.QuicklyLogin(first);
        int uid = (Integer) first.await();
        // Quick play keeps its uid under device_uid and marks login type "2".
        assertEquals(String.valueOf(uid), saved().getString("device_uid"));
        assertEquals("2", saved().getString("login_ty"));

        Host.Results again = new Host.Results();
        LTSelectLogin.QuicklyLogin(again);
        assertEquals(asList(uid), again.values); // from the saved uid, at once

        // Emptying the saved uid forces a new request; the server must answer with the same uid
        // for the same device.
        saved().setString("device_uid", "");
        Host.Results sameDevice = new Host.Results();
        LTSelectLogin.QuicklyLogin(sameDevice);
        assertEquals(uid, sameDevice.await());
    }

    @Test
    public void quickPlayCallsBackMinusOneWhenTheRequestFails() throws Exception {
        Host.game();
        Host.Results results = new Host.Results();
        // Host.offline runs the block with requests failing and returns its value; the callback
        // gets -1.
        assertEquals(-1, Host.offline(() -> {
            LTSelectLogin.QuicklyLogin(results);
            return results.await();
        }));
        // Nothing is saved on failure.
        assertEquals("", saved().getString("device_uid"));
    }

    @Test
    public void logoutClearsTheSavedLogin() throws Exception {
        Host.game();
        saved().setString("lt_uid", "4321");
        saved().setString("login_ty", "0");
        saved().setString("uuid", "device-1");
        Host.Results results = new Host.Results();
        // Logout calls back 0.
        WelsaLiaLTSDK.LtLoginOut(results);
        assertEquals(asList(0), results.values);
        // the login goes; the game's app id and the device's id stay
        assertEquals(asList("", "", "1001", "device-1"), asList(saved().getString("lt_uid"),
                saved().getString("login_ty"), saved().getString("app_id"), saved().getString("uuid")));
        // With the login cleared, the SDK reports not logged in.
        assertEquals(false, WelsaLiaLTSDK.LTisLogined());
    }

    @Test
    public void loginStateFollowsTheSavedLoginType() throws Exception {
        Host.game();
        assertEquals(false, WelsaLiaLTSDK.LTisLogined());
        assertEquals("", WelsaLiaLTSDK.LTgetUid());
        saved().setString("lt_uid", "10");
        saved().setString("fb_uid", "11");
        saved().setString("device_uid", "12");
        // Counts as logged in once uids are saved, even with no login type.
        assertEquals(true, WelsaLiaLTSDK.LTisLogined());
        assertEquals("10", WelsaLiaLTSDK.LTgetUid()); // no login type saved: the account uid
        saved().setString("login_ty", "1");
        assertEquals("11", WelsaLiaLTSDK.LTgetUid());
        saved().setString("login_ty", "2");
        assertEquals("12", WelsaLiaLTSDK.LTgetUid());
        saved().setString("login_ty", "0");
        assertEquals("10", WelsaLiaLTSDK.LTgetUid());
        // The lookup by type follows the same mapping, and an unknown type such as "3" gives "".
        assertEquals(asList("10", "11", "12", ""), asList(WelsaLiaLTSDK.LtGetUidByParamOfLoginTp("0"),
                WelsaLiaLTSDK.LtGetUidByParamOfLoginTp("1"), WelsaLiaLTSDK.LtGetUidByParamOfLoginTp("2"),
                WelsaLiaLTSDK.LtGetUidByParamOfLoginTp("3")));
    }
}
