/*
 * Wraps a Facebook LikeView built through reflection, so a like can be toggled and the liked state
 * read without showing the view. The constructor builds the view for a page URL; toggling calls
 * its private toggleLike method, and the liked state is read from its private likeActionController
 * field, either at once or one second later through a listener.
 */
package com.welsalia.sdk.ltaccountsdk.ui.widiget.button;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.facebook.share.internal.LikeActionController;
import com.facebook.share.widget.LikeView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VrLikeView {



	public VrLikeView(Context mContext, String mUrl) {
		this.mContext = mContext;
		this.mUrl = mUrl;
		instance();
	}
	private Class clazz;
	private Method method;
	private Context mContext;
	private String mUrl;
	private LikeActionController likeActionController;
	private LikeView objectInstance;
	public interface LikeViewStateListener {
		public void onlikedChange(boolean isLiked);
	}

	private LikeViewStateListener mLikeViewStateListener;

	/**
	 * Any failure is only printed, which leaves objectInstance or method null for later calls.
	 */
	private void instance() {
		try {
			// 通过类名获取Class实例
			clazz = Class.forName("com.facebook.share.widget.LikeView");
			Constructor cons = clazz.getConstructor(new Class[] { Context.class });//构造函参数类型
			objectInstance = (LikeView) cons.newInstance(new Object[] { mContext });//构造函参数值
			objectInstance.setObjectIdAndType(mUrl, LikeView.ObjectType.PAGE);
			// getDeclaredMethod is used because toggleLike is not public; onClickLikeView makes it
			// accessible before invoking it.
			method = clazz.getDeclaredMethod("toggleLike");


		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void onClickLikeView(){
		try {
			method.setAccessible(true);
			method.invoke(objectInstance);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}


	}
	/**
	 * 设置报错回调
	 */
	public void setOnErrorCallback(	LikeView.OnErrorListener onErrorCallback){
		objectInstance.setOnErrorListener(onErrorCallback);
	}

	/**
	 * Message 1 is posted by isLiked(listener) and reports the controller's liked state to the
	 * last listener registered.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					mLikeViewStateListener.onlikedChange(likeActionController.isObjectLiked());
					break;

				default:
					break;
			}
		}
	};
	/**
	 * The controller is read from the view once and cached; the state is delivered after a 1000 ms
	 * delay rather than at once.
	 */
	public void isLiked(LikeViewStateListener likeViewStateListener){
		mLikeViewStateListener = likeViewStateListener;
		try {
			if (likeActionController==null){
				Field likeActionControllerField = clazz.getDeclaredField("likeActionController");
				likeActionControllerField.setAccessible(true);
				likeActionController = (LikeActionController)likeActionControllerField.get(objectInstance);
			}
			handler.sendEmptyMessageDelayed(1,1000);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Returns the state immediately, or false when the field cannot be read.
	 */
	public boolean isLiked(){
		try {
			if (likeActionController==null){
				Field likeActionControllerField = clazz.getDeclaredField("likeActionController");
				likeActionControllerField.setAccessible(true);
				likeActionController = (LikeActionController)likeActionControllerField.get(objectInstance);
			}
			return likeActionController.isObjectLiked();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return false;
	}
}
