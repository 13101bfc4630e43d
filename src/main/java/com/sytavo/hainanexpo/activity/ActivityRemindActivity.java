/*
 * Shows an activity-reminder screen: initView binds the top bar, the list and its refresh layout
 * and applies the immersive status bar. StatService start and end calls in onResume and onPause
 * record time on the page under one fixed name.
 */
package com.sytavo.hainanexpo.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.ActivityRemindPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 活动提醒
 */
public class ActivityRemindActivity extends BaseMvpActivity<ActivityRemindPresenter> {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView remindList;
    public TextView titleView;
    public ImageView backView;


    @Override
    public int getLayoutId() {
        return R.layout.act_activity_remind_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // backView is only assigned in initView, so this line needs initView to have run first.
        backView.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        backView = findViewById(R.id.top_back);
        // titleBar pads the back view by the status bar height so it is not drawn under the bar,
        // and statusBarDarkFont switches the status icons to dark.
        ImmersionBar.with(ActivityRemindActivity.this).titleBar(backView).statusBarDarkFont(true).init();
        titleView = findViewById(R.id.top_title);
        titleView.setText("活动提醒");
        refreshLayout = findViewById(R.id.smart_refsh);
        remindList = findViewById(R.id.remind_list);
        remindList.setLayoutManager(new LinearLayoutManager(this));
        // Puts the refresh layout straight into its finished, no-more-data load state, so its
        // load-more footer reports there is nothing further to load.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "活动提醒");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "活动提醒");
    }
}
