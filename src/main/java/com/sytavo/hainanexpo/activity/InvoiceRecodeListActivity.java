/*
 * Shows the user's invoice history and opens the PDF of an entry whose status is 1. It reuses the
 * order-list layout, hiding its history and bottom areas and retitling it. The steps depend on
 * each other: initView creates the RecyclerView that initData attaches historyAdapter to, and
 * initListener needs that adapter to exist. Both initData and pull-to-refresh ask the presenter
 * for history, and showHistory puts the result into historyList, which the adapter displays.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.InvoiceHistoryBean;
import com.sytavo.hainanexpo.presenter.InvoiceRecodeListActivityP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.InvoiceHistoryAdapter;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名描述: 开票历史
 */
public class InvoiceRecodeListActivity extends BaseMvpActivity<InvoiceRecodeListActivityP> {

    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public List<InvoiceHistoryBean.DataDTO> historyList;

    public InvoiceHistoryAdapter historyAdapter;

    public TextView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.act_invoice_list_layout;
    }

    @Override
    public void initData() {
        // Creates the list only once, so the adapter is always built over a non-null list.
        if(historyList==null){
            historyList = new ArrayList<>();
        }
        historyAdapter = new InvoiceHistoryAdapter(historyList);
        recyclerView.setAdapter(historyAdapter);
        // History is loaded once here rather than on resume, so returning from the PDF preview
        // keeps the current list.
        getP().getHistoryList();
    }

    @Override
    public void initListener() {

        findViewById(R.id.top_back).setOnClickListener(v->{
            finish();
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getP().getHistoryList();
            }
        });

        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only entries with status 1 open a preview; taps on any other status do nothing.
                if(historyList.get(position).getStatus()==1){
                    Intent intent = new Intent(InvoiceRecodeListActivity.this,PreViewPDFActivity.class);
                    intent.putExtra("pdfUrl",historyList.get(position).getPdfUrl());
                    // Creation time and open time are joined directly with no separator, e.g. "A"
                    // and "B" give "AB".
                    intent.putExtra("timeName",historyList.get(position).getCreateTime()+historyList.get(position).getOpenTime());
                    startActivity(intent);
                }

            }
        });
    }
    @Override
    public void initView() {
        findViewById(R.id.history).setVisibility(View.GONE);
        findViewById(R.id.bottom_layout).setVisibility(View.GONE);
        titleView = findViewById(R.id.invoice_title);
        titleView.setText("开票历史");
        refreshLayout = findViewById(R.id.smart_refsh);
        refreshLayout.setEnableLoadMore(false);
        recyclerView = findViewById(R.id.invoice_order_list);
        // Load-more is off above, so each request returns the full history for one refresh.
        refreshLayout.setBackgroundResource(R.drawable.shape_zg_top_select_bg);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "开票历史");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "开票历史");
    }

    /**
     * A non-empty result replaces historyList's contents and redraws; a null or empty result
     * clears the adapter and shows the empty view, and historyList itself is left as it was.
     */
    public void showHistory(List<InvoiceHistoryBean.DataDTO> result){
        if(result!=null&&result.size()>0){
            if(historyList!=null){
                historyList.clear();
            }
            historyList.addAll(result);
            historyAdapter.setList(historyList);
        }else{
            historyAdapter.setList(null);
            showEmptyView(historyAdapter,"");
        }
        // Both finish calls run so the animation stops whether the load came from initData or a
        // pull.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
