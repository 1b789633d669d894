/*
 * Shows one web page in a full-screen WebView: the "url" extra from the starting Intent is loaded,
 * and the "title" extra, or an empty title when it is absent, becomes the screen title.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.base.BaseActivity;

/**
 * 网页: 打开"url",有"title"时作为标题
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Bundle extras = getIntent().getExtras();
        setTitle(extras.getString("title", ""));
        WebView webView = (WebView) findViewById(R.id.web_view);
        // 链接在本页面中打开
        webView.setWebViewClient(new WebViewClient());
        // Loaded only after the client is set, so the first page and every link it follows stay
        // inside this WebView.
        webView.loadUrl(extras.getString("url"));
    }
}
