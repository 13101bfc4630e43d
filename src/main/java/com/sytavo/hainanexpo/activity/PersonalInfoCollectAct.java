/*
 * Lists the kinds of personal data the app collects, one row per kind. Each row opens
 * PersonalInfoCollectDetailAct with a "type" label and the user's current "content" value.
 * initData asks the presenter for the user info, which arrives through setUserInfo; until then,
 * every row click returns without doing anything. The six click handlers differ only in the label
 * and the getter they read.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.presenter.PersonalInfoCollectActP;

public class PersonalInfoCollectAct extends BaseMvpActivity<PersonalInfoCollectActP> {

    /**
     * Stays null until setUserInfo receives a non-null value; every click handler checks it first.
     */
    public MyUserInfoBean.DataDTO userInfo;

    public void setUserInfo(MyUserInfoBean.DataDTO userInfo) {
        // A null result is ignored, so an earlier non-null value is kept rather than cleared.
        if (userInfo != null) {
            this.userInfo = userInfo;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_personal_info_collect_layout;
    }

    @Override
    public void initData() {
        getP().getUserInfo();
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(v -> {
            finish();
        });
        // The detail screen chooses its layout by comparing the "type" label with fixed strings,
        // so the labels passed by these handlers must match those strings exactly.
        findViewById(R.id.avatar_layout).setOnClickListener(this::onAvatarClick);
        findViewById(R.id.name_layout).setOnClickListener(this::onNameClick);
        findViewById(R.id.mobile_layout).setOnClickListener(this::onMobileClick);
        findViewById(R.id.sex_layout).setOnClickListener(this::onSexClick);
        findViewById(R.id.birthday_layout).setOnClickListener(this::onBirthdayClick);
        findViewById(R.id.info_type_layout).setOnClickListener(this::onInfoTypeClick);

    }

    @Override
    public void initView() {
        findViewById(R.id.top_title).setVisibility(View.GONE);
        TextView txtTitle = (TextView) findViewById(R.id.top_center_title);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("个人信息收集清单");
    }

    private void onAvatarClick(View view) {
        if (userInfo == null) return;
        Intent intent = new Intent(this, PersonalInfoCollectDetailAct.class);
        intent.putExtra("type", "头像");
        // For the avatar, the content is a picture address, which the detail screen loads as an
        // image instead of showing as text.
        intent.putExtra("content", userInfo.getTitlePic());
        startActivity(intent);
    }

    private void onNameClick(View view) {
        if (userInfo == null) return;
        Intent intent = new Intent(this, PersonalInfoCollectDetailAct.class);
        intent.putExtra("type", "名字");
        intent.putExtra("content", userInfo.getNickName());
        startActivity(intent);
    }

    private void onMobileClick(View view) {
        if (userInfo == null) return;
        Intent intent = new Intent(this, PersonalInfoCollectDetailAct.class);
        // The detail screen masks this number before display.
        intent.putExtra("type", "手机号");
        intent.putExtra("content", userInfo.getMobile());
        startActivity(intent);
    }

    private void onSexClick(View view) {
        if (userInfo == null) return;
        Intent intent = new Intent(this, PersonalInfoCollectDetailAct.class);
        intent.putExtra("type", "性别");
        // The sex value is turned into text, for example 1 becomes "1", because the detail screen
        // compares it with string literals.
        intent.putExtra("content", String.valueOf(userInfo.getSex()));
        startActivity(intent);
    }

    private void onBirthdayClick(View view) {
        if (userInfo == null) return;
        Intent intent = new Intent(this, PersonalInfoCollectDetailAct.class);
        intent.putExtra("type", "生日");
        intent.putExtra("content", userInfo.getBirthDate());
        startActivity(intent);
    }

    private void onInfoTypeClick(View view) {
        if (userInfo == null) return;
        Intent intent = new Intent(this, PersonalInfoCollectDetailAct.class);
        intent.putExtra("type", "身份");
        // Identity codes are passed unchanged; the detail screen maps "1" to "4" to role names.
        intent.putExtra("content", userInfo.getTypes());
        startActivity(intent);
    }
}
