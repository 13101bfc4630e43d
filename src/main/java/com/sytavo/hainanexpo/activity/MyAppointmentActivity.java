/*
 * Shows the appointments list using the layout it shares with collections, with AppointmentAdapter
 * filled from DataBean.getTestData(). initView sets up the status bar, title and list, initData
 * attaches the adapter, and the back button finishes the activity.
 */
package com.sytavo.hainanexpo.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AppointmentAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.presenter.MyAppointmentPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;

public class MyAppointmentActivity extends BaseMvpActivity<MyAppointmentPresenter> {

    public ImageView backButton;
    public TextView titleText;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_collection_layout;
    }

    @Override
    public void initData() {
        // The adapter is attached here, after initView has given the list its layout manager.
        recyclerView.setAdapter(new AppointmentAdapter(DataBean.getTestData()));
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.top_back);
        // titleBar offsets the back button below the status bar, and dark status-bar icons stay
        // readable on a light header.
        ImmersionBar.with(this).titleBar(backButton).statusBarDarkFont(true).init();
        titleText = findViewById(R.id.top_title);
        titleText.setText("我的预约");
        refreshLayout = findViewById(R.id.smart_refsh);
        recyclerView = findViewById(R.id.colloction_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The load-more footer is put in its no-more-data state at once, so scrolling to the end
        // never asks for another page.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
