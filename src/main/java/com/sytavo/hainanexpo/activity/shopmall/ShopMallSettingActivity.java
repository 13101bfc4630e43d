/*
 * Account settings screen for the mall: it shows the user's avatar, nickname and name, and sends
 * each row to another activity. The first values come from intent extras in initView. Each
 * onResume asks the presenter for user info, and showMemberInfo then redraws the header from a
 * ShopMenberBean. Logout clears the stored login state and returns to LoginActivity.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.LoginActivity;
import com.sytavo.hainanexpo.activity.LogoutActivity;
import com.sytavo.hainanexpo.activity.MyInfomationActivity;
import com.sytavo.hainanexpo.bean.ShopMenberBean;
import com.sytavo.hainanexpo.presenter.ShopMallSettingActivityP;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import com.gyf.immersionbar.ImmersionBar;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

/**
 * mall
 *
 */
public class ShopMallSettingActivity extends BaseMvpActivity<ShopMallSettingActivityP> {
    public TextView backButton;
    public TextView titleView;
    public TextView userUnameView;
    public TextView userNameView;
    public ImageView userIconView;
    public TextView addrManagerView;
    public TextView askManagerView;
    public RelativeLayout userInfoLayout;
    public TextView evaluationManagerView;
    public TextView discountView;
    public TextView createTicketView;
    public TextView cancelAccountButton;
    public TextView logoutButton;

    /**
     * The defaults are empty, but getStringExtra returns null for a missing extra, so these can be
     * null after initView.
     */
    public String mobile = "";
    public String nickName = "";
    public String titlePic = "";
    public String uname = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_mall_setting_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // The extra keys are case-sensitive and must match the keys the calling screen puts in.
        mobile = getIntent().getStringExtra("Mobile");
        nickName = getIntent().getStringExtra("NickName");//用户昵称
        titlePic = getIntent().getStringExtra("TitlePic");
        uname = getIntent().getStringExtra("Uname");//用户姓名

        backButton = findViewById(R.id.mall_top_back);
        titleView = findViewById(R.id.top_title);
        titleView.setText("账户设置");
        userNameView = findViewById(R.id.user_name);
        userIconView = findViewById(R.id.user_icon);
        userUnameView = findViewById(R.id.user_name1);
        addrManagerView = findViewById(R.id.addr_manager);
        askManagerView = findViewById(R.id.ask_manager);
        userInfoLayout = findViewById(R.id.user_info_layout);
        evaluationManagerView = findViewById(R.id.evaluation_manager);
        // R.mipmap.icon_default is passed as the fallback image for the avatar.
        GlideUtils.loadCirleImg(titlePic, userIconView, R.mipmap.icon_default);
        userNameView.setText(nickName);
        // The same view is set again to uname at the end of initView, so that later value is the
        // one that stays shown.
        userUnameView.setText(RegexUtil.phoneNoHide(mobile));
        discountView = findViewById(R.id.discount);
        createTicketView = findViewById(R.id.create_ticket);
        RelativeLayout editPassword = findViewById(R.id.edit_password_btn_layout);
        cancelAccountButton = findViewById(R.id.zhuxiao_btn);
        logoutButton = findViewById(R.id.logout_btn);
        TextView integralTextView = findViewById(R.id.my_integral);
        GlideUtils.loadCirleImg(titlePic, userIconView, R.mipmap.icon_default);
        userNameView.setText(nickName);
        userUnameView.setText(uname);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(view -> finish()); // 返回
        userInfoLayout.setOnClickListener(this::openMyInfo);    // 个人信息编辑
        addrManagerView.setOnClickListener(this::openAddressManager);   // 地址管理
        evaluationManagerView.setOnClickListener(this::openEvaluationManager);  // 评价管理
        askManagerView.setOnClickListener(this::openAskManager);
        discountView.setOnClickListener(this::openCoupon);  // 优惠券
        createTicketView.setOnClickListener(this::openCreateTicket);
        cancelAccountButton.setOnClickListener(this::openLogout);
        logoutButton.setOnClickListener(this::logout);
        findViewById(R.id.help_btn).setOnClickListener(this::openHelpCenter);
    }

    @Override
    public void initData() {
    }

    private void logout(View view) {
        // Clears the stored phone, login flag and access token before opening the login screen;
        // finish removes this screen from the back stack.
        SharePreferencesUtils.setParam(getApplicationContext(), "mobilePhone", "");
        SharePreferencesUtils.setParam(getApplicationContext(), "isLogin", false);
        SharePreferencesUtils.setParam(getApplicationContext(), "access_token", "");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void openHelpCenter(View view) {
        startActivity(new Intent(this, HelpCenterActivity.class));
    }

    private void openMyInfo(View view) {
        // 进入我的资料页面
        startActivity(new Intent(this, MyInfomationActivity.class));
    }

    private void openAddressManager(View view) {
        startActivity(new Intent(this, MyAddressActivity.class));
    }

    private void openEvaluationManager(View view) {
        startActivity(new Intent(this, EvaluationManagerActivity.class));
    }

    private void openAskManager(View view) {
        startActivity(new Intent(this, AskManagerActivity.class));
    }

    private void openCoupon(View view) {
        startActivity(new Intent(this, CouponActivity.class));
    }

    private void openCreateTicket(View view) {
        startActivity(new Intent(this, CreateTicketActivity.class));
    }

    private void openLogout(View view) {
        startActivity(new Intent(this, LogoutActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show and on every return, such as coming back from
        // MyInfomationActivity, so the header is refreshed each time the screen becomes visible.
        getP().getUserInfo();
    }

    public void showMemberInfo(ShopMenberBean memberInfo) {
        // Replaces the header built from the extras with the avatar from face, the nickname and
        // the uname; memberInfo must not be null.
        GlideUtils.loadCirleImg(memberInfo.getFace(), userIconView, R.mipmap.icon_default);
        userNameView.setText(memberInfo.getNickname());
        userUnameView.setText(memberInfo.getUname());
    }
}
