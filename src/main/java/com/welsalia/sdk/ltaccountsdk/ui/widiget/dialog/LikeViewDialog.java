/*
 * Small dialog holding a Facebook LikeView for a page URL, placed at given window coordinates and
 * closed as soon as it loses focus.
 */
package com.welsalia.sdk.ltaccountsdk.ui.widiget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.share.widget.LikeView;
import com.welsalia.sdk.ltaccountsdk.R;

public class LikeViewDialog extends Dialog{
	private Context mContext;
	private String mUrl;
	private View view;
	private LikeView likeView;
	private int x;
	private int y;

    public LikeViewDialog(Context context, String url,int x,int y) {
		super(context, R.style.likeViewDialog);
		mContext = context;
		mUrl = url;
		this.x=x;
		this.y=y;
		// x and y are assigned before init because init copies them into the window position.
		init();
		
		setContentView(likeView);
	}
	public void setUrl(String url){
		mUrl = url;
	}
	/**
	 * The flags let touches outside pass to windows behind and keep the dialog from taking input
	 * focus.
	 */
	private void init(){
		likeView = new LikeView(mContext);
		//设置位置及窗口属性
		Window w = getWindow();  
		 WindowManager.LayoutParams lp = w.getAttributes();  
		 lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL|WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;//不获取焦点，窗口外的触摸传给后面的窗口
		 lp.x = x;//X轴
		 lp.y = y;//Y轴
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Any loss of focus dismisses the dialog.
		if (!hasFocus) //失去焦点
			dismiss();//隐藏dialog
		
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void show() {
		super.show();
		// The object id is set on every show, so a URL changed through setUrl takes effect at the
		// next show.
		likeView.setObjectIdAndType(mUrl, LikeView.ObjectType.PAGE);
	}
	
}
