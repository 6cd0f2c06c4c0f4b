/*
 * Login-choice dialog offering account login, quick play and Facebook login, forwarding each
 * choice to a ClickListener. Every button first checks connectivity and shows a network-error
 * toast instead of proceeding when offline. On each show, the stored "facebook_id" decides which
 * of the two Facebook buttons is visible.
 */
package com.welsalia.sdk.ltaccountsdk.ui.widiget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.facebook.login.widget.LoginButton;
import com.welsalia.sdk.ltaccountsdk.R;
import com.welsalia.sdk.ltaccountsdk.business.SettingSharedPreferences;
import com.welsalia.sdk.ltaccountsdk.ui.widiget.button.VrFacebookButton;
import com.welsalia.sdk.ltaccountsdk.utils.NetUtils;
import com.welsalia.sdk.ltaccountsdk.utils.ToastUtils;

/**
 * 创建用户选择注册对话框，主要能提供快速试玩，快速登录 正常登录的选择
 */
public class LgDialog extends Dialog implements View.OnClickListener{

	private  Context mContext;

	private View view;
	
	private Button LtButton;

	private LoginButton FbButton;

	private Button QuicklyButton;

	private VrFacebookButton VrfaceBookBtn;

	private ClickListener mClickListener;

	/**
	 * init must run before setContentView because it inflates the view that is set here.
	 */
	public LgDialog(Context context) {
		super(context, R.style.PauseDialog);
		mContext = context;
		init();
		setContentView(view);
	}

	public void setClickListener(ClickListener clickListener) {
		this.mClickListener = clickListener;
	}

	/**
	 * 在设置点击事件之后直接显示
	 * 
	 * @param clickListener
	 */
	public void setClickListenerAndShow(ClickListener clickListener) {
		this.mClickListener = clickListener;
		show();
	}

	private void init() {
		view = View.inflate(mContext, R.layout.login_selectlayout, null);
		setTitle(mContext.getResources().getString(R.string.logintitle));
		LtButton = view.findViewById(R.id.ltLoginBtn);
		FbButton = view.findViewById(R.id.facebookloginBtn);
		QuicklyButton = view.findViewById(R.id.quickBtn);
		VrfaceBookBtn= view.findViewById(R.id.VrfaceBookBtn);
		// The custom Facebook button reports a tap only when online, then calls FbImgLogin and
		// closes the dialog; offline it leaves the dialog open.
		VrfaceBookBtn.setFbClickListener(new VrFacebookButton.onFbClickListener() {
			@Override
			public void onFbClick() {
				if (!NetUtils.isConnected(mContext)) {
					ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.lt_Network_error));
				}else {
					mClickListener.FbImgLogin();
					dismiss();
				}
			}
		});
		LtButton.setOnClickListener(this);
		FbButton.setOnClickListener(this);
		QuicklyButton.setOnClickListener(this);
	}

	public interface ClickListener {
		void LtLogin();

		void FbImgLogin();

		void QuicklyPlay();
	}

	/**
	 * Offline clicks return early and keep the dialog open. Online, the account button calls
	 * LtLogin and the quick button calls QuicklyPlay; a click on the SDK Facebook button calls no
	 * listener method here and only dismisses.
	 */
	@Override
	public void onClick(View v) {
		if (!NetUtils.isConnected(mContext)) {
			ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.lt_Network_error));
			return;
		}
		int id = v.getId();
		if (id == R.id.ltLoginBtn) {
			mClickListener.LtLogin();
		} else if (id == R.id.quickBtn) {
			mClickListener.QuicklyPlay();
		}
		dismiss();
	}

	/**
	 * 显示Facebook登录按钮
	 */

	public void showFacebookButton() {
		// The two Facebook buttons are kept mutually exclusive: exactly one is visible after
		// either method runs.
		VrfaceBookBtn.setVisibility(View.GONE);
		FbButton.setVisibility(View.VISIBLE);
	}

	/**
	 * 隐藏FaceBook登录按钮
	 */
	public void hideFacebookButton() {
		FbButton.setVisibility(View.GONE);
		VrfaceBookBtn.setVisibility(View.VISIBLE);
	}

	/**
	 * A non-empty stored facebook_id shows the custom button, which routes to FbImgLogin; an empty
	 * one shows the SDK LoginButton.
	 */
	@Override
	public void show() {
		super.show();
		String fb_id = SettingSharedPreferences.getInstance().getString("facebook_id");
		if (!TextUtils.isEmpty(fb_id)) {
			hideFacebookButton();
		} else {
			showFacebookButton();
		}
	}
}
