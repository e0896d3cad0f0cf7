/*
 * Loads the URL from the content extra into a WebView with JavaScript enabled, and uses the title
 * extra as the screen title.
 */
package com.fenlania.epointmall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;

/**
 * 网页：extra content 为链接，title 为标题
 */
public class WebActivity extends BaseActivity {

    WebView webView;

    @Override
    public int setBaseView() {
        return R.layout.activity_web;
    }

    @Override
    public String setTitleText() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //标题为空时也保留返回键
        if (TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            showTitle();
        }
        // Set before loadUrl so that scripts on the first page can run.
        webView.getSettings().setJavaScriptEnabled(true);
        //链接在本页内打开
        webView.setWebViewClient(new WebViewClient());
        // Here the content extra is a URL, whereas H5Activity treats the same extra as HTML text.
        webView.loadUrl(getIntent().getStringExtra("content"));
    }
}
