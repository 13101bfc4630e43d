/*
 * Shows the about screen: initView titles the shared top bar and prints the installed app version,
 * and initListener wires the back button plus two rows that each open AnnouncementDetailActivity
 * with a fixed channel id. onResume and onPause bracket each visit as one named StatService page.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.AboutEXPOActivityP;

/**
 * 关于EXPO
 */
public class AboutEXPOActivity extends BaseMvpActivity<AboutEXPOActivityP> {

    @Override
    public int getLayoutId() {
        return R.layout.act_about_expo_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(v -> finish());
        // Both rows open the same detail screen and differ only in the "channelId" extra; that
        // activity picks its toolbar title and which header parts to hide from this value.
        findViewById(R.id.yonghuxieyi_layout).setOnClickListener(this::openUserAgreement);
        findViewById(R.id.yinsi_layout).setOnClickListener(this::openPrivacyPolicy);
    }

    @Override
    public void initView() {
        TextView textView = findViewById(R.id.top_center_title);
        textView.setVisibility(View.VISIBLE);
        textView.setText("关于");
        TextView versionTV = findViewById(R.id.versionTV);
        // The version name is read at runtime through AppUtils, so it always matches the installed
        // build.
        versionTV.setText(com.blankj.utilcode.util.AppUtils.getAppVersionName());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "关于");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "关于");
    }

    private void openUserAgreement(View v) {
        Intent i = new Intent(this, AnnouncementDetailActivity.class);
        i.putExtra("channelId", 39205);
        startActivity(i);
    }

    private void openPrivacyPolicy(View v) {
        Intent i = new Intent(this, AnnouncementDetailActivity.class);
        i.putExtra("channelId", 38042);
        startActivity(i);
    }
}
