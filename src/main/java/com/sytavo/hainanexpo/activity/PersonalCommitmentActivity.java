/*
 * Shows a personal health commitment text in a WebView and makes the user wait through a
 * five-second countdown before the agree and back buttons work. initView finds the views and
 * builds the timer. initData shows progress and asks the presenter for item "38393". showDetail
 * then renders the fetched text, starts the timer and sizes the WebView to its content, so it
 * relies on initView having created readTimer first. Agreeing sets the "isFirstFillHealth"
 * preference to false, opens HealthInfoCollectActivity and closes this screen.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;
import com.sytavo.hainanexpo.presenter.PersonalCommitmentPresenter;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

public class PersonalCommitmentActivity extends BaseMvpActivity<PersonalCommitmentPresenter> {

    public ImageView backButton;
    public WebView contentWebView;
    public TextView centerTitle;
    public TextView agreeBtn;
    /**
     * Built in initView, started only by showDetail and cancelled in onDestroy.
     */
    public CountDownTimer readTimer;

    @Override
    public int getLayoutId() {
        return R.layout.act_personal_commitment_layout;
    }

    @Override
    public void initData() {
        showProgress(true);
        getP().getDataList("38393");
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(v -> {
            finish();
        });

        agreeBtn.setOnClickListener(v -> {
            // The flag is written as false before the next screen starts; this activity is then
            // finished, so going back from the next screen does not return here.
            SharePreferencesUtils.setParam(getApplicationContext(), "isFirstFillHealth", false);
            startActivity(new Intent(this, HealthInfoCollectActivity.class));
            finish();
        });
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.top_back);
        findViewById(R.id.top_title).setVisibility(View.GONE);
        centerTitle = (TextView) findViewById(R.id.top_center_title);
        centerTitle.setVisibility(View.VISIBLE);
        centerTitle.setText("个人健康承诺书");

        contentWebView = findViewById(R.id.detail_content);
        WebSettings webSettings = contentWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false); //不支持缩放
        webSettings.setBuiltInZoomControls(false); //不启用内置缩放机制
        webSettings.setDisplayZoomControls(false); //隐藏缩放按钮
        webSettings.setSavePassword(false);

        agreeBtn = (TextView) findViewById(R.id.agree_btn);
        TextView txtTxt = (TextView) findViewById(R.id.personal_commitment_txt);

        // Runs for five seconds with one-second ticks. Each tick locks the back and agree buttons
        // and shows the remaining whole seconds: with 3999 ms left, 3999 / 1000 = 3 and the text
        // reads "阅读3s".
        readTimer = new CountDownTimer(5000, 1000) {

            public void onTick(long millisUntilFinished) {
                // The last tick can arrive with under a second left, so the buttons are unlocked
                // there instead of showing "阅读0s".
                if (millisUntilFinished < 1000) {
                    backButton.setClickable(true);
                    agreeBtn.setClickable(true);
                    agreeBtn.setBackgroundResource(R.drawable.shape_383de2_ra19);
                    agreeBtn.setText("我已阅读并同意");
                } else {
                    backButton.setClickable(false);
                    agreeBtn.setClickable(false);
                    agreeBtn.setText("阅读" + millisUntilFinished / 1000 + "s");
                }
            }

            public void onFinish() {
                // Repeats the unlock in case no tick fell below one second before the timer ended.
                backButton.setClickable(true);
                agreeBtn.setClickable(true);
                agreeBtn.setBackgroundResource(R.drawable.shape_383de2_ra19);
                agreeBtn.setText("我已阅读并同意");
            }

        };
    }

    public void showDetail(TourAroundDetailBean.DataDTO bean) {
        // The text is wrapped by RegexUtil.setHtml and loaded as inline UTF-8 HTML. The reading
        // countdown starts at the same moment, not when the page finishes rendering.
        contentWebView.loadDataWithBaseURL(null, RegexUtil.setHtml(bean.getTxt()), "text/html", "utf-8", null);
        readTimer.start();
        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After the page finishes loading, waits 1000 ms and then posts the sizing work to
                // the WebView's own queue.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //webview 可能已在 onDestroy 中被置空
                        if (contentWebView != null) {
                            contentWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // measure(0, 0) passes UNSPECIFIED specs, so the measured
                                    // height is the full content height. Writing that height into
                                    // the layout params makes the WebView tall enough to show all
                                    // of the text.
                                    contentWebView.measure(0, 0);
                                    int height = contentWebView.getMeasuredHeight();
                                    ViewGroup.LayoutParams layoutParams = contentWebView.getLayoutParams();
                                    layoutParams.height = height;
                                    contentWebView.setLayoutParams(layoutParams);
                                }
                            });
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (contentWebView != null) {
            // Loading an empty page and clearing history come before destroy. Nulling the field
            // makes the delayed sizing callback skip its work.
            contentWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            contentWebView.clearHistory();
            contentWebView.destroy();
            contentWebView = null;
        }
        super.onDestroy();
        readTimer.cancel();
    }
}
