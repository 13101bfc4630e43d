/*
 * Screen titled "系统权限设置" that sends the user to this app's page in the system settings, where
 * permissions can be changed. It has only a back button and the jump action.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.App;
import com.sytavo.hainanexpo.presenter.PermissionManagerActivityP;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

public class PermissionManagerActivity extends BaseMvpActivity<PermissionManagerActivityP> {

    @Override
    public int getLayoutId() {
        return R.layout.act_permission_manager_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        findViewById(R.id.top_title).setVisibility(View.GONE);
        TextView topCenterTitle = findViewById(R.id.top_center_title);
        topCenterTitle.setVisibility(View.VISIBLE);
        topCenterTitle.setText("系统权限设置");
    }

    /**
     * Builds a "package:<name>" URI from the app instance's package name, so the settings app
     * opens this app's details page; the View parameter lets the method serve as a click handler.
     */
    public void jumpPermissionPage(View view) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", App.getInstance().getPackageName(), null));
        startActivity(intent);
    }
}
