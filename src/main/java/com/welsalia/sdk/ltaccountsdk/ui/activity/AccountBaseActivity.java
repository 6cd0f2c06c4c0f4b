/*
 * Base screen for the account UI: a shared loading dialog that closes the screen when back is
 * pressed while it shows, plus a one-time orientation lock. The orientation comes from the
 * launching intent's "orientation" extra and is applied on the first resume.
 */
package com.welsalia.sdk.ltaccountsdk.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;

import com.welsalia.sdk.ltaccountsdk.R;

public class AccountBaseActivity extends Activity {
    protected ProgressDialog progressDialog;
    private int      mOrientation;
    private boolean  mLockOrientation;


    /**
     * Pressing back while the loading dialog is up hides it and finishes the whole activity;
     * returning false leaves the key event unconsumed.
     */
    protected DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    dismissProgressDialog();
                    finish();
                }

            }
            return false;
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(android.R.style.Theme_Light_NoTitleBar);
        // Falls back to SCREEN_ORIENTATION_UNSPECIFIED when the intent carries no "orientation"
        // extra.
        mOrientation = getIntent().getIntExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * The dialog is created lazily on the first call and reused afterwards, so the back-key
     * listener is attached only once.
     */
    protected void BaseShowProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, null, getResources().getString(R.string.loadingtx));
            progressDialog.setOnKeyListener(onKeyListener);
        } else { progressDialog.show();}
    }

    @Override
    protected void onResume() {
        super.onResume();
        setRequestedOrientation(mOrientation);
    }

    /**
     * Only the first call ever reaches the framework; every later request, including the one on
     * each subsequent onResume, is ignored, so the orientation stays fixed for the activity's
     * lifetime.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (!mLockOrientation) {
            mLockOrientation = true;
            super.setRequestedOrientation(requestedOrientation);
        }
    }
}
