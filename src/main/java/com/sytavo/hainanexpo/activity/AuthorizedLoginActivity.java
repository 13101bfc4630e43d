/*
 * Login-choice screen: the back button closes it, go_apply opens MainActivity, and the tourist
 * button is wired to a static handler.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.view.View;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.AuthorizedLoginPresenter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

public class AuthorizedLoginActivity extends BaseMvpActivity<AuthorizedLoginPresenter> {
    /**
     * Starts MainActivity without finishing this screen, so pressing back returns here.
     */
    private void navigateToMain(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    public static void onTouristClick(View view) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_authorized_login_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.login_back).setOnClickListener(view -> {
            finish();
        });
        findViewById(R.id.go_apply).setOnClickListener(this::navigateToMain);
        findViewById(R.id.tourist).setOnClickListener(AuthorizedLoginActivity::onTouristClick);
    }

    @Override
    public void initView() {

    }
}
