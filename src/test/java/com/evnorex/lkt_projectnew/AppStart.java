/*
 * Starts the stub server, launches the manifest's launcher activity under Robolectric, and follows
 * it to the page it opens. It then prints that page's class, title and visible text. Two polling
 * loops mix real sleeps with main-looper advances, so work done on background threads can finish
 * while the looper's clock moves.
 */
package com.evnorex.lkt_projectnew;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * 启动命令: mvn -q test -Dtest=AppStart
 * 启动服务端替身,在Robolectric中运行清单里的启动页,等它跳转后打印到达的页面、标题和显示的文字
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest, so the run starts at the same activity
        // as a real device launch.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(intent);
        // 启动页3秒后跳转,其间自动登录的请求在io线程中进行,所以时钟随真实时间推进
        Intent next = null;
        // Up to 200 rounds of 50 ms, about 10 seconds, are allowed. The loop stops as soon as any
        // activity has been started.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            // Started activities are read from the application's record, which sees the splash's
            // startActivity call.
            next = shadowOf(app).getNextStartedActivity();
        }
        // If nothing was started in time, the launcher activity itself is printed.
        if (next != null) {
            activity = launch(next);
        }
        // Twenty more rounds of real sleep and idling let the new page's asynchronous loads land
        // before its text is read.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        System.out.println("页面: " + activity.getClass().getName());
        System.out.println("标题: " + (toolbar != null ? toolbar.getTitle() : activity.getTitle()));
        System.out.println("文字:");
        printTexts(activity.getWindow().getDecorView());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class is loaded by the name in the intent's component and must be an Activity, or
        // asSubclass throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * 打印显示中的文字,输入框为空时打印提示文字
     */
    private static void printTexts(View view) {
        // A view that is not shown is skipped together with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty field prints its hint, so input screens still show what they ask for.
            CharSequence text = textView.length() > 0 ? textView.getText() : textView.getHint();
            if (!TextUtils.isEmpty(text)) {
                System.out.println("  " + text);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
