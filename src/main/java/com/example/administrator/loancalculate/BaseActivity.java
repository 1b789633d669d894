/*
 * Shared base for the calculator screens. It sets up a toolbar whose up arrow and navigation click
 * both lead to close(), and it routes the hardware back key to the same close(). Each start and
 * finish made through it is paired with a slide transition. Subclasses call setTitleText or
 * initToolbar after setContentView, because the toolbar is looked up by id in the current layout.
 * The static helpers take any Activity, so other screens can reuse the slide-in on start and the
 * slide-out on finish.
 */
package com.example.administrator.loancalculate;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.example.administrator.loancalculate.utils.Utils;

public class BaseActivity extends AppCompatActivity {

    Toolbar toolbar;

    public void appTitleBack(View view) {
        close();
    }

    public void close() {
        closeAnimal(BaseActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so that finishing goes through closeAnimal and plays the
        // slide-out, instead of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void setTitleText(int resId) {
        String title = getResources().getString(resId);
        initToolbar(title);
    }

    /**
     * Does nothing when the current layout has no view with the id toolbar, so calling it before
     * setContentView leaves the title unset.
     */
    public void initToolbar(String title) {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(title);
            toolbar.collapseActionView();
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
            setStatusBar(toolbar);
        }
    }

    /**
     * On KitKat and later the status bar is made translucent. The given view then gets top padding
     * equal to the status bar height, so its content sits below the bar. On older versions neither
     * step runs.
     */
    public void setStatusBar(View view) {
        Window window = getWindow();
        int statusHeight = Utils.getStatusBarHeight(getBaseContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            view.setPadding(0, statusHeight, 0, 0);
        }
    }

    public void toast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    public String getValueString(int resId) {
        return getResources().getString(resId);
    }

    public static void startActivity(Activity context, Intent intent) {
        context.startActivity(intent);
        startAnimal(context);
    }

    public static void startActivityForResult(Activity context, Intent intent, int requestCode) {
        context.startActivityForResult(intent, requestCode);
        startAnimal(context);
    }

    public static void startAnimal(Activity context) {
        context.overridePendingTransition(R.anim.calculate_slide_in_right, 0);
    }

    /**
     * The transition is overridden right after finish, so the leaving screen slides out to the
     * right while the screen beneath gets no enter animation.
     */
    public static void closeAnimal(Activity context) {
        context.finish();
        context.overridePendingTransition(0, R.anim.calculate_slide_out_right);
    }

}
