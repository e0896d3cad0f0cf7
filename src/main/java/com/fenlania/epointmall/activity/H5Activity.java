/*
 * Displays an HTML string from the content extra inside a WebView, titled from the title extra;
 * UtilBox.showInfo does the rendering.
 */
package com.fenlania.epointmall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.UtilBox;

/**
 * 富文本页：extra content 为 HTML 文本，title 为标题
 */
public class H5Activity extends BaseActivity {

    WebView webView;

    @Override
    public int setBaseView() {
        return R.layout.activity_h5;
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
        // The extra is handed over as markup to render, not loaded as a URL.
        UtilBox.showInfo(webView, getIntent().getStringExtra("content"));
    }
}
