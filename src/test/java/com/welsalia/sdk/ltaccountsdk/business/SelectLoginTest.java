/*
 * Robolectric tests of the login choice dialog: its buttons, how the Facebook button switches once
 * a Facebook id is saved, the offline toast, and Facebook results handed back to the game.
 * openDialog starts the game with Host.game and shows the dialog through LtSelectLoginView,
 * passing this test's callback manager and shared results. A test can therefore open the dialog
 * twice and read both outcomes from one results list. Facebook results are built in the shape that
 * Facebook's own login activity returns and are fed through the same callback manager.
 */
package com.welsalia.sdk.ltaccountsdk.business;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.welsalia.sdk.ltaccountsdk.R;
import com.welsalia.sdk.ltaccountsdk.ui.activity.LTAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tiger.love.lovetiger.Host;
import tiger.love.lovetiger.WelsaLiaFacebookSDK;
import tiger.love.lovetiger.WelsaLiaLTSDK;

@RunWith(RobolectricTestRunner.class)
public class SelectLoginTest {
    /**
     * Set by openDialog; every started-activity check uses it.
     */
    private Activity game;
    /**
     * JUnit builds a new test object for each test, so each test has its own manager.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();
    private final Host.Results results = new Host.Results();

    private Dialog openDialog() throws Exception {
        game = Host.game();
        WelsaLiaLTSDK.LtSelectLoginView(callbackManager, game, results);
        // The dialog that LtSelectLoginView has just shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void dialogButtonsStartAccountLoginAndQuickPlay() throws Exception {
        Dialog dialog = openDialog();
        // Account login closes the dialog and starts LTAccountActivity.
        dialog.findViewById(R.id.ltLoginBtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(game.getApplication()).getNextStartedActivity().getComponent().getClassName()
                .equals(LTAccountActivity.class.getName()));

        dialog = openDialog();
        // Quick play calls back a positive uid and saves login type "2".
        dialog.findViewById(R.id.quickBtn).performClick();
        assertTrue((Integer) results.await() > 0);
        assertEquals("2", SettingSharedPreferences.getInstance().getString("login_ty"));
    }

    @Test
    public void facebookButtonIsTheSdksUntilAFacebookIdIsSaved() throws Exception {
        // Logging out first leaves no Facebook token, so the Facebook SDK's own button is the one
        // expected.
        LoginManager.getInstance().logOut();
        Dialog dialog = openDialog();
        // With no facebook_id saved, the SDK's button shows and the custom one is gone.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.facebookloginBtn).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.VrfaceBookBtn).getVisibility());
        dialog.findViewById(R.id.facebookloginBtn).performClick();
        // The SDK's button starts FacebookActivity for a result from the game activity and closes
        // the dialog.
        Intent login = shadowOf(game).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(dialog.isShowing());

        // Once an id is saved, a fresh dialog shows the custom button instead.
        SettingSharedPreferences.getInstance().setString("facebook_id", "fb-42");
        dialog = openDialog();
        View custom = dialog.findViewById(R.id.VrfaceBookBtn);
        assertEquals(View.VISIBLE, custom.getVisibility());
        long now = SystemClock.uptimeMillis();
        // The custom button is driven by a raw ACTION_UP touch at (1, 1), not by performClick, so
        // it has to act on the touch itself.
        custom.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        int uid = (Integer) results.await();
        // The custom button logs in with the saved id, keeps the uid under fb_uid and sets type
        // "1".
        assertEquals(String.valueOf(uid), SettingSharedPreferences.getInstance().getString("fb_uid"));
        assertEquals("1", SettingSharedPreferences.getInstance().getString("login_ty"));
    }

    @Test
    public void withoutNetworkAToastSaysSoAndNothingElseHappens() throws Exception {
        Dialog dialog = openDialog();
        // Removing the active network makes NetUtils.isConnected return false.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        dialog.findViewById(R.id.quickBtn).performClick();
        // The toast is the only effect: the dialog stays, no page opens and no callback comes.
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(game.getApplication()).getNextStartedActivity());
        assertTrue(results.values.isEmpty());
    }

    @Test
    public void facebookResultSavesTheIdAndLogsInWithIt() throws Exception {
        List<Object> seen = new ArrayList<Object>();
        // Registers a game-side Facebook callback, and recorder keeps whatever it receives.
        WelsaLiaFacebookSDK.LoginClickEvent(recorder(seen));
        openDialog();
        // Hands over a successful login result with the Login request code, as onActivityResult
        // would.
        LTSelectLogin.LT_ActivityResult(callbackManager, CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                Activity.RESULT_OK, loginResult("fb-7"));
        int uid = (Integer) results.await();
        assertEquals("fb-7", SettingSharedPreferences.getInstance().getString("facebook_id"));
        // The Facebook login saves the Facebook id, then the uid the server gives for it.
        assertEquals(String.valueOf(uid), SettingSharedPreferences.getInstance().getString("fb_uid"));
        assertEquals("1", SettingSharedPreferences.getInstance().getString("login_ty"));
        // The game's own callback sees the same success, carrying the given user id.
        assertEquals("fb-7", ((LoginResult) seen.get(0)).getAccessToken().getUserId());

        // the image login asks with the saved Facebook id and gets the same uid
        SettingSharedPreferences.getInstance().setString("fb_uid", "");
        // Because fb_uid was just emptied, this image login has to send a request.
        Host.Results image = new Host.Results();
        LTSelectLogin.FaceBookImageLogin(image);
        assertEquals(uid, image.await());
    }

    @Test
    public void facebookErrorCallsBackMinusOne() throws Exception {
        List<Object> seen = new ArrayList<Object>();
        WelsaLiaFacebookSDK.LoginClickEvent(recorder(seen));
        openDialog();
        // the game hands the result on without its manager
        WelsaLiaFacebookSDK.ActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                Activity.RESULT_OK, null);
        // A login result with no data reaches the SDK as an error, so the login calls back -1.
        assertEquals(asList(-1), results.values);
        // The game callback receives the FacebookException.
        assertTrue(seen.get(0) instanceof FacebookException);
        // Nothing is saved on error.
        assertEquals("", SettingSharedPreferences.getInstance().getString("facebook_id"));
    }

    /**
     * Records each outcome in arrival order: the result, the text cancel, or the exception.
     */
    private static FacebookCallback<LoginResult> recorder(final List<Object> seen) {
        return new FacebookCallback<LoginResult>() {
            public void onSuccess(LoginResult result) {
                seen.add(result);
            }

            public void onCancel() {
                seen.add("cancel");
            }

            public void onError(FacebookException error) {
                seen.add(error);
            }
        };
    }

