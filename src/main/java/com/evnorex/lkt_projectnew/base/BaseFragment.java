/*
 * Gives fragments the same helpers as BaseActivity; status bar and dialog calls cast the host
 * activity to BaseActivity, so the fragment must sit in one.
 */
package com.evnorex.lkt_projectnew.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnorex.lkt_projectnew.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Description:Fragment基类
 * 状态栏和加载对话框交给所在的BaseActivity;页面跳转由Fragment自己发起,结果回到Fragment的onActivityResult。
 */
public class BaseFragment extends RxFragment {

    /**
     * Throws ClassCastException if the host is not a BaseActivity, and fails when the fragment is
     * detached, since getActivity is then null.
     */
    public void setStatusBar(View view) {
        ((BaseActivity) getActivity()).setStatusBar(view);
    }

    public void toast(String text) {
        ToastUtil.show(getActivity(), text);
    }

    public void showDialog() {
        ((BaseActivity) getActivity()).showDialog();
    }

    public void dismissDialog() {
        ((BaseActivity) getActivity()).dismissDialog();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Calls Fragment's own startActivityForResult rather than the activity's, which is what routes
     * the result back here.
     */
    public void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }
}
