/*
 * Checks under Robolectric that the WelsaLiaFacebookSDK wrapper passes the game's links, listeners
 * and intents on to the Facebook SDK. Each share call must start Facebook's activity with the link
 * in its protocol arguments. The share and like buttons must hold the content and listener they
 * were given. The token tracker must stop on onDestory, and an app link in the start intent must
 * be logged. Every test takes its activity from Host.game() and reads started intents from that
 * activity's Robolectric shadow, so each share is checked before the next is made.
 */
package tiger.love.lovetiger;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.LikeView;
import com.facebook.share.widget.ShareButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelsaLiaFacebookSDKTest {
    /** The share parameters that Facebook's activity was started with. */
    private static Bundle shared(Activity game) {
        // getNextStartedActivity takes the oldest intent off the shadow's queue, so successive
        // calls of shared read the shares in the order they were made.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), intent.getComponent().getClassName());
        // Callers read the share's fields from the "params" bundle inside these arguments; a
        // failed share carries "error_description" at this top level instead.
        return intent.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS");
    }

    @Test
    public void shareDialogsStartFacebookWithTheContent() throws Exception {
        Activity game = Host.game();
        // The callback does nothing: the overloads taking a CallbackManager and callback are
        // checked only for the link they pass on, not for any result.
        CallbackManager callbackManager = CallbackManager.Factory.create();
        FacebookCallback<Object> callback = new FacebookCallback<Object>() {
            public void onSuccess(Object result) {
            }

            public void onCancel() {
            }

            public void onError(FacebookException error) {
            }
        };
        WelsaLiaFacebookSDK.share(game, "http://game.example/a");
        assertEquals("http://game.example/a", shared(game).getBundle("params").getString("link"));
        WelsaLiaFacebookSDK.share(game, "http://game.example/b", callbackManager, callback);
        assertEquals("http://game.example/b", shared(game).getBundle("params").getString("link"));
        // The title and description must arrive under "name" and "description", beside "link".
        WelsaLiaFacebookSDK.sharedialog(game, "Title", "About", "http://game.example/c");
        Bundle params = shared(game).getBundle("params");
        assertEquals(asList("Title", "About", "http://game.example/c"),
                asList(params.getString("name"), params.getString("description"), params.getString("link")));
        WelsaLiaFacebookSDK.sharedialog(game, "Title", "About", "http://game.example/d", callbackManager, callback);
        assertEquals("http://game.example/d", shared(game).getBundle("params").getString("link"));

        // without the Facebook app a photo can't be shared: Facebook's activity reports the error
        WelsaLiaFacebookSDK.sharephoto(game, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertTrue(shared(game).containsKey("error_description"));
        WelsaLiaFacebookSDK.invites(game, "http://game.example/app", "http://game.example/preview.png");
        // Each of the five shares has been taken off the queue by now, so a non-null intent here
        // could only have come from invites.
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void shareAndLikeButtonsTakeTheirContent() throws Exception {
        Activity game = Host.game();
        ShareButton shareButton = new ShareButton(game);
        WelsaLiaFacebookSDK.shareButton(shareButton, "http://game.example/a");
        assertEquals("http://game.example/a", ((ShareLinkContent) shareButton.getShareContent()).getContentUrl().toString());

        // The error listener must be stored on the view as the same instance, and the page link
        // must become the view's object id.
        LikeView likeView = new LikeView(game);
        LikeView.OnErrorListener onError = error -> { };
        WelsaLiaFacebookSDK.likeButton(likeView, "https://www.facebook.com/ExamplePage", onError);
        assertSame(onError, likeView.getOnErrorListener());
        assertEquals("https://www.facebook.com/ExamplePage", objectId(likeView));
        // The two-argument overload must still replace the object id on a view that already has
        // one.
        WelsaLiaFacebookSDK.likeButton(likeView, "https://www.facebook.com/OtherPage");
        assertEquals("https://www.facebook.com/OtherPage", objectId(likeView));
    }

    /**
     * LikeView keeps objectId private, so it is read by reflection; getDeclaredField throws
     * NoSuchFieldException if LikeView has no field of that name, failing the test.
     */
    static String objectId(LikeView likeView) throws Exception {
        Field objectId = LikeView.class.getDeclaredField("objectId");
        objectId.setAccessible(true);
        return (String) objectId.get(likeView);
    }

    @Test
    public void tokenTrackerAndCurrentToken() throws Exception {
        // The returned activity is not needed here; the call only has to run before the tracker is
        // requested.
        Host.game();
        AccessTokenTracker tracker = WelsaLiaFacebookSDK.getAccessTokenTracker();
        // The tracker must already be tracking when handed back, and onDestory must stop it.
        assertTrue(tracker.isTracking());
        WelsaLiaFacebookSDK.onDestory(tracker);
        assertFalse(tracker.isTracking());

        // Logging out clears the current token, so the wrapper must report null rather than a
        // token left from earlier.
        LoginManager.getInstance().logOut();
        assertNull(WelsaLiaFacebookSDK.getAccessTaken());
        // Token string, application id and user id, with an empty permission set; the declined
        // permissions, source and dates are left null.
        AccessToken token = new AccessToken("token", "1000000000000000", "fb-1", Collections.<String>emptySet(), null,
                null, null, null);
        AccessToken.setCurrentAccessToken(token);
        // assertSame requires the very instance set as current, not an equal copy.
        assertSame(token, WelsaLiaFacebookSDK.getAccessTaken());
    }

    @Test
    public void appLinkOnStartIsLogged() throws Exception {
        Activity game = Host.game();
        Bundle appLink = new Bundle();
        appLink.putString("target_url", "http://game.example/event");
        // The app-link bundle goes in the intent under "al_applink_data" with its "target_url".
        WelsaLiaFacebookSDK.initialize(game, new Intent().putExtra("al_applink_data", appLink));
        List<String> messages = new ArrayList<String>();
        // Only entries under the tag "Activity" are collected, and the list must equal the single
        // expected message, so any other log under that tag fails the test.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Activity")) {
            messages.add(item.msg);
        }
        assertEquals(asList("App Link Target URL: http://game.example/event"), messages);
    }
}
