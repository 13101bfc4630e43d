/*
 * Lists the user's health report results in a RecyclerView with pull-to-refresh and no load-more.
 * initData shows progress and asks the presenter for the report, and each pull-down asks again.
 * showResult puts each response into the adapter and ends the refresh animation.
 */
package com.sytavo.hainanexpo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HealthReportAdapter;
import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.HealthReportResultBean;
import com.sytavo.hainanexpo.presenter.HealthReportResultPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HealthReportResultActivity extends BaseMvpActivity<HealthReportResultPresenter> {
    public TextView centerTitle;
    public SmartRefreshLayout refreshLayout;

    public RecyclerView certificatesRecycler;
    public HealthReportAdapter adapter;
    /**
     * The backing list is handed to the adapter once in initView; showResult clears and refills
     * this same instance on each non-empty response.
     */
    public List<HealthReportResultBean.DataDTO> certificates = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_health_report_result_layout;
    }

    @Override
    public void initData() {
        showProgress(true);
        getP().getHealthReport();
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(v -> finish());

        // Each pull-down repeats the same request as initData; the screen keeps no paging state.
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void initView() {
        findViewById(R.id.top_title).setVisibility(View.GONE);
        centerTitle = findViewById(R.id.top_center_title);
        centerTitle.setVisibility(View.VISIBLE);
        centerTitle.setText("上报结果");

        refreshLayout = findViewById(R.id.smart_refsh);
        refreshLayout.setEnableLoadMore(false);
        // Starts the refresh animation as soon as the screen opens.
        refreshLayout.autoRefresh();

        certificatesRecycler = findViewById(R.id.certificates_recy);
        certificatesRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HealthReportAdapter(certificates);
        certificatesRecycler.setAdapter(adapter);
    }


    private void onRefresh(RefreshLayout l) {
        getP().getHealthReport();
    }

    public void showResult(HealthReportResultBean bean) {
        // The list is replaced by the response's entries. On a null bean, null data or an empty
        // list, the list is emptied and the empty view is shown.
        if (null != bean && bean.getData() != null && bean.getData().size() > 0) {
            certificates.clear();
            certificates.addAll(bean.getData());
            adapter.setList(certificates);
        } else {
            adapter.setList(null);
            showEmptyView(adapter, "");
        }

        // Runs on both paths, so the refresh header closes even when the response is null or
        // empty.
        refreshLayout.finishRefresh();
    }
}
