/*
 * A Facebook LoginButton that always shows the same label and hands each tap to its own listener
 * instead of starting the SDK login.
 */
package com.welsalia.sdk.ltaccountsdk.ui.widiget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;
import com.welsalia.sdk.ltaccountsdk.R;

/**
 * 定制的faceBook登录控件，抬起手指时回调点击监听，不走sdk默认的登录流程
 */
public class VrFacebookButton extends LoginButton {
    private onFbClickListener mClickListener;
    public  VrFacebookButton(Context context){
        this(context,null,0);
    }
    public  VrFacebookButton(Context context,AttributeSet attributeSet){
        super(context,attributeSet,0);
    }
    public  VrFacebookButton(Context context,AttributeSet attributeSet,int i){
        super(context,attributeSet,i);
    }
    public  void setFbClickListener(onFbClickListener clickListener){
        this.mClickListener=clickListener;
    }
    /**
     * Any text passed in is ignored and replaced by the log-in string resource.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(getResources().getString(R.string.com_facebook_loginview_log_in_button) ,type);
    }

    /**
     * Every touch event is consumed, so the parent's login handling never runs; only ACTION_UP
     * fires the listener, which must be set before the first touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_UP:
                mClickListener.onFbClick();
                break;

        }
        return true;
    }
    public interface onFbClickListener{
        void onFbClick();
    }


}
