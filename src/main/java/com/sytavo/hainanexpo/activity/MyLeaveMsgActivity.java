/*
 * Shows the user's messages in a RecyclerView filled by LeaveMessageAdapter with the fixed set
 * from DataBean.getTestData2. initView binds the views and gives the list its LinearLayoutManager,
 * initListener wires back and the three tabs, and initData sets the adapter. The tabs only switch
 * which underline is visible; the list content is the same under every tab.
 */
package com.sytavo.hainanexpo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.presenter.MyLeaveMsgPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;

import app.adapter.LeaveMessageAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

/**
 * @Description: 我的留言
 */
public class MyLeaveMsgActivity extends BaseMvpActivity<MyLeaveMsgPresenter> {
    public ImageView topBackView;
    public TextView titleView;
    public LinearLayout tab1Layout;
    public LinearLayout tab2Layout;
    public LinearLayout tab3Layout;
    public View tabLine1;
    public View tabLine2;
    public View tabLine3;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView msgList;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_leave_msg_layout;
    }

    @Override
    public void initData() {
        // Needs msgList from initView; the adapter gets a fixed data set, so no presenter call
        // happens here.
        msgList.setAdapter(new LeaveMessageAdapter(DataBean.getTestData2()));
    }

    @Override
    public void initListener() {
        topBackView.setOnClickListener(view -> finish());
        tab1Layout.setOnClickListener(view -> showTab1(view));
        tab2Layout.setOnClickListener(view -> showTab2(view));
        tab3Layout.setOnClickListener(view -> showTab3(view));
    }

    /**
     * Exactly one underline stays visible, and the others use GONE, so they take no space.
     */
    private void showTab1(View view) {
        tabLine1.setVisibility(View.VISIBLE);
        tabLine2.setVisibility(View.GONE);
        tabLine3.setVisibility(View.GONE);
    }

    private void showTab2(View view) {
        tabLine1.setVisibility(View.GONE);
        tabLine2.setVisibility(View.VISIBLE);
        tabLine3.setVisibility(View.GONE);
    }

    private void showTab3(View view) {
        tabLine1.setVisibility(View.GONE);
        tabLine2.setVisibility(View.GONE);
        tabLine3.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        topBackView = (ImageView) findViewById(R.id.top_back);
        ImmersionBar.with(this).titleBar(topBackView).statusBarDarkFont(true).init();
        titleView = (TextView) findViewById(R.id.top_title);
        titleView.setText("我的留言");
        tab1Layout = (LinearLayout) findViewById(R.id.tab1);
        tab2Layout = (LinearLayout) findViewById(R.id.tab2);
        tab3Layout = (LinearLayout) findViewById(R.id.tab3);
        tabLine1 = findViewById(R.id.tab_line1);
        tabLine2 = findViewById(R.id.tab_line2);
        tabLine3 = findViewById(R.id.tab_line3);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refsh);
        msgList = (RecyclerView) findViewById(R.id.msg_list);

        // Without a layout manager, the RecyclerView would lay out no items.
        msgList.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.autoLoadMore();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

    }
}
