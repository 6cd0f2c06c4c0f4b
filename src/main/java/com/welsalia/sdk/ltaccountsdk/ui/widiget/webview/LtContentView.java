/*
 * Builds a full-screen container that stacks an LtWebView under a square close button pinned to
 * the top-right corner. Both children are created once in the three-argument constructor, which
 * the other two constructors delegate to, and getters expose them so the hosting screen can load
 * pages and show or wire the button.
 */
package com.welsalia.sdk.ltaccountsdk.ui.widiget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.welsalia.sdk.ltaccountsdk.R;
import com.welsalia.sdk.ltaccountsdk.utils.DensityUtils;

public class LtContentView extends RelativeLayout{

    private LtWebView ltWebView;
    private Button closeButton;

    public LtContentView(Context context) {
        this(context, null, 0);
    }

    public LtContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LtContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        closeButton = new Button(context);
        ltWebView = new LtWebView(context);
        closeButton.setBackground(getResources().getDrawable(R.drawable.close_btn));
        closeButton.setVisibility(View.GONE);
        // The web view is added first so the later-added button draws above it; the button starts
        // GONE and stays hidden until a caller makes it visible.
        addView(ltWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutParams closeBtnLayoutParams = new LayoutParams(DensityUtils.dip2px(context, 35),
                DensityUtils.dip2px(context, 35));
        closeBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        addView(closeButton, closeBtnLayoutParams);
    }

    public LtWebView getLtWebView() {
        return ltWebView;
    }

    public Button getCloseButton() {
        return closeButton;
    }
}
