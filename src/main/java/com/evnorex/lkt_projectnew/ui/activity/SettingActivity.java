/*
 * Runs the settings screen: a switch that stores the push-message preference and starts or stops
 * JPush, rows that open web pages, feedback, a share dialog and the app-market page, and a log-out
 * button behind a confirmation dialog. Every click arrives in onClick and is split by view id. The
 * share dialog reports a mode number to shareToPlatform, which builds content for one platform
 * through the Umeng social SDK and sends it with ShareUtil. onActivityResult passes results back
 * to that SDK's SSO handler so that platform sign-in can complete.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.app.ShareUtil;
import com.evnorex.lkt_projectnew.app.UrlManager;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.base.AppActivityManager;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.base.BaseApplication;
import com.evnorex.lkt_projectnew.utils.CallUtils;
import com.evnorex.lkt_projectnew.views.ShareDialog;
import com.evnorex.lkt_projectnew.views.SwitchView;
import com.evnorex.lkt_projectnew.views.TipsDialog2;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/***
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @Bind(R.id.sv_set_push)
    SwitchView svSetPush;


    /**
     * Created on the first log-out click and reused afterwards, so the confirmation listener is
     * built only once.
     */
    TipsDialog2 logoutDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setTitle("设置");

        // The switch starts from the cached preference; each toggle first saves the new value to
        // UserCache and then resumes or stops JPush with the application context.
        svSetPush.setState(UserCache.receiveMsg(this));
        svSetPush.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn() {
                toast("开启消息推送");
                UserCache.receiveMsg(SettingActivity.this, true);
                JPushInterface.resumePush(BaseApplication.getAppContext());
            }

            @Override
            public void toggleToOff() {
                toast("关闭消息推送");
                UserCache.receiveMsg(SettingActivity.this, false);
                JPushInterface.stopPush(BaseApplication.getAppContext());
            }
        });
    }

    @OnClick({R.id.layout_learn_me, R.id.layout_about_us, R.id.layout_help, R.id.layout_feedback, R.id.layout_share, R.id.layout_grade, R.id.btn_log_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_learn_me: {
                Bundle bundle = new Bundle();
                // Each web row passes the page address and a title string to WebViewActivity in a
                // Bundle, under the keys url and title.
                bundle.putString("url", "http://api.company.example/index.php/Lkt/V3/know");
                bundle.putString("title", getString(R.string.title_learn_me));
                startActivity(WebViewActivity.class, bundle);
            }
            break;
            case R.id.layout_about_us: {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://api.company.example/index.php/Lkt/V3/about.html");
                bundle.putString("title", getString(R.string.title_about_me));
                startActivity(WebViewActivity.class, bundle);
            }
            break;
            case R.id.layout_help:
                // Unlike the braced cases above, this bundle, like uri and intent below, is scoped
                // to the rest of the switch body, so a later case cannot declare another variable
                // with one of these names without braces.
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://api.company.example/index.php/Lkt/V3/help");
                bundle.putString("title", getString(R.string.title_help));
                startActivity(WebViewActivity.class, bundle);
                break;
            case R.id.layout_feedback:
                startActivity(FeedBackActivity.class);
                break;
            case R.id.layout_share:
                // Built lazily and kept in shareDialog; its callback hands the chosen mode to
                // shareToPlatform.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(this);
                    shareDialog.setShareClickCallBack(new ShareDialog.ShareClickCallBack() {
                        @Override
                        public void shareClickCallBack(int mode) {
                            shareToPlatform(mode);
                        }
                    });
                }
                shareDialog.show();
                break;
            case R.id.layout_grade:
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // startActivity throws when no app handles market links; the catch turns that into
                // a toast, and the slide animation runs only after a successful start.
                try {
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("手机中未安装应用市场");
                }
                break;
            case R.id.btn_log_out:
                if (logoutDialog == null) {
                    logoutDialog = new TipsDialog2(this, "确定退出账号吗？", new TipsDialog2.TipsClickListener() {
                        @Override
                        public void onSure() {
                            // Clears the login flag, closes the activities AppActivityManager
                            // tracks, opens LoginActivity, and then finishes this screen as well.
                            UserCache.loginStatus(SettingActivity.this, false);
                            toast("账户已退出");
                            AppActivityManager.getActivityManager().finishAllActivity();
                            startActivity(LoginActivity.class);
                            finish();
                        }
                    });
                }
                logoutDialog.show();
                break;
        }
    }


    /*****
     * 分享内容
     */
    private String shareTitle = "领客通，掌上卖房神器，快来下载吧！";
    /**
     * Title and body used by every platform in shareToPlatform; the SINA and text-message cases
     * append UrlManager.APP_BASE_URL to the body, while the others pass it as the target url.
     */
    private String shareContent = "我正在使用领客通客户端，随时随地轻松推荐，掌上卖房神器，快来注册赚佣金吧！";

    private ShareDialog shareDialog;

    /**
     * Maps the dialog's mode to a target: 0 WEIXIN_CIRCLE, 1 WEIXIN, 2 QQ, 3 SINA, 4 QZONE, and 5
     * a text message with an empty recipient; any other value does nothing.
     */
    public void shareToPlatform(int mode) {

        switch (mode) {
            case 0: {
                CircleShareContent circleMedia = new CircleShareContent();
                circleMedia.setTitle(shareTitle);
                circleMedia.setShareContent(shareContent);
                circleMedia.setTargetUrl(UrlManager.APP_BASE_URL);
                circleMedia.setShareImage(new UMImage(this, R.drawable.icon_share_app));
                // Each social case sets its content on the controller from initShareController
                // before directShare sends it to that SHARE_MEDIA, so the share uses the content
                // just set.
                ShareUtil.initShareController(this).setShareMedia(circleMedia);
                ShareUtil.directShare(this, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
            break;
            case 1: {
                WeiXinShareContent weixinContent = new WeiXinShareContent();
                weixinContent.setShareContent(shareContent);
                weixinContent.setTitle(shareTitle);
                weixinContent.setTargetUrl(UrlManager.APP_BASE_URL);
                weixinContent.setShareImage(new UMImage(this, R.drawable.icon_share_app));
                ShareUtil.initShareController(this).setShareMedia(weixinContent);
                ShareUtil.directShare(this, SHARE_MEDIA.WEIXIN);
            }
            break;
            case 2: {
                QQShareContent qqShareContent = new QQShareContent();
                qqShareContent.setShareContent(shareContent);
                qqShareContent.setTitle(shareTitle);
                qqShareContent.setTargetUrl(UrlManager.APP_BASE_URL);
                qqShareContent.setShareImage(new UMImage(this, R.drawable.icon_share_app));
                ShareUtil.initShareController(this).setShareMedia(qqShareContent);
                ShareUtil.directShare(this, SHARE_MEDIA.QQ);
            }
            break;
            case 3: {
                SinaShareContent sinaShareContent = new SinaShareContent();
                sinaShareContent.setShareContent(shareContent + UrlManager.APP_BASE_URL);
                sinaShareContent.setTitle(shareTitle);
                sinaShareContent.setTargetUrl(UrlManager.APP_BASE_URL);
                sinaShareContent.setShareImage(new UMImage(this, R.drawable.icon_share_app));
                ShareUtil.initShareController(this).setShareMedia(sinaShareContent);
                ShareUtil.directShare(this, SHARE_MEDIA.SINA);
            }
            break;
            case 4: {
                QZoneShareContent qzoneContent = new QZoneShareContent();
                qzoneContent.setShareContent(shareContent);
                qzoneContent.setTitle(shareTitle);
                qzoneContent.setTargetUrl(UrlManager.APP_BASE_URL);
                qzoneContent.setShareImage(new UMImage(this, R.drawable.icon_share_app));
                ShareUtil.initShareController(this).setShareMedia(qzoneContent);
                ShareUtil.directShare(this, SHARE_MEDIA.QZONE);
            }
            break;
            case 5:
                CallUtils.sendMessage(this, "", shareContent + UrlManager.APP_BASE_URL);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A platform's single sign-on screen returns its result here; getSsoHandler gives the
        // handler for requestCode, or null when the code belongs to none, and such results are
        // ignored.
        UMSsoHandler ssoHandler = ShareUtil.initShareController(this).getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
}
