/*
 * Demo screen whose seven buttons each send one ReYun SDK tracking call, mostly with empty
 * strings, nulls or zeros. onCreate switches the SDK's debug mode on and registers this activity
 * as the click listener for every button. onClick then picks the call by the clicked view's id.
 */
package com.example.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.reyun.common.ReYunConst;
import com.reyun.sdk.ReYun;
import com.welsalia.heroesrallyol.R;

import tiger.love.lovetiger.BaseActivity;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout and listeners exist, so debug mode is already on when the first
        // button can be clicked.
        ReYunConst.DebugMode = true;
        setContentView(R.layout.activity_main);
        findViewById(R.id.exitBtn).setOnClickListener(this);
        findViewById(R.id.loginBtn).setOnClickListener(this);
        findViewById(R.id.registerBtn).setOnClickListener(this);
        findViewById(R.id.paymentBtn).setOnClickListener(this);
        findViewById(R.id.eventBtn).setOnClickListener(this);
        findViewById(R.id.questBtn).setOnClickListener(this);
        findViewById(R.id.economyBtn).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the whole process once the activity is destroyed, after super.onDestroy has run.
        System.exit(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu display.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each case returns right after its SDK call. An id not listed reaches default and does
        // nothing.
        switch (v.getId()) {
            case R.id.economyBtn:
                ReYun.setEconomy("", 10, 200.0f);
                return;
            case R.id.eventBtn:
                ReYun.setEvent("", null);
                return;
            case R.id.paymentBtn:
                // Payment start is sent before the payment itself, both with nulls and zero
                // amounts.
                ReYun.setPaymentStart(null, null, null, 0.0f, 0.0f, null, 0);
                ReYun.setPayment(null, null, null, 0.0f, 0.0f, null, 0, 0);
                return;
            case R.id.loginBtn:
                ReYun.setNLoginWithAccountID("", 10, "", "", "", null);
                return;
            case R.id.registerBtn:
                ReYun.setNRegisterWithAccountID("", "", "", "", "", null);
                return;
            case R.id.questBtn:
                ReYun.setNQuest("", "", "");
                return;
            case R.id.exitBtn:
                // Only the SDK is shut down here. The activity stays open.
                ReYun.exitSdk();
                return;
            default:
                return;
        }
    }
}
