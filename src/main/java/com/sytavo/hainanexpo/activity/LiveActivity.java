/*
 * Shows a live-coverage menu in which each of four entries answers a tap with the same centered
 * toast instead of opening anything. initView replaces the standard title bar with a centered
 * title text, initListener wires the back button and the four entries, and initData does nothing.
 */
package com.sytavo.hainanexpo.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.LiveActivityPresenter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

public class LiveActivity extends BaseMvpActivity<LiveActivityPresenter> {

    /**
     * Held as a field after initView makes it visible and sets its text; nothing else in the class
     * reads it.
     */
    public TextView centerTitle;

    @Override
    public int getLayoutId() {
        return R.layout.act_live_layout;
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(view -> finish());
        findViewById(R.id.cctv_live).setOnClickListener(this::onCctvLiveClicked);
        findViewById(R.id.first_show).setOnClickListener(this::onFirstShowClicked);
        findViewById(R.id.fashion_show).setOnClickListener(this::onFashionShowClicked);
        findViewById(R.id.booth_activities).setOnClickListener(this::onBoothActivitiesClicked);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        View titleLayout = findViewById(R.id.top_title);
        // The regular title layout is hidden so that only the centered title shows.
        titleLayout.setVisibility(View.GONE);
        centerTitle = (TextView) findViewById(R.id.top_center_title);
        centerTitle.setVisibility(View.VISIBLE);
        centerTitle.setText("\u73b0\u573a\u76f4\u51fb");
    }

    // Shows a centered toast with white text on a black background
    public final void showCenterToast(String msg) {
        // Null or empty messages return early, so a blank toast is never shown.
        if (msg == null || msg.length() == 0) {
            return;
        }
        // The colors are resolved from resources on every call. ToastUtils' builder places the
        // toast at the screen center with zero offset.
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setBgColor(getResources().getColor(R.color.black)).setTextColor(getResources().getColor(R.color.white)).show(msg);
    }

    /**
     * All four handlers pass the same literal, so changing the message means editing each one.
     */
    private void onCctvLiveClicked(View view) {
        showCenterToast("\u6682\u672a\u5f00\u653e\uff0c\u656c\u8bf7\u671f\u5f85");
    }

    private void onFirstShowClicked(View view) {
        showCenterToast("\u6682\u672a\u5f00\u653e\uff0c\u656c\u8bf7\u671f\u5f85");
    }

    private void onFashionShowClicked(View view) {
        showCenterToast("\u6682\u672a\u5f00\u653e\uff0c\u656c\u8bf7\u671f\u5f85");
    }

    private void onBoothActivitiesClicked(View view) {
        showCenterToast("\u6682\u672a\u5f00\u653e\uff0c\u656c\u8bf7\u671f\u5f85");
    }
}
