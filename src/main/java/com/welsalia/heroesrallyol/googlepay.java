/*
 * Forwards a finished Google Play in-app purchase to a payment server. sendGooglepayData hands off
 * to sendGooglepayData2, which reads the purchase JSON and signature from the result Intent. It
 * looks up the product through getProductInfo and posts the purchase with the account and order
 * ids. getProductInfo fills the static product list from getGoodsdata on first use, and later
 * calls share that list.
 */
package com.welsalia.heroesrallyol;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.welsalia.sdk.ltaccountsdk.bean.GoogleGood;
import com.welsalia.sdk.ltaccountsdk.business.AccountBusiness;
import com.welsalia.sdk.ltaccountsdk.business.GooglePlayBusiness;
import com.welsalia.sdk.ltaccountsdk.business.SettingSharedPreferences;
import com.welsalia.sdk.ltaccountsdk.business.interfaces.LtCallback;
import com.welsalia.sdk.ltaccountsdk.utils.httputils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import tiger.love.lovetiger.googlepay.IabHelper;

public class googlepay {

	private static Context mContext; // 上下文
	private static IabHelper mHelper;
	public static final int RC_REQUEST = 10001;

	// 商品列表集合
	private static List<GoogleGood> list;

	/**
	 * 传递谷歌订单数据给服务器
	 */
	public static void sendGooglepayData(final String jid, final String oid, final String burl,
			Intent data,final LtCallback ltCallback) {
		sendGooglepayData2(jid, oid, burl, data,ltCallback);
	}

	/**
	 * 获取Lt_UID
	 */
	public static String LtGetUidByLoginTp() {
		return AccountBusiness.getInstance().LtGetUidByLoginTp();
	}

	/**
	 * 传递谷歌订单数据给服务器 谷歌支付核心操作
	 * 
	 */
	public static void sendGooglepayData2(final String jid, final String oid, final String burl,
			Intent data, final LtCallback ltCallback) {
		String gid = SettingSharedPreferences.getInstance().getString(
				"app_id");
		String uid = LtGetUidByLoginTp();
		// pid, point and money start empty, so a parse failure or an unknown product still sends
		// empty strings in the request rather than nulls.
		String pid = "";
		String purchaseData = data
				.getStringExtra("INAPP_PURCHASE_DATA");
		String inapp_data_signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
		String point = "";
		String money = "";
		try {
			JSONObject o = new JSONObject(purchaseData);
			pid = o.getString("productId");
			GoogleGood goodInfo = getProductInfo(pid);
			if(goodInfo != null){
				point = goodInfo.getDiamond();
				money = goodInfo.getMoney();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Without a signature the callback gets 0 and no request is sent.
		if (TextUtils.isEmpty(inapp_data_signature)) {
			ltCallback.onResult(0x0000);
			return;
		}
		// The signature is URI-encoded so characters such as '+' and '/' keep their meaning inside
		// the form-style parameter string built below.
		inapp_data_signature = Uri.encode(inapp_data_signature);
		// 提交服务器参数
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("gid", gid);
		params.put("uid", uid);
		params.put("inapp_purchase_data", purchaseData);
		params.put("inapp_data_signature", inapp_data_signature);
		params.put("pid", pid);
		params.put("point", point);
		params.put("money", money);
		params.put("oid", oid);
		params.put("burl", burl);
		params.put("jid", jid);
		String paramsString = HttpUtils.convertParams(params);
		GooglePlayBusiness.getInstance().sendGooglePayInfo(
				"https://pay.gamepay.example/android.php/Index/pay", paramsString,
				ltCallback);
	}

	/**
	 * 根据商品id查询商品的信息
	 */
	public static GoogleGood getProductInfo(String productId) {
		// The table is rebuilt whenever the list is null or empty, then searched linearly.
		// productId must be non-null because equals is called on it. An id not in the table
		// returns null.
		if (list == null || list.size() == 0) {
			list = getGoodsdata();
		}
		for (int i = 0; i < list.size(); i++) {
			GoogleGood good = list.get(i);
			if (productId.equals(good.getGoodId())) {
				return good;
			}
		}
		return null;
	}
	//获取商品信息
	public static List<GoogleGood> getGoodsdata() {
		// This local list shadows the static field, and each call builds a new list.
		List<GoogleGood> list = new ArrayList<GoogleGood>();
		list.add(new GoogleGood("com.welsalia.heroesrallyol.diamond60", "60",
				"0.99"));
		list.add(new GoogleGood("com.welsalia.heroesrallyol.diamond300", "320",
				"4.99"));
		list.add(new GoogleGood("com.welsalia.heroesrallyol.diamond600", "650",
				"9.99"));
		list.add(new GoogleGood("com.welsalia.heroesrallyol.diamond1200",
				"1350", "19.99"));
		list.add(new GoogleGood("com.welsalia.heroesrallyol.diamond1800",
				"2150", "29.99"));
		list.add(new GoogleGood("com.welsalia.heroesrallyol.diamond3000",
				"3700", "49.99"));
		list.add(new GoogleGood("com.welsalia.heroesrallyol.diamond6000",
				"7500", "99.99"));
		list.add(new GoogleGood("com.welsalia.heroesrallyol.month30", "30",
				"3.99"));
		return list;
	}

}
