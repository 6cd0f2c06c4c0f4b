/*
 * Shows a Facebook LikeView for a page inside a dialog placed at the given x and y. The
 * constructor stores its arguments, then init inflates the layout and sets up the window. Losing
 * window focus dismisses the dialog.
 */
package com.welsalia.heroesrallyol;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.share.widget.LikeView;

public class LikeViewDialog extends Dialog {
    private Context mContext;
    private View view;
    private String url;
    private int x;
    private int y;
    public LikeViewDialog(Context context,String url,int x,int y ) {
        super(context, R.style.likeViewDialog);
        mContext = context;
        this.url = url;
        this.x = x;
        this.y = y;
        // Must run before setContentView, because init is what fills view.
        init();
        setContentView(view);
    }
    private void init(){
        view = View.inflate(mContext, R.layout.likeview_layout, null);
        LikeView likeView = view.findViewById(R.id.likeBtn);
        likeView.setObjectIdAndType(url,LikeView.ObjectType.PAGE );
        Window window = this.getWindow();
        WindowManager.LayoutParams wmLayoutParams = window.getAttributes();
        // Replaces any existing flags. FLAG_NOT_TOUCH_MODAL passes touches outside the dialog to
        // windows behind it.
        wmLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        wmLayoutParams.x = x;
        wmLayoutParams.y = y;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
            return super.dispatchTouchEvent(ev);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Any focus loss, such as another window coming forward, closes the dialog.
        if(!hasFocus){
            dismiss();
        }
        super.onWindowFocusChanged(hasFocus);
    }
}
