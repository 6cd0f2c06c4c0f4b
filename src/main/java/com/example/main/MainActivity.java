package com.example.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.helpshift.R;
import com.reyun.common.ReYunConst;
import com.reyun.sdk.ReYun;

import tiger.love.lovetiger.BaseActivity;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any listener is attached, so every ReYun call from the buttons below runs
        // with debug mode on.
        ReYunConst.DebugMode = true;
        setContentView(com.welsalia.heroesrallyol.R.layout.activity_main);
        findViewById(com.google.android.gms.R.integer.google_play_services_version).setOnClickListener(this);
        findViewById(R.integer.abc_config_activityShortDur).setOnClickListener(this);
        findViewById(R.integer.abc_config_activityDefaultDur).setOnClickListener(this);
        findViewById(R.integer.cancel_button_image_alpha).setOnClickListener(this);
        findViewById(R.integer.design_snackbar_text_max_lines).setOnClickListener(this);
        findViewById(R.integer.status_bar_notification_info_maxnum).setOnClickListener(this);
        findViewById(R.integer.abc_max_action_buttons).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and ends the whole process, so nothing started here
        // outlives this activity.
        System.exit(0);
    }

    @Override // android.app.Activity
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.welsalia.heroesrallyol.R.menu.main, menu);
        return true;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Each view id maps to one ReYun action. Unmatched ids fall through to default and do
        // nothing.
        switch (v.getId()) {
            case R.integer.abc_max_action_buttons:
                ReYun.setEconomy("", 10, 200.0f);
                return;
            case R.integer.design_snackbar_text_max_lines:
                ReYun.setEvent("", null);
                return;
            case R.integer.cancel_button_image_alpha:
                // Within one click, the payment start is recorded before the payment itself.
                ReYun.setPaymentStart(null, null, null, 0.0f, 0.0f, null, 0);
                ReYun.setPayment(null, null, null, 0.0f, 0.0f, null, 0, 0);
                return;
            case R.integer.abc_config_activityShortDur:
                ReYun.setNLoginWithAccountID("", 10, "", "", "", null);
                return;
            case R.integer.abc_config_activityDefaultDur:
                ReYun.setNRegisterWithAccountID("", "", "", "", "", null);
                return;
            case R.integer.status_bar_notification_info_maxnum:
                ReYun.setNQuest("", "", "");
                return;
            case com.google.android.gms.R.integer.google_play_services_version:
                // Only this button calls exitSdk. The other buttons keep reporting through the
                // SDK.
                ReYun.exitSdk();
                return;
            default:
                return;
        }
    }
}
