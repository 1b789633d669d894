/*
 * Opens the system dialer or the SMS editor with the given number filled in. Neither method places
 * a call or sends anything, and both start the activity from the given context.
 */
package com.evnorex.lkt_projectnew.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Description:拨号和短信工具
 */
public class CallUtils {

    /**
     * 打开拨号页面并填好号码
     */
    public static void call(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * 打开短信编辑页面,号码和内容可为空
     */
    public static void sendMessage(Context context, String phone, String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        // The text goes in the "sms_body" extra, which SMS apps read as the prefilled message.
        intent.putExtra("sms_body", content);
        context.startActivity(intent);
    }
}
