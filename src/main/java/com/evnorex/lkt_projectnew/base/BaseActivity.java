/*
 * Base for the app's pages: onCreate registers the page with AppActivityManager and reads the
 * cached user id, onDestroy closes any loading dialog and unregisters the page, and setTitle also
 * wires the layout's toolbar, which sits under a see-through status bar.
 */
package com.evnorex.lkt_projectnew.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.utils.ToastUtil;
import com.example.administrator.loancalculate.utils.Utils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Description:Activity基类
 * 每个页面创建时登记到AppActivityManager,销毁时移除,退出登录时可一次关闭全部页面。
 */
public class BaseActivity extends RxAppCompatActivity {
    /**
     * 当前登录用户的id,创建页面时从UserCache的"userId"读取
     */
    public String userId;
    protected Toolbar toolbar;
    /**
     * Created on the first showDialog and reused afterwards; stays null if no dialog was ever
     * shown.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityManager.getActivityManager().addActivity(this);
        // Read once per page, so a value cached later is not seen by pages already created; null
        // when nothing is cached.
        userId = UserCache.getProperty(this, "userId");
    }

    @Override
    protected void onDestroy() {
        // Closed before the activity goes away so its dialog window is not left on a destroyed
        // activity.
        dismissDialog();
        AppActivityManager.getActivityManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Must run after setContentView, since initToolbar looks up R.id.toolbar in the current
     * layout.
     */
    public void setTitle(String title) {
        super.setTitle(title);
        initToolbar(title);
    }

    /**
     * 布局中的R.id.toolbar作为ActionBar,显示标题,点击返回箭头关闭页面
     */
    public void initToolbar(String title) {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Layouts without that id keep only the plain window title set by super.
        if (toolbar != null) {
            toolbar.setTitle(title);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            setStatusBar(toolbar);
        }
    }

    /**
     * 沉浸式状态栏:KitKat起状态栏透明,view下移状态栏的高度
     */
    public void setStatusBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Measured from the base context; used both as the top padding and as the height
            // increase below.
            int statusHeight = Utils.getStatusBarHeight(getBaseContext());
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            view.setPadding(0, statusHeight, 0, 0);
            // A fixed height grows by the padding, so the toolbar's content keeps its own height.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // match_parent and wrap_content are negative constants, so only a fixed height grows;
            // for example 168 px with a 72 px status bar becomes 240 px, leaving 168 px for the
            // content.
            if (params != null && params.height > 0) {
                params.height += statusHeight;
            }
        }
    }

    public void toast(String text) {
        ToastUtil.show(this, text);
    }

    /**
     * 显示加载对话框,重复调用只显示同一个
     */
    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载对话框,没有显示时什么也不做
     */
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * The bundle's extras are copied into the intent; the target reads them from
     * getIntent().getExtras().
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The result comes back to this activity's onActivityResult with the given request code.
     */
    public void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }
}
