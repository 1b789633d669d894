/*
 * Runs the account screens end to end under Robolectric against a stub server: splash auto-login,
 * login, registration, password reset and change, phone change, ID upload and settings. Each test
 * types into fields and clicks, then waits for the asynchronous server reply through
 * Jobs.waitUntil. It then checks the latest toast, the activity started next, and the values
 * stored in UserCache. Screens reached from another screen are built from the intent that screen
 * recorded, so extras pass along as in the app. Every test that registers uses its own phone
 * number, so accounts from one test never meet another's.
 */
package com.evnorex.lkt_projectnew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evnorex.lkt_projectnew.app.UrlManager;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.ui.activity.FeedBackActivity;
import com.evnorex.lkt_projectnew.ui.activity.ForgetPasswordActivity;
import com.evnorex.lkt_projectnew.ui.activity.IdCardUploadActivity;
import com.evnorex.lkt_projectnew.ui.activity.LoginActivity;
import com.evnorex.lkt_projectnew.ui.activity.MainActivity;
import com.evnorex.lkt_projectnew.ui.activity.ModifyPassword;
import com.evnorex.lkt_projectnew.ui.activity.ModifyPhoneNumber;
import com.evnorex.lkt_projectnew.ui.activity.RegisterActivity;
import com.evnorex.lkt_projectnew.ui.activity.SettingActivity;
import com.evnorex.lkt_projectnew.ui.activity.SplashActivity;
import com.evnorex.lkt_projectnew.ui.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static com.evnorex.lkt_projectnew.Jobs.text;
import static com.evnorex.lkt_projectnew.Jobs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 账户: 启动页自动登录、登录、注册、忘记密码、修改密码、更换手机号、身份认证、设置
 * 新用户使用1391000xxxx号段
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * This is the application context, which UserCache is read and written through in every
     * assertion.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        // The stub server is started before every test, so each test can reach it in whatever
        // order JUnit runs them.
        StubServer.ensureStarted();
    }

    @Test
    public void splashAutoLogin() throws Exception {
        // With no stored login, the splash goes to the login page. After Jobs.loginAgent stores
        // the agent, the same splash goes to the main page instead.
        assertEquals(LoginActivity.class.getName(), afterSplash());
        Jobs.loginAgent();
        assertEquals(MainActivity.class.getName(), afterSplash());
        // This also checks that the auto-login request reached the stub over TLS.
        assertTrue(StubServer.overTls("login"));
    }

    /**
     * 登录结果晚于3秒到达时启动页等它
     */
    @Test
    public void splashWaitsForALateAutoLogin() throws Exception {
        Jobs.loginAgent();
        TestScheduler io = new TestScheduler();
        // Every IO subscription now waits on this TestScheduler until triggerActions. That holds
        // the auto-login reply back while the main looper is moved past the splash's three-second
        // delay.
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            // The splash must still be open at three seconds, because the login result has not
            // arrived.
            assertFalse(splash.isFinishing());
            io.triggerActions();
            Jobs.waitUntil(splash::isFinishing);
            assertEquals(MainActivity.class.getName(), nextStarted(splash));
        } finally {
            // The hook is reset in finally, so later tests get the real IO scheduler even when an
            // assertion fails.
            RxJavaHooks.reset();
        }
    }

    @Test
    public void loginChecksInputAndStoresUser() throws Exception {
        // Push is switched off before logging in. The last check then shows that a successful
        // login itself turns receiveMsg back on.
        UserCache.receiveMsg(context, false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty, the phone check fails first, before the password is looked at.
        assertEquals("手机号格式不正确", toastAfterClick(login, R.id.btn_login));
        type(login, R.id.et_input_phone, Jobs.AGENT_PHONE);
        type(login, R.id.et_input_password, "12345");
        assertEquals("密码不得少于6位", toastAfterClick(login, R.id.btn_login));
        type(login, R.id.et_input_password, "654321");
        Jobs.click(login.findViewById(R.id.btn_login));
        // A well-formed but wrong password reaches the server. The failure toast comes back
        // asynchronously, and the user stays logged out.
        Jobs.waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserCache.loginStatus(context));

        type(login, R.id.et_input_password, Jobs.AGENT_PASSWORD);
        Jobs.click(login.findViewById(R.id.btn_login));
        Jobs.waitUntil(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.overTls("login"));
        assertEquals(MainActivity.class.getName(), nextStarted(login));
        // 登录写入的键
        assertEquals("1", UserCache.getProperty(context, "userId"));
        assertEquals(Jobs.AGENT_PHONE, UserCache.getProperty(context, "userTel"));
        assertEquals(Jobs.AGENT_PASSWORD, UserCache.getProperty(context, "userPass"));
        // The seeded agent's authentication state is 2. The ID upload test expects a pending
        // applicant to read 1.
        assertEquals(2, UserCache.authenticated(context));
        assertTrue(UserCache.loginStatus(context));
        assertTrue(UserCache.receiveMsg(context));
    }

    @Test
    public void registerWithSmsCodeThenLogsIn() throws Exception {
        String phone = "13910000001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // On the login page, the action_save menu item opens registration.
        shadowOf(login).clickMenuItem(R.id.action_save);
        RegisterActivity register = open(login, RegisterActivity.class);
        type(register, R.id.et_name, "李明");
        type(register, R.id.et_phone, phone);
        sendCode(register, R.id.view_get_code);
        // 倒计时结束后再次获取,请求确实到达服务端(每次请求一个新的订阅者)
        TextView codeText = register.findViewById(R.id.view_get_code).findViewById(R.id.tv_verificationCode);
        // Moving the main looper ahead by 60 seconds runs out the countdown, so the button shows
        // its idle text and accepts a second request.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", codeText.getText().toString());
        sendCode(register, R.id.view_get_code);
        // lastCode gives the code the stub sent most recently to this phone, here the one from the
        // second request.
        type(register, R.id.et_code, StubServer.lastCode(phone));
        type(register, R.id.et_password, "111111");
        Jobs.click(register.findViewById(R.id.btn_register));
        // UserEvent 1003: 登录页用新账号登录
        Jobs.waitUntil(login::isFinishing);
        assertTrue(register.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(login));
        assertEquals(phone, UserCache.getProperty(context, "userTel"));
        assertTrue(StubServer.overTls("register"));
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() throws Exception {
        String phone = "13910000002";
        // The account is created and stored directly, so this test drives only the reset screen.
        registerAndSignIn(phone, "111111");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Jobs.click(login.findViewById(R.id.tv_forget_password));
        ForgetPasswordActivity forget = open(login, ForgetPasswordActivity.class);
        type(forget, R.id.et_phone, phone);
        sendCode(forget, R.id.view_get_code);
        type(forget, R.id.et_code, StubServer.lastCode(phone));
        type(forget, R.id.et_password, "222222");
        type(forget, R.id.et_confirm_password, "222222");
        Jobs.click(forget.findViewById(R.id.btn_commit));
        Jobs.waitUntil(forget::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.overTls("forgetPassword"));
        // UserEvent 1002: 登录页填好账号和新密码,新密码可以登录
        assertEquals(phone, text(login, R.id.et_input_phone));
        assertEquals("222222", text(login, R.id.et_input_password));
        Jobs.click(login.findViewById(R.id.btn_login));
        Jobs.waitUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(login));
    }

    @Test
    public void changePasswordFromPersonalPage() throws Exception {
        registerAndSignIn("13910000003", "111111");
        // The personal page is the fourth tab of the main screen.
        MainActivity main = openPersonalPage();
        Jobs.click(main.findViewById(R.id.tv_modify_password));
        ModifyPassword modify = open(main, ModifyPassword.class);
        // A wrong old password is rejected by the server, and the screen stays open so it can be
        // retried.
        type(modify, R.id.et_old_password, "000000");
        type(modify, R.id.et_new_password, "222222");
        type(modify, R.id.et_confirm_password, "222222");
        Jobs.click(modify.findViewById(R.id.btn_commit));
        Jobs.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(modify, R.id.et_old_password, "111111");
        Jobs.click(modify.findViewById(R.id.btn_commit));
        Jobs.waitUntil(modify::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // A successful change ends the session: the main page also finishes, the login page opens,
        // loginStatus is cleared, and the stored password is the new one.
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(modify));
        assertFalse(UserCache.loginStatus(context));
        assertEquals("222222", UserCache.getProperty(context, "userPass"));
        assertTrue(StubServer.overTls("changePasswordByUserId"));
    }

    @Test
    public void changePhoneInTwoSteps() throws Exception {
        String oldPhone = "13910000004", newPhone = "13910000005";
        registerAndSignIn(oldPhone, "111111");
        MainActivity main = openPersonalPage();
        Jobs.click(main.findViewById(R.id.tv_modify_phone));
        ModifyPhoneNumber modify = open(main, ModifyPhoneNumber.class);
        assertEquals(oldPhone, text(modify, R.id.tv_phone));
        sendCode(modify, R.id.view_get_code);
        type(modify, R.id.et_code, StubServer.lastCode(oldPhone));
        Jobs.click(modify.findViewById(R.id.btn_commit));
        // Verifying the old number's code reveals layout2 and relabels the same button, which then
        // submits the new number.
        Jobs.waitUntil(() -> modify.findViewById(R.id.layout2).getVisibility() == View.VISIBLE);
        assertEquals("提交", text(modify, R.id.btn_commit));
        type(modify, R.id.et_phone, newPhone);
        sendCode(modify, R.id.view_get_code2);
        type(modify, R.id.et_code2, StubServer.lastCode(newPhone));
        Jobs.click(modify.findViewById(R.id.btn_commit));
        Jobs.waitUntil(modify::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(newPhone, UserCache.getProperty(context, "userTel"));
        // PersonalEvent 1004: 个人资料页显示新号码
        assertEquals("手机号：" + newPhone, text(main, R.id.tv_phone));
    }

    @Test
    public void idCardUploadMakesAgentPending() throws Exception {
        registerAndSignIn("13910000006", "111111");
        // Media queries and calls from the upload screen go to MediaProvider instead of a real
        // media store.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        MainActivity main = openPersonalPage();
        Jobs.click(main.findViewById(R.id.tv_id_card));
        Intent start = shadowOf(main).getNextStartedActivity();
        // The controller is kept so the activity can be saved and destroyed below, then rebuilt
        // from the same intent.
        ActivityController<IdCardUploadActivity> controller = Robolectric.buildActivity(IdCardUploadActivity.class, start).setup();
        IdCardUploadActivity upload = controller.get();
        ShadowActivity shadow = shadowOf(upload);
        shadow.clickMenuItem(R.id.action_save);
        // Saving with no image stops at the first missing picture.
        assertEquals("请选择身份证图片", ShadowToast.getTextOfLatestToast());
        // 身份证: 从相册选择
        choosePhoto(upload, R.id.iv_upload_sfz, R.id.tv_select_2);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked Uri ends in 1, and MediaProvider.query maps that to 1.png in the cache
        // directory, so the file is written there before the result is delivered.
        png(new File(context.getCacheDir(), "1.png"));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        // Once a picture is chosen, the upload placeholder is hidden.
        assertEquals(View.GONE, upload.findViewById(R.id.iv_upload_sfz).getVisibility());
        shadow.clickMenuItem(R.id.action_save);
        assertEquals("请选择工作证图片", ShadowToast.getTextOfLatestToast());
        // 工作证: 拍照,相机写入指定的文件
        choosePhoto(upload, R.id.btn_upload_word, R.id.tv_select_1);
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        // The camera intent carries its target file under the "output" extra. Writing a file at
        // that path stands in for what the camera app would save.
        Uri output = capture.getParcelableExtra("output");
        png(new File(output.getPath()));
        // 相机打开时进程被回收: 静态的拍照路径丢失,页面从保存的状态重建
        Bundle state = new Bundle();
        // The activity goes through save, pause, stop and destroy in that order, and
        // currentImagePath is cleared. The rebuilt activity must then recover the capture path
        // from the saved Bundle alone.
        controller.saveInstanceState(state).pause().stop().destroy();
        ReflectionHelpers.setStaticField(IdCardUploadActivity.class, "currentImagePath", null);
        upload = Robolectric.buildActivity(IdCardUploadActivity.class, start).setup(state).get();
        shadow = shadowOf(upload);
        // The camera result is delivered with null data, since a capture to a given output file
        // returns no Uri.
        upload.onActivityResult(IdCardUploadActivity.CAPTURE_REQUEST_CODE, Activity.RESULT_OK, null);
        assertEquals(View.GONE, upload.findViewById(R.id.iv_upload_work).getVisibility());

        shadow.clickMenuItem(R.id.action_save);
        Jobs.waitUntil(upload::isFinishing);
        assertEquals("信息提交成功,请等待我们的审核", ShadowToast.getTextOfLatestToast());
        // A finished upload sets authentication to 1, the pending state.
        assertEquals(1, UserCache.authenticated(context));
        // PersonalEvent 1005: 个人资料页显示待认证
        assertEquals("认证状态：待认证", text(main, R.id.tv_auth_state));
    }

    @Test
    public void settings() throws Exception {
        Jobs.loginAgent();
        MainActivity main = openPersonalPage();
        Jobs.click(main.findViewById(R.id.tv_setting));
        SettingActivity setting = open(main, SettingActivity.class);
        // 消息推送开关
        Jobs.click(setting.findViewById(R.id.sv_set_push));
        assertFalse(UserCache.receiveMsg(context));
        assertTrue(JPushInterface.isPushStopped(context));
        Jobs.click(setting.findViewById(R.id.sv_set_push));
        assertTrue(UserCache.receiveMsg(context));
        assertFalse(JPushInterface.isPushStopped(context));
        // 了解我们、关于、帮助
        int[] rows = {R.id.layout_learn_me, R.id.layout_about_us, R.id.layout_help};
        // The rows, titles and pages arrays are parallel: index i of each belongs to the same
        // settings row.
        String[] titles = {"了解领客通", "关于我们", "帮助"};
        String[] pages = {"know", "about.html", "help"};
        for (int i = 0; i < rows.length; i++) {
            Jobs.click(setting.findViewById(rows[i]));
            WebViewActivity web = open(setting, WebViewActivity.class);
            assertEquals(titles[i], web.getSupportActionBar().getTitle().toString());
            WebView webView = web.findViewById(R.id.web_view);
            // Each page's expected URL is the API base followed by that row's page name.
            assertEquals("http://api.company.example/index.php/Lkt/V3/" + pages[i], shadowOf(webView).getLastLoadedUrl());
        }
        // 意见反馈,联系方式预填当前手机号
        Jobs.click(setting.findViewById(R.id.layout_feedback));
        FeedBackActivity feedBack = open(setting, FeedBackActivity.class);
        assertEquals(Jobs.AGENT_PHONE, text(feedBack, R.id.et_contactInf));
        type(feedBack, R.id.et_suggest, "希望增加楼盘筛选");
        Jobs.click(feedBack.findViewById(R.id.btn_commit));
        Jobs.waitUntil(feedBack::isFinishing);
        assertEquals("意见提交成功", ShadowToast.getTextOfLatestToast());
        // 分享: 微信经ShareUtil分享,短信打开短信编辑页
        Dialog share = shareDialog(setting);
        GridView grid = share.findViewById(R.id.gv_share);
        // Grid item 1 shares through the share utility and closes the dialog. Item 5 below sends
        // an SMS intent instead.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertFalse(share.isShowing());
        share = shareDialog(setting);
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        Intent sms = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SMS body ends with the app's base URL, so the message links back to the app.
        assertTrue(sms.getStringExtra("sms_body").endsWith(UrlManager.APP_BASE_URL));
        // 评分: 打开应用市场
        Jobs.click(setting.findViewById(R.id.layout_grade));
        assertEquals("market://details?id=" + context.getPackageName(), shadowOf(setting).getNextStartedActivity().getDataString());
        // 退出登录: 关闭所有页面,打开登录页
        Jobs.click(setting.findViewById(R.id.btn_log_out));
        // Logging out needs the confirm button in the tips dialog. Afterwards every open page
        // finishes and the login page starts.
        Jobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_dialog_sure));
        assertFalse(UserCache.loginStatus(context));
        assertTrue(setting.isFinishing());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(setting));
    }

    @Test
    public void inputChecksOfAccountScreens() throws Exception {
        // 注册
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Requesting a code with an empty phone fails before any request is sent.
        assertEquals("手机号格式不正确", toastAfterClick(register, R.id.view_get_code));
        assertEquals("姓名不能为空", toastAfterClick(register, R.id.btn_register));
        type(register, R.id.et_name, "Li");
        assertEquals("姓名必须输入中文字符", toastAfterClick(register, R.id.btn_register));
        type(register, R.id.et_name, "李");
        assertEquals("姓名长度不能少于2位", toastAfterClick(register, R.id.btn_register));
        type(register, R.id.et_name, "李明");
        // A number starting with 2 fails the phone-format check even though the name is valid.
        type(register, R.id.et_phone, "2391000000");
        assertEquals("手机号格式不正确", toastAfterClick(register, R.id.btn_register));
        type(register, R.id.et_phone, "13910000009");
        assertEquals("验证码不能为空", toastAfterClick(register, R.id.btn_register));
        type(register, R.id.et_code, "123456");
        type(register, R.id.et_password, "12345");
        assertEquals("密码不得少于6位", toastAfterClick(register, R.id.btn_register));
        // 忘记密码
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        assertEquals("手机号格式不正确", toastAfterClick(forget, R.id.btn_commit));
        type(forget, R.id.et_phone, "13910000009");
        assertEquals("验证码不能为空", toastAfterClick(forget, R.id.btn_commit));
        type(forget, R.id.et_code, "123456");
        type(forget, R.id.et_password, "12345");
        assertEquals("密码不得少于6位", toastAfterClick(forget, R.id.btn_commit));
        type(forget, R.id.et_password, "123456");
        type(forget, R.id.et_confirm_password, "123457");
        assertEquals("两次密码不一致", toastAfterClick(forget, R.id.btn_commit));
        // 修改密码: 未登录时没有userId
        ModifyPassword modify = Robolectric.buildActivity(ModifyPassword.class).setup().get();
        // A fresh install has no userId, so the screen refuses before checking any password.
        assertEquals("获取用户信息失败,请重新登录!", toastAfterClick(modify, R.id.btn_commit));
        Jobs.loginAgent();
        modify = Robolectric.buildActivity(ModifyPassword.class).setup().get();
        type(modify, R.id.et_old_password, "123456");
        type(modify, R.id.et_new_password, "12345");
        assertEquals("新密码长度至少6位", toastAfterClick(modify, R.id.btn_commit));
        type(modify, R.id.et_new_password, "123456");
        type(modify, R.id.et_confirm_password, "123457");
        assertEquals("两次密码不一致", toastAfterClick(modify, R.id.btn_commit));
        type(modify, R.id.et_confirm_password, "123456");
        // The new password passes the length and match checks but equals the old one, so it is
        // still rejected.
        assertEquals("修改后的密码不能与原密码一致", toastAfterClick(modify, R.id.btn_commit));
        // 更换手机号: 两步都要验证码,新号码要合法
        ModifyPhoneNumber phone = Robolectric.buildActivity(ModifyPhoneNumber.class).setup().get();
        assertEquals("验证码不能为空", toastAfterClick(phone, R.id.btn_commit));
        type(phone, R.id.et_code, "000000");
        Jobs.click(phone.findViewById(R.id.btn_commit));
        // A wrong code is refused by the server, and the second step, layout2, stays hidden.
        Jobs.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, phone.findViewById(R.id.layout2).getVisibility());
    }

    /**
     * 设备的媒体库: 相册图片的Uri查得到文件路径;相机的输出文件登记后仍是该文件
     */
    public static class MediaProvider extends Jobs.Provider {
        /**
         * Every query gets one row, whatever the projection or selection.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // The DATA column is the cache-directory file named after the Uri's last segment plus
            // ".png"; for example, .../images/media/1 becomes <cache>/1.png.
            cursor.addRow(new Object[]{new File(getContext().getCacheDir(), uri.getLastPathSegment() + ".png").getPath()});
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            // The path passed in comes back as a file Uri under EXTRA_STREAM, so a registered
            // camera file still resolves to the file the test wrote.
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }
    }

    /**
     * 启动页3秒后跳转的页面;自动登录在io线程中进行,所以时钟随真实时间推进
     */
    private String afterSplash() throws InterruptedException {
        // The loop allows up to 100 rounds, about 5 seconds. Each round sleeps 50 ms of real time
        // for the IO thread and moves the main looper 50 ms, so both clocks pass the splash delay.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return nextStarted(splash);
    }

    /**
     * 注册新用户(读短信里的验证码),并像LoginActivity一样存入UserCache
     */
    private void registerAndSignIn(String phone, String password) throws IOException {
        // Jobs.register's reply is handed straight to Jobs.signIn with the same password.
        Jobs.signIn(Jobs.register(phone, "王芳", password), password);
    }

    private MainActivity openPersonalPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = main.findViewById(R.id.rg_tab);
        // The child at index 3 of the tab group opens the personal page.
        Jobs.click(tabs.getChildAt(3));
        return main;
    }

    /**
     * 点击获取验证码,等到服务端回应后开始倒计时
     */
    private void sendCode(Activity activity, int id) throws InterruptedException {
        View view = activity.findViewById(id);
        TextView codeText = view.findViewById(R.id.tv_verificationCode);
        Jobs.click(view);
        // The countdown text appearing means the server answered, so the toast checked next
        // belongs to this request.
        Jobs.waitUntil(() -> codeText.getText().toString().endsWith("秒后重试"));
        assertEquals("短信请求发送成功", ShadowToast.getTextOfLatestToast());
    }

    private void choosePhoto(Activity activity, int button, int choice) {
        Jobs.click(activity.findViewById(button));
        // The photo chooser is a PopupWindow, found through the application's record of the latest
        // popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Jobs.click(popup.getContentView().findViewById(choice));
    }

    private Dialog shareDialog(SettingActivity setting) {
        Jobs.click(setting.findViewById(R.id.layout_share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static File png(File file) throws IOException {
        // Parent directories are created first, because the camera's output path may point into a
        // directory that does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The fixed bytes decoded from the Base64 text are written, so the file exists with
            // content.
            out.write(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mO4e/cuAAUyApj98CkjAAAAAElFTkSuQmCC"));
        }
        return file;
    }

    /**
     * 上一页面打开的页面,按其Intent创建
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Asserting the class first makes a wrong navigation fail clearly. The screen is then
        // built from the same intent, so its extras arrive.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static String toastAfterClick(Activity activity, int id) {
        // Resetting first means the returned text comes from this click only, or null if the click
        // showed no toast.
        ShadowToast.reset();
        Jobs.click(activity.findViewById(id));
        return ShadowToast.getTextOfLatestToast();
    }
}
