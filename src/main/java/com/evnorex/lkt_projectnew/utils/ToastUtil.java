/*
 * Checks whether the caller is on the main looper, and either shows the toast at once or posts the
 * same call to a Handler on the main thread.
 */
package com.evnorex.lkt_projectnew.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Description:Toast工具,可在任意线程调用,非主线程时转到主线程显示;内容为空时不显示
 */
public class ToastUtil {

    public static void show(final Context context, final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Toast.makeText needs a thread with a Looper, so a worker thread must not create the
        // toast itself.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            // The toast is shown later on the main thread, so the context must still be usable
            // then.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
