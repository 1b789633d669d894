/*
 * Shared test helpers: they start the stub server and log in the seeded agent through real
 * requests, call the server directly through HttpUtil, and move the Robolectric main looper
 * forward until background results arrive. Replies are stored in UserCache in the same order a
 * page would store them, so activities built later see a logged-in user. Provider gives subclasses
 * no-op ContentProvider defaults, so they override only query.
 */
package com.evnorex.lkt_projectnew;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.entity.UserEntity;
import com.evnorex.lkt_projectnew.http.HttpUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试共用: 服务端替身、种子数据中已认证的经纪人、等待io线程的结果
 */
public final class Jobs {
    /**
     * The seeded agent that loginAgent signs in. Its password is also what signIn stores.
     */
    public static final String AGENT_PHONE = "13800138000";
    public static final String AGENT_PASSWORD = "123456";

    /**
     * 以已认证的经纪人登录: 真实的登录请求,结果像LoginActivity一样存入UserCache
     */
    public static void loginAgent() throws Exception {
        StubServer.ensureStarted();
        // The login reply is stored through signIn, so the rest of the app sees a normal logged-in
        // agent.
        signIn(api("Lkt/V3/login", "userAccount", AGENT_PHONE, "userPass", AGENT_PASSWORD), AGENT_PASSWORD);
    }

    /**
     * 把登录或注册的答复像LoginActivity一样存入UserCache
     */
    public static void signIn(JSONObject answer, String password) {
        Context context = RuntimeEnvironment.getApplication();
        // Stores the reply's data fields, then the plain password, and sets the login flag last.
        UserCache.putProperties(context, answer.toJavaObject(UserEntity.class).getData());
        UserCache.putProperty(context, "userPass", password);
        UserCache.loginStatus(context, true);
    }

    /**
     * 直接请求服务端(真实的HttpUtil): path如"Lkt/V3/login",参数按键、值成对给出
     */
    public static JSONObject api(String path, Object... keyValues) throws IOException {
        Map<String, Object> params = new HashMap<>();
        // Arguments are read as key and value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        return JSON.parseObject(HttpUtil.request("http://api.example/index.php/" + path, params));
    }

    /**
     * 注册新用户: 发送验证码,用短信里的验证码注册,返回服务端的答复
     */
    public static JSONObject register(String phone, String name, String password) throws IOException {
        // The code is requested first, so the stub has a code for this phone when lastCode is
        // read.
        api("Other/VerifyCode/send", "admin_mobile", phone);
        return api("Lkt/V3/register", "userName", name, "userTel", phone, "verifyCode", StubServer.lastCode(phone), "userPass", password);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * 推进主线程直到条件成立(io线程的请求结果在主线程送达)
     */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds with a 10 ms sleep each, so a condition that never holds fails after at
        // least five seconds of real time.
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // Sleeping gives the io thread time to finish its request before the next idle.
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /**
     * 点击后推进主线程,ButterKnife的防抖监听才会接受下一次点击
     */
    public static void click(View view) {
        view.performClick();
        // Idling after the click runs anything the click posted to the main looper.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * 测试中代替系统的内容提供者(相册、通讯录),子类只回答页面查询的内容
     */
    public abstract static class Provider extends ContentProvider {
        /**
         * Returning true reports that the provider started.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
