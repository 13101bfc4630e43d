/*
 * Settings screen that shows the user's phone number and routes to account actions: changing phone
 * or password, app info, permissions, personal-information pages, logout and account cancellation.
 * initData asks the presenter for user info, and bindUserInfo stores the mobile and cancelStatus
 * that later dialogs and intents carry. Until bindUserInfo runs, those fields hold "" and 0.
 * Logout passes through a confirmation dialog to the presenter. clearLoginInfo removes the stored
 * login entries and returns to the login screen.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.presenter.MySettingActivityP;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.ChangeMobileDialog;
import com.sytavo.hainanexpo.widget.dialog.LogoutTipDialog;

public class MySettingActivity extends BaseMvpActivity<MySettingActivityP> {

    public TextView phoneText;
    /**
     * Raw number from the last bindUserInfo call. It is displayed only after
     * RegexUtil.phoneNoHide, but other screens receive it unaltered.
     */
    public String mobile = "";
    /**
     * Forwarded to LogoutActivity as is; it stays 0 if user info never arrives.
     */
    public int cancelStatus = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_setting_layout;
    }

    @Override
    public void initData() {
        getP().getUserInfo();
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(view -> {
            finish();
        });

        findViewById(R.id.change_phone_layout).setOnClickListener(this::showChangeMobileDialog);

        findViewById(R.id.change_password_layout).setOnClickListener(this::openChangePassword);

        findViewById(R.id.about_app_layout).setOnClickListener(this::openAbout);

        findViewById(R.id.sys_permission_layout).setOnClickListener(this::openPermissionManager);

        findViewById(R.id.personal_info_layout).setOnClickListener(this::openPersonalInfoCollect);

        findViewById(R.id.personal_info_share_layout).setOnClickListener(this::openShareAnnouncement);

        findViewById(R.id.logout_btn).setOnClickListener(this::showLogoutDialog);

        findViewById(R.id.write_off).setOnClickListener(this::openWriteOff);
    }

    @Override
    public void initView() {
        // Hides the default title and shows the centred title in its place.
        findViewById(R.id.top_title).setVisibility(View.GONE);
        TextView title = findViewById(R.id.top_center_title);
        title.setVisibility(View.VISIBLE);
        title.setText("我的设置");

        phoneText = findViewById(R.id.user_phone);
    }

    private void openChangePassword(View view) {
        Intent intent = new Intent(MySettingActivity.this, ForgetPasswordActivity.class);
        // ForgetPasswordActivity is reused for this entry, told apart by the type extra 2.
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    private void openAbout(View view) {
        Intent intent = new Intent(MySettingActivity.this, AboutEXPOActivity.class);
        startActivity(intent);
    }

    private void openPermissionManager(View view) {
        Intent intent = new Intent(MySettingActivity.this, PermissionManagerActivity.class);
        startActivity(intent);
    }

    private void openWriteOff(View view) {
        Intent intent = new Intent(MySettingActivity.this, LogoutActivity.class);
        // Both values come from bindUserInfo, so opening this screen before that call sends 0 and
        // an empty mobile.
        intent.putExtra("cancelStatus", cancelStatus);
        intent.putExtra("mobile", mobile);
        startActivity(intent);
    }

    private void showChangeMobileDialog(View view) {
        ChangeMobileDialog dialog = new ChangeMobileDialog();
        Bundle bundle = new Bundle();
        // The dialog shows the number after RegexUtil.phoneNoHide, while openChangeMobile forwards
        // the raw number.
        bundle.putString("mobile", RegexUtil.phoneNoHide(mobile));
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "ChangeMobileDialog");
        // The callback is attached after show(). When it fires, it starts ChangeMobileActivity and
        // then dismisses this same dialog instance.
        dialog.setDialogCallback(() -> openChangeMobile(dialog));
    }

    private void openChangeMobile(ChangeMobileDialog dialog) {
        Intent intent = new Intent(MySettingActivity.this, ChangeMobileActivity.class);
        intent.putExtra("mobile", mobile);
        startActivity(intent);
        dialog.dismiss();
    }

    private void showLogoutDialog(View view) {
        LogoutTipDialog dialog = new LogoutTipDialog();
        // Confirming only hands off to the presenter; removing stored login data is done
        // separately in clearLoginInfo.
        dialog.setDialogCallback(() -> logOut());
        dialog.show(getSupportFragmentManager(), "LogoutTipDialog");
    }


    private void logOut() {
        getP().logOutBack();
    }

    private void openPersonalInfoCollect(View view) {
        Intent intent = new Intent(MySettingActivity.this, PersonalInfoCollectAct.class);
        startActivity(intent);
    }

    private void openShareAnnouncement(View view) {
        Intent intent = new Intent(MySettingActivity.this, AnnouncementDetailActivity.class);
        // The announcement is chosen by this fixed channelId, not by any user data.
        intent.putExtra("channelId", 40399);
        startActivity(intent);
    }

    public void clearLoginInfo() {

        // clearAll is called once for each of the five login-related keys before the screen
        // switch.
        SharePreferencesUtils.clearAll(getApplicationContext(), "sessionKey");
        SharePreferencesUtils.clearAll(getApplicationContext(), "password");
        SharePreferencesUtils.clearAll(getApplicationContext(), "avatar");
        SharePreferencesUtils.clearAll(getApplicationContext(), "isLogin");
        SharePreferencesUtils.clearAll(getApplicationContext(), "nickName");

        Intent intent = new Intent(MySettingActivity.this, LoginActivity.class);
        startActivity(intent);
        // Finishing removes settings from the back stack once LoginActivity has been started.
        finish();
    }

    public void bindUserInfo(MyUserInfoBean.DataDTO data) {
        // Expects non-null data. The stored mobile and cancelStatus are what later clicks on this
        // screen send.
        mobile = data.getMobile();
        phoneText.setText(RegexUtil.phoneNoHide(mobile));
        cancelStatus = data.getCancelStatus();
    }

    @Override
    public void onPause() {
        // Ends the "设置" page record that onResume starts, under the same label.
        super.onPause();
        // 设置
        StatService.onPageEnd(this, "设置");
    }

    @Override
    public void onResume() {
        super.onResume();
        // 设置
        StatService.onPageStart(this, "设置");
    }
}
