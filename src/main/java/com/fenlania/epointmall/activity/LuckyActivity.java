/*
 * Shows a remote web page in a full-screen WebView, addressed with the stored user id. onCreate
 * binds the views and makes the back icon close the screen, then initView sets up the page. It
 * configures WebSettings, keeps http and https navigation inside the same view and exposes a
 * script bridge named "android" that the page can use to close the screen. It loads the page last.
 */
package com.fenlania.epointmall.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.UtilBox;

public class LuckyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_back_web)
    ImageView ivBackWeb;
    /**
     * Built once when the activity object is constructed, before onCreate runs, by appending the
     * stored "userId" value to a fixed base address; a later change to the stored id is not seen
     * by this instance.
     */
    String luckUrl="https://admin.mall.example/hf/admin/lottery/?userId="+ SharedPreferenceUtil.getStringData("userId");
    @Override
    public int setBaseView() {
        return R.layout.activity_lucky;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The back icon is shown here and simply finishes the activity, so it leaves the screen
        // rather than stepping back through the WebView's page history.
        ivBackWeb.setVisibility(View.VISIBLE);
        ivBackWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }

    private void initView() {
        //辅助WebView加载网页类：可以处理各种通知、请求事件等
        webView.setWebChromeClient(new WebChromeClient() {
            //当加载的网页需要重新定义标题的时候回调函数
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);


            }
        });

        //对WebView常用设置
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //使能JavaScript
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER); //禁止越界回弹效果
        webSettings.setDefaultTextEncodingName("utf-8"); //设置编码
        webSettings.setUseWideViewPort(true); //使能广泛视角
        webSettings.setLoadWithOverviewMode(true); //使能全览模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //设置不启用缓存模式（最新网页模式）
        webSettings.setDomStorageEnabled(true);
        /**
         * 设置允许JS自动打开窗口
         * */
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setNeedInitialFocus(false);
        /**
         * 使能访问文件
         */
        webSettings.setAllowFileAccess(true);
        /**
         * 启用h5应用缓存
         */
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(false); //不允许file URL中的JS访问其他文件
        webSettings.setDatabaseEnabled(true); //打开数据库存储权限
        /**
         * 设置最大的缓存空间
         */
        webSettings.setAppCacheMaxSize(1024 * 1024 * 5);
        webSettings.setGeolocationEnabled(true); //启用定位
        webSettings.setDisplayZoomControls(false); //不显示缩放控件

        /**
         * 设置JS交互接口
         * */
        webView.addJavascriptInterface(new JavaScriptinterface(), "android");

        /**
         * 设置接管网页加载事件
         * */
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String scheme = Uri.parse(url).getScheme();
                // A scheme other than http or https, including a null scheme from a relative or
                // malformed URL (equalsIgnoreCase(null) is false), returns false so the WebView
                // handles it itself; e.g. "tel:123" parses to scheme "tel" and exits here, while
                // an https link is reloaded in this same view and claimed with true.
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    return false;
                }

                //使用WebView加载显示url
                view.loadUrl(url);
                //返回true
                return  true;

            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            /**
             * 监听加载进度
             * */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }


            /**
             * 拦截文件选择，不做处理
             * */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> fileChooserCallback,FileChooserParams fileChooserParams) {
                return true;
            }
        });
        // Loading comes last so that the very first request already runs with the settings,
        // clients and script bridge configured above.
        webView.loadUrl(luckUrl);
    }

    /**
     * Registered under the name "android", so page script calls window.android.callAndroid(text)
     * to log the text and close this screen; an instance is created fresh for the registration and
     * holds no state.
     */
    public class JavaScriptinterface{
        /**定义JS需要调用的方法
         * 被JS调用的方法必须加入@JavascriptInterface注解
         */
        @JavascriptInterface
        public void callAndroid(String str){
            UtilBox.Log("js"+str);
            finish();
        }
    }
}