    /** The result that Facebook's login activity hands back for a logged-in user. */
    private static Intent loginResult(String userId) throws Exception {
        // Request and Result are reached through reflection because their constructor and factory
        // are not accessible from here.
        Class<?> requestType = Class.forName("com.facebook.login.LoginClient$Request");
        Constructor<?> newRequest = requestType.getDeclaredConstructor(LoginBehavior.class, Set.class,
                DefaultAudience.class, String.class, String.class);
        newRequest.setAccessible(true);
        Object request = newRequest.newInstance(LoginBehavior.NATIVE_WITH_FALLBACK, new HashSet<String>(asList("public_profile")),
                DefaultAudience.FRIENDS, "1000000000000000", "auth");
        // The token carries the given user id, the same id string as the request, and an expiry
        // one hour ahead (3600000 ms).
        AccessToken token = new AccessToken("token", "1000000000000000", userId, asList("public_profile"),
                Collections.<String>emptySet(), AccessTokenSource.WEB_VIEW, new Date(System.currentTimeMillis() + 3600000L),
                new Date());
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", requestType, AccessToken.class);
        tokenResult.setAccessible(true);
        // The extra key is the one the login result is read back from; Result is Parcelable, so
        // the cast selects putExtra's Parcelable form.
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token));
    }
}
