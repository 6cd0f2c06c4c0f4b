/*
 * Facade over the Facebook SDK for deep links, login and share callbacks, invites, link and photo
 * sharing, like and share buttons, app-event activation and access tokens. The static
 * callbackManager is the shared state: the callback-taking share methods and
 * WelsaLiaLTSDK.LtSelectLoginView store their manager in it. ActivityResult then hands each
 * activity result to that manager so the registered callbacks fire. Methods that take a Context
 * cast it to Activity, so they need an Activity.
 */
package tiger.love.lovetiger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import bolts.AppLinks;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.facebook.login.LoginResult;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.LikeView;
import com.facebook.share.widget.ShareButton;
import com.facebook.share.widget.ShareDialog;
import com.welsalia.sdk.ltaccountsdk.business.LTSelectLogin;

public class WelsaLiaFacebookSDK {
    // the manager that the game's latest login or share callback was registered on
    static CallbackManager callbackManager;

    /**
     *
     * @param mContext
     * @param mIntent
     */
    //初始化跳转
    public static void initialize(Context mContext,Intent mIntent){
        // sdkInitialize runs first because AppLinkData below needs an initialized Facebook SDK.
        FacebookSdk.sdkInitialize(mContext);
        Uri targetUrl =
                AppLinks.getTargetUrlFromInboundIntent(mContext, mIntent);
        // A non-null target URL means the launch came through an App Link, and it is only logged.
        // Otherwise a deferred link is fetched, and its handler ignores the result.
        if (targetUrl != null) {
            Log.i("Activity", "App Link Target URL: " + targetUrl.toString());
        } else {
            // Make the call to fetchDeferredAppLinkData as soon as your app is launched.
            // This is required so that your application can receive App Links that were clicked
            // before the user installed your application.
            AppLinkData.fetchDeferredAppLinkData(mContext,
                    new AppLinkData.CompletionHandler() {
                        @Override
                        public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                        }
                    });
        }
    }
    //LoginClick事件
    public static void LoginClickEvent(FacebookCallback<LoginResult> mloginresult){
        LTSelectLogin.setSelectViewFacebookCallback(mloginresult);
    }
    //invite(通过app招募用户)
    public static void invites(Context mContext,String appLinkUrl,String previewImageUrl){
        // When the invite dialog cannot be shown, the call does nothing and gives the caller no
        // signal.
        if (AppInviteDialog.canShow()) {
            AppInviteContent content = new AppInviteContent.Builder()
                    .setApplinkUrl(appLinkUrl)
                    .setPreviewImageUrl(previewImageUrl)
                    .build();
            AppInviteDialog.show((Activity) mContext, content);
        }
    }

    //share(通过android直接进入facebook积极分享)———android ShareDialog
    public static void share(Context mContext,String shareurl){
        // Uri.parse does not validate the URL, so the link goes into the dialog as given.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareurl))
                .build();
        ShareDialog.show((Activity) mContext, content);
    }
    //share(通过android直接进入facebook积极分享)———android ShareDialog.callback
    public static void share(Context mContext,String shareurl,CallbackManager mcallbackManager,FacebookCallback mregisterCallback){
        ShareDialog sharedialog = new ShareDialog((Activity) mContext);
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareurl))
                .build();

        // Storing the manager after registering lets ActivityResult route the dialog's result back
        // to mregisterCallback; a later store from another method replaces it.
        sharedialog.registerCallback(mcallbackManager,mregisterCallback);
        callbackManager = mcallbackManager;
        sharedialog.show(content);
    }



    //share(通过facebook直接进入facebook积极分享)———sharedialog
    public static void sharedialog(Context mContext,String title,String description,String url){
        ShareDialog shareDialog = new ShareDialog((Activity) mContext);
        // Title and description sit alongside the URL; without a callback here, share results are
        // not reported back.
        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setContentTitle(title)
                .setContentDescription(description)
                .setContentUrl(Uri.parse(url))
                .build();
        shareDialog.show(linkContent);
    }

    //share(通过facebook直接进入facebook积极分享)———sharedialog
    public static void sharedialog(Context mContext,String title,String description,String url,CallbackManager mcallbackManager,FacebookCallback mregisterCallback){
        ShareDialog shareDialog = new ShareDialog((Activity) mContext);
        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setContentTitle(title)
                .setContentDescription(description)
                .setContentUrl(Uri.parse(url))
                .build();
        shareDialog.registerCallback(mcallbackManager,mregisterCallback);
        // This is the same hand-off to ActivityResult as in the callback-taking share overload.
        callbackManager = mcallbackManager;
        shareDialog.show(linkContent);
    }



    //分享图片
    public static void sharephoto(Context mContext,Bitmap image){
        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(image)
                .build();
        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();
        ShareDialog.show((Activity) mContext,content);

    }



