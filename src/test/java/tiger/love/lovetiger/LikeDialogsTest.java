/*
 * Checks the two LikeViewDialog classes, one in the game package and one in the account SDK, and
 * VrLikeView, all on a game set up by Host.game. shownAtAndDismissedOnFocusLoss shows a dialog,
 * checks its window position and touch and focus flags, finds the LikeView either as the content's
 * first child or one level below it, checks that it points at the page, and checks that losing
 * window focus dismisses the dialog. The two dialogs differ only in whether their window is also
 * not focusable.
 */
package tiger.love.lovetiger;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.facebook.share.widget.LikeView;
import com.welsalia.sdk.ltaccountsdk.ui.widiget.button.VrLikeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LikeDialogsTest {
    private static final String PAGE = "https://www.facebook.com/ExamplePage";

    private static LikeView shownAtAndDismissedOnFocusLoss(Dialog dialog, int flags) throws Exception {
        dialog.show();
        WindowManager.LayoutParams window = dialog.getWindow().getAttributes();
        // Only these two flags are compared; the mask drops every other window flag.
        int touchAndFocus = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // x and y must equal the 120 and 340 passed to the constructor.
        assertEquals(asList(120, 340, flags), asList(window.x, window.y, window.flags & touchAndFocus));
        View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // One dialog's content is the LikeView itself and the other wraps it in a group, so both
        // shapes are accepted.
        LikeView likeView = (LikeView) (content instanceof LikeView ? content : ((ViewGroup) content).getChildAt(0));
        // The object id is read through a helper in WelsaLiaFacebookSDKTest.
        assertEquals(PAGE, WelsaLiaFacebookSDKTest.objectId(likeView));
        // Called directly to stand for losing focus, as a tap outside the window would cause.
        dialog.onWindowFocusChanged(false);
        assertFalse(dialog.isShowing());
        return likeView;
    }

    @Test
    public void gameLikeDialog() throws Exception {
        Activity game = Host.game();
        shownAtAndDismissedOnFocusLoss(new com.welsalia.heroesrallyol.LikeViewDialog(game, PAGE, 120, 340),
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    @Test
    public void accountSdkLikeDialog() throws Exception {
        Activity game = Host.game();
        shownAtAndDismissedOnFocusLoss(
                new com.welsalia.sdk.ltaccountsdk.ui.widiget.dialog.LikeViewDialog(game, PAGE, 120, 340),
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Test
    public void likeViewLikesThroughTheSdkAndTellsTheState() throws Exception {
        Activity game = Host.game();
        // a page of its own: Facebook caches a page's like controller, made on its worker, across tests
        VrLikeView like = new VrLikeView(game, "https://www.facebook.com/VrLikeViewPage");
        List<Object> seen = new ArrayList<Object>();
        // Errors are recorded as their messages in the same list as the like states, so order can
        // be checked.
        like.setOnErrorCallback(error -> seen.add(error.getMessage()));
        Host.idleUntil(() -> !seen.isEmpty());
        // without the Facebook app this host can't like: the error callback hears it
        assertEquals(asList("Cannot use LikeView. The device may not be supported."), seen);
        assertFalse(like.isLiked());
        // The asynchronous answer is appended after the error message.
        like.isLiked(liked -> seen.add(liked));
        // A second of main-looper time lets delayed posts run before polling for the answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.idleUntil(() -> seen.size() > 1);
        assertEquals(asList("Cannot use LikeView. The device may not be supported.", false), seen);

        // A click without a usable like controller leaves the state unliked.
        like.onClickLikeView();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(like.isLiked());
    }
}
