/*
 * Shows the member's consume and level point totals, plus a paged, pull-to-refresh history of
 * point entries. initData asks the presenter for the current totals and starts the first page
 * through autoRefresh; results come back through showPointInfo and showPointsList. The listeners
 * set pageNum before each request, and showPointsList reads it to decide whether to replace the
 * list or append to it.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.bean.MemberPointsBean;
import com.sytavo.hainanexpo.presenter.MyIntegralActivityP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.MemberPointsAdapter;

import com.gyf.immersionbar.ImmersionBar;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * @Package : com.sytavo.hainanexpo.activity.shopmall
 * @Describe :  我的积分
 */
public class MyIntegralActivity extends BaseMvpActivity<MyIntegralActivityP> {
    public TextView backButton;
    public TextView titleView;
    public TextView consumePointText;//消费积分
    public TextView levelPointText;//等级积分

    public RecyclerView pointsRecycler;
    public SmartRefreshLayout refreshLayout;
    public MemberPointsAdapter pointsAdapter;

    public int pageNum = 1;
    /**
     * Created in initData if still null and shared with the adapter.
     */
    public List<MemberPointsBean.DataDTO> pointsList;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_integral_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        backButton = findViewById(R.id.mall_top_back);
        titleView = findViewById(R.id.top_title);
        titleView.setText("我的积分");
        consumePointText = findViewById(R.id.consume_integral);
        levelPointText = findViewById(R.id.level_integral);
        refreshLayout = findViewById(R.id.smart_refsh);
        pointsRecycler = findViewById(R.id.integral_list);
        pointsRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(view -> finish());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes showPointsList replace the list.
                pageNum = 1;
                getP().getMemberPointsList(pageNum);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so the result is appended.
                pageNum++;
                getP().getMemberPointsList(pageNum);
            }
        });
    }

    @Override
    public void initData() {
        if (pointsList == null) {
            pointsList = new ArrayList<>();
        }
        pointsAdapter = new MemberPointsAdapter(pointsList);
        pointsRecycler.setAdapter(pointsAdapter);
        getP().getCurrentPoint();
        // Fires the refresh listener instead of calling the presenter directly, so the first page
        // loads with pageNum reset to 1 and the refresh indicator showing.
        refreshLayout.autoRefresh();
    }

    /**
     * A null result shows both totals as 0.
     */
    public void showPointInfo(DataBean dataBean) {
        if (dataBean != null) {
            consumePointText.setText(String.valueOf(dataBean.consum_point));
            levelPointText.setText(String.valueOf(dataBean.grade_point));
        } else {
            consumePointText.setText("0");
            levelPointText.setText("0");
        }
    }

    /**
     * Page 1 clears the list before appending, and later pages just append. An empty result shows
     * the empty view on any page, and both indicators are finished afterwards.
     */
    public void showPointsList(MemberPointsBean pointsBean) {
        if (pointsBean.getData() != null && pointsBean.getData().size() > 0) {
            if (pageNum == 1) {
                pointsList.clear();
            }
            pointsList.addAll(pointsBean.getData());
            pointsAdapter.setList(pointsList);
        } else {
            showEmptyView(pointsAdapter, "暂无积分明细");
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
