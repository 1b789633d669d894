/*
 * Broadcast receiver for JPush intents whose onReceive takes no action. parseExtras reads the
 * bundle's JPush extra string as a JSON object and looks up its "type" field. It returns null on
 * every path.
 */
package com.evnorex.lkt_projectnew.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;

public class JpushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}

	// 解析 Push 消息
	private Intent parseExtras(Context context, Bundle bundle) {
		JSONObject object = JSONObject.parseObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
		if (object != null) {
			String type = object.getString("type");
			if ("1".equals(type) || !"2".equals(type)) {
			}
		}
		return null;
	}

	public void wakeUpAndUnlock(Context context, Bundle bundle) {
	}
}