//    如果不想使用自带的分享对话框，则使用ShareButton；
//    ShareButton的使用和ShareDialog的使用一样，直接通过setShareContent来设定具体的ShareContent内容。



    //facebook分享button
    public static void shareButton(ShareButton sharebutton,String shareurl){
        // The button only receives its content here; it shares when the user taps it.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareurl))
                .build();
        sharebutton.setShareContent(content);
    }

    //like button
    public static void likeButton(LikeView likeView,String likeurl,LikeView.OnErrorListener monErrorListener){
        // The given URL is registered as a Page object for the like view.
        likeView.setObjectIdAndType(
                likeurl, //链接
                LikeView.ObjectType.PAGE);
        likeView.setOnErrorListener(monErrorListener);
    }
    public static void likeButton(LikeView likeView,String likeurl){
        likeView.setObjectIdAndType(
                likeurl, //链接
                LikeView.ObjectType.PAGE);
    }

  //Track app activities
    public static void onResume(Context mcontext){
        // BaseActivity.onResume calls this, paired with deactivateApp in onPause, so each visible
        // period of an activity is logged as an app activation.
        AppEventsLogger.activateApp(mcontext);
    }  //进入

    //lifecycle
    public static void onPause(Context mcontext){
        AppEventsLogger.deactivateApp(mcontext);
    }  //退出
    public static void onDestory(AccessTokenTracker mAccessTokenTracker){
        // Stops whatever tracker is passed in; BaseActivity.onDestroy supplies the one
        // getAccessTokenTracker returns.
        mAccessTokenTracker.stopTracking();
    }  //销毁


    //login 回调后传参: to the manager that the callbacks were registered on
    public static void ActivityResult(int requestCode,int resultCode,Intent mIntent){
        // With no stored manager, a newly created one receives the result, and since it has no
        // callbacks registered, no game callback is called.
        CallbackManager mcallbackManager = callbackManager != null ? callbackManager : CallbackManager.Factory.create();
        mcallbackManager.onActivityResult(requestCode, resultCode, mIntent);
    }



    //返回AccessTokenTracker    跟踪AccessToken改变监听器
    public static AccessTokenTracker getAccessTokenTracker(){
        // An AccessTokenTracker starts tracking when constructed, and this one ignores token
        // changes; the caller owns it and should stop it.
        return new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(
                    AccessToken oldAccessToken,
                    AccessToken currentAccessToken) {
            }
        };
    }

    //返回AccessToken  通过调用AccessToken.getCurrentAccessToken()得到当前可以直接访问
    public static AccessToken getAccessTaken(){

        // The tracker is started by its constructor and stopped at once, so the result comes only
        // from AccessToken.getCurrentAccessToken, which is null when nobody is logged in.
        AccessTokenTracker accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(
                    AccessToken oldAccessToken,
                    AccessToken currentAccessToken) {
            }
        };
        accessTokenTracker.stopTracking();

        return AccessToken.getCurrentAccessToken();
    }



}
