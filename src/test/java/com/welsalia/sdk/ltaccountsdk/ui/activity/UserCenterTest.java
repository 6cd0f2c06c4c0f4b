/*
 * Drives the account SDK's user-center page under Robolectric: each test opens it from the game
 * with a stored device uid and login type, then feeds URLs and load errors straight into the
 * WebViewClient the page installed, and checks what the page loads, starts or finishes.
 * openUserCenter must run first, because it fills the shared fields game, page, webView and client
 * that every test reads. Back presses go through pressBack, which sends a full key press to the
 * activity.
 */
package com.welsalia.sdk.ltaccountsdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;

import com.helpshift.support.activities.ParentActivity;
import com.welsalia.sdk.ltaccountsdk.business.SettingSharedPreferences;
import com.welsalia.sdk.ltaccountsdk.ui.widiget.webview.LtContentView;
import com.welsalia.sdk.ltaccountsdk.ui.widiget.webview.LtWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;

import tiger.love.lovetiger.Host;
import tiger.love.lovetiger.WelsaLiaLTSDK;

@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    private Activity game;
    private LTAccountActivity page;
    private LtWebView webView;
    private WebViewClient client;

    private void openUserCenter() throws Exception {
        game = Host.game();
        // device_uid 555 and login_ty 2 become uid=555 and tp=2 in the signed URL asserted below,
        // so they must be stored before the page opens.
        SettingSharedPreferences.getInstance().setString("device_uid", "555");
        SettingSharedPreferences.getInstance().setString("login_ty", "2");
        HashMap<String, Object> metadata = new HashMap<String, Object>();
        metadata.put("level", "12");
        // This call starts the account activity from the game, and Host.started then builds that
        // started activity, so the order of these two lines matters.
        WelsaLiaLTSDK.LTopenUserCenter(game, metadata);
        page = Host.started(LTAccountActivity.class);
        webView = Host.webView(page);
        // The client is read back from the shadow so tests can call its callbacks directly,
        // without any real page load.
        client = shadowOf(webView).getWebViewClient();
    }

    @Test
    public void pageIsSignedAndItsSupportLinkOpensTheFaq() throws Exception {
        openUserCenter();
        // The expected sig is the MD5 of app id 1001, uid 555 and the salt string joined together;
        // signum 1 keeps the digest positive and %032x keeps leading zeros, giving 32 lowercase
        // hex digits.
        String sig = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest("1001555YOUR_SIG_SALT".getBytes("UTF-8"))));
        assertEquals("http://a.sdk-account.example/index.php/Users/usercenter?screen=v&uid=555&app_id=1001&lang=en"
                + "&tp=2&sig=" + sig, shadowOf(webView).getLastLoadedUrl());

        // A URL with the help click flag is intercepted; the FAQ screen is started later, so the
        // test idles until the game has a started activity.
        client.shouldOverrideUrlLoading(webView, "http://a.sdk-account.example/help?LovetigerHelpshiftClick=1");
        Host.idleUntil(() -> shadowOf(game).peekNextStartedActivity() != null);
        Intent faq = shadowOf(game).getNextStartedActivity();
        assertEquals(ParentActivity.class.getName(), faq.getComponent().getClassName());
        // Opening help leaves the user center running underneath.
        assertFalse(page.isFinishing());
    }

    @Test
    public void logoutLinkLogsOutAndCloses() throws Exception {
        openUserCenter();
        // The logout flag clears the stored device uid to an empty string and finishes the page
        // within this one call, with no idling needed.
        client.shouldOverrideUrlLoading(webView, "http://a.sdk-account.example/x?LovetigerLogoutClick=1");
        assertEquals("", SettingSharedPreferences.getInstance().getString("device_uid"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void closeFlagCloses() throws Exception {
        openUserCenter();
        // The close flag is seen in onPageFinished through the URL fragment, not in
        // shouldOverrideUrlLoading.
        client.onPageFinished(webView, "http://a.sdk-account.example/index.php/Users/usercenter#WelsaliaCloseClick");
        assertTrue(page.isFinishing());
    }

    @Test
    public void otherLinksLoadInThePageAndShowTheCloseButton() throws Exception {
        openUserCenter();
        View close = ((LtContentView) webView.getParent()).getCloseButton();
        // Seeds the shadow history with the user-center page, so the later back press has a page
        // to go back to.
        shadowOf(webView).pushEntryToHistory(shadowOf(webView).getLastLoadedUrl()); // the host's WebView
        // A link without any flag loads inside the same WebView instead of opening elsewhere.
        client.shouldOverrideUrlLoading(webView, "https://forums.gamevendor.example/viewforum.php?f=9");
        assertEquals("https://forums.gamevendor.example/viewforum.php?f=9", shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).pushEntryToHistory("https://forums.gamevendor.example/viewforum.php?f=9");
        client.onPageFinished(webView, "https://forums.gamevendor.example/viewforum.php?f=9");
        assertEquals(View.VISIBLE, close.getVisibility());
        // With two history entries the back key makes exactly one goBack call and does not finish
        // the activity.
        pressBack();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(page.isFinishing());

        // Close hides the button again and reloads a user-center URL for the same uid; that URL's
        // host differs from the first load's, so only the prefix up to the uid is checked.
        close.performClick();
        assertEquals(View.GONE, close.getVisibility());
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(
                "http://a.portal-site.example/index.php/Users/usercenter?screen=v&uid=555&"));
    }

    @Test
    public void loadErrorShowsTheErrorPage() throws Exception {
        openUserCenter();
        // -2 matches WebViewClient.ERROR_HOST_LOOKUP; the page answers by loading its error page
        // through loadDataWithBaseURL, whose base URL is what gets checked.
        client.onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED",
                "http://a.sdk-account.example/index.php/Users/usercenter");
        assertEquals("http://a.portal-site.example/404.html", shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
    }

    @Test
    public void contentViewFromALayoutHasItsWebViewAndCloseButton() throws Exception {
        openUserCenter();
        // An empty attribute set takes the constructor used when inflating from a layout, which
        // must still build the WebView and the close button.
        LtContentView inflated = new LtContentView(page, Robolectric.buildAttributeSet().build());
        assertTrue(inflated.getLtWebView() != null && inflated.getCloseButton() != null);
    }

    @Test
    public void backKeyClosesTheUserCenter() throws Exception {
        openUserCenter();
        // With no page history, back finishes the user center.
        pressBack();
        assertTrue(page.isFinishing());
    }

    private void pressBack() {
        // Both halves of a key press are sent, as a device would, so a handler acting on either
        // the down or the up event sees it.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
