/*
 * Displays the page given by the htmlUrl intent extra in the com.tencent.smtt WebView, under a
 * top-bar title chosen by the showType extra. initView configures the WebView and registers a
 * JavaScript bridge, and initData loads the page and attaches the clients that handle load errors
 * and drive the progress bar. onDestroy removes the bridge and clears the WebView cache. The title
 * text doubles as the analytics page name reported in onResume and onPause, and the back key steps
 * back through page history before it closes the screen.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.WebViewActivityPresenter;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

public class WebViewActivity extends BaseMvpActivity<WebViewActivityPresenter> {


    private String htmlUrl;
    private WebView webview;
    private ProgressBar progressBar;
    /**
     * Selects the title: 0 to 7 each map to a fixed text, and any other value leaves the layout's
     * text in place.
     */
    private int showType;
    private TextView topTitle;
    /**
     * Limits the reload triggered by a load error to one per activity instance.
     */
    private boolean errorReloaded;


    @Override
    public void initView() {
        htmlUrl = getIntent().getStringExtra("htmlUrl");
        // A missing extra defaults to 0, which gives the 酒店分布 title.
        showType = getIntent().getIntExtra("showType", 0);
        findViewById(R.id.top_title).setVisibility(View.GONE);
        topTitle = findViewById(R.id.top_center_title);
        topTitle.setVisibility(View.VISIBLE);
        progressBar = findViewById(R.id.progressBar); // 获取ProgressBar的引用

        if (showType == 0)
            topTitle.setText("酒店分布");
        else if (showType == 1)
            topTitle.setText("椰风惠生活");
        else if (showType == 2)
            topTitle.setText("证件复用");
        else if (showType == 3)
            topTitle.setText("交通指引");
        else if (showType == 4)
            topTitle.setText("开具发票");
        else if (showType == 5)
            topTitle.setText("发票详情");
        else if (showType == 6)
            topTitle.setText("数字人民币试点活动");
        else if (showType == 7)
            topTitle.setText("客服");

        webview = findViewById(R.id.webview);
        WebSettings webSettings = webview.getSettings();
        // JavaScript must be on for pages to call the bridge registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // File access, and access from file URLs, is turned off for the page.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSavePassword(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Pages are fetched from the network, not served from cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置 JS Bridge
        webview.addJavascriptInterface(new JavascriptBridge(this), "Android");
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_webview_layout;
    }

    @Override
    public void initData() {
        // For showType 6 nothing is loaded, and neither client is attached, so the page stays
        // empty.
        if (showType != 6)
            loadWebUrl();
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(v -> finish());


    }

    private void loadWebUrl() {
        webview.loadUrl(htmlUrl);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // The failed page is replaced by a blank one; only the first error also triggers a
                // reload, and later errors just blank the view.
                webView.loadUrl("about:blank");
                if (!errorReloaded) {
                    errorReloaded = true;
                    webView.reload();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // the thread is created but never started
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(htmlUrl);
                    }
                });
                // Returning false lets the WebView load the requested URL itself.
                return false;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // The bar shows progress below 100 and is hidden once the page reports 100.
                if (newProgress < 100) {
                    progressBar.setProgress(newProgress); // 设置ProgressBar的进度
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    // 完成加载,隐藏加载进度条
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Exposed to page scripts under the name "Android", so a page calls
     * Android.showToast(message); it holds the activity as its context.
     */
    public static class JavascriptBridge {
        public Context context;

        public JavascriptBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void showToast(String message) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // The bridge is removed before the WebView is destroyed, and every close also clears all
        // WebView cache.
        webview.removeJavascriptInterface("Android"); // 销毁时，移除 JavascriptBridge
        QbSdk.clearAllWebViewCache(this, true);
        webview.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while history exists, and only closes the activity once
        // history is empty.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title text is the page name, and onPause reads the same text, so the start and end
        // reports match.
        String pageName = topTitle.getText().toString();
        StatService.onPageStart(this, pageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        String pageName = topTitle.getText().toString();
        StatService.onPageEnd(this, pageName);
    }
}
